/*
 * Implements the running-ability binding for the sw600dp layout variant, whose tree maps into 9
 * slots. Here the view holding the error bar include doubles as contentContainer, and there is no
 * separate mboundView1. This variant supplies a title text view and a scroll view but no top or
 * title container. Its flag cycle is the same as the default variant's. invalidateAll sets flag 1
 * and requests a rebind, an error bar change on field 0 sets flag 0, and executeBindings clears
 * both under the lock on this before rebinding the error bar.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public class FragmentSetRunningAbilityBindingSw600dpImpl extends FragmentSetRunningAbilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 1 holds the error_bar include and slot 2 its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"error_bar"},
            new int[] {2},
            new int[] {R.layout.error_bar});
        // Ids map to slots 3 through 8, including scroll_view_set_running and fitness_level_title,
        // which the default variant lacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_set_running, 3);
        sViewsWithIds.put(R.id.running_ability_back, 4);
        sViewsWithIds.put(R.id.hal_container, 5);
        sViewsWithIds.put(R.id.fitness_level_title, 6);
        sViewsWithIds.put(R.id.running_ability_recycler_view, 7);
        sViewsWithIds.put(R.id.running_ability_next, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSetRunningAbilityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 9-slot array from the tree under root, with the root RelativeLayout in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetRunningAbilityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the include's parent, becomes contentContainer; runningAbilityTitleContainer and
        // topHalContainer get null because this variant maps no slot for them.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (ErrorBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) null
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) null
            );
        // contentContainer is slot 1, so its tag is cleared through the field here instead of
        // through an mboundView1.
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this as the error bar's containing binding so the error bar's rebind requests
        // go through here.
        setContainedBinding(this.errorBar);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Last step because it dereferences errorBar and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) overwrites the all-ones initial value; nonzero means pending.
                mDirtyFlags = 0x2L;
        }
        errorBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while local flags are nonzero or the nested error bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included error bar the same lifecycle owner.
        errorBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the error bar, is observed; anything else returns false.
                return onChangeErrorBar((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBar(com.quamelia.evritix.databinding.ErrorBarBinding ErrorBar, int fieldId) {
        // Field id 0 sets flag 0 (0x1) and returns true to request a rebind; other field ids
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before rebinding the error bar, so a change raised during that rebind is kept
            // as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBar
        flag 1 (0x2L): null
    flag mapping end*/
}
