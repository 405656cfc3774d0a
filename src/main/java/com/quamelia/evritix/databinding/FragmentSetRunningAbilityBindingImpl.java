/*
 * Implements the running-ability binding for the default layout variant, mapping the inflated tree
 * into a 10-slot array. The private constructor copies those slots into the parent's fields. Only
 * the included error bar has bindings, so rebinding consists of dirty-flag updates on mDirtyFlags
 * under the lock on this. invalidateAll sets flag 1, and an error bar change on field 0 sets flag
 * 0. executeBindings then clears the flags and rebinds the error bar.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public class FragmentSetRunningAbilityBindingImpl extends FragmentSetRunningAbilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the LinearLayout in slot 1 (mboundView1) holds the error_bar include, whose
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"error_bar"},
            new int[] {2},
            new int[] {R.layout.error_bar});
        // View ids map to slots 3 through 9; the constructor's casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_hal_container, 3);
        sViewsWithIds.put(R.id.running_ability_back, 4);
        sViewsWithIds.put(R.id.hal_container, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.running_ability_title_container, 7);
        sViewsWithIds.put(R.id.running_ability_recycler_view, 8);
        sViewsWithIds.put(R.id.running_ability_next, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentSetRunningAbilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 10-slot array from the tree under root, with the root
        // RelativeLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetRunningAbilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the error bar; fitnessLevelTitle and scrollViewSetRunning
        // receive null because this variant maps no slot for them, and contentContainer comes from
        // slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (ErrorBarBinding) bindings[2]
            , (android.widget.TextView) null
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the mapping step used to find this view.
        this.mboundView1.setTag(null);
        // Makes this binding the container of the error bar so its rebind requests go through
        // here.
        setContainedBinding(this.errorBar);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Kept last because it uses errorBar and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) replaces the all-ones start value; any nonzero value keeps the
                // binding pending.
                mDirtyFlags = 0x2L;
        }
        errorBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if local flags are nonzero or the error bar still has pending bindings,
            // and false only when both are clear.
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
        // The included error bar follows the same lifecycle owner as this binding.
        errorBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the error bar; other ids return false and trigger nothing.
                return onChangeErrorBar((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBar(com.quamelia.evritix.databinding.ErrorBarBinding ErrorBar, int fieldId) {
        // Field id 0 sets flag 0 (0x1) and asks for a rebind by returning true; other field ids
        // are ignored.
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
            // Cleared before the error bar is rebound so a change raised during that rebind leaves
            // a new bit set.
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
