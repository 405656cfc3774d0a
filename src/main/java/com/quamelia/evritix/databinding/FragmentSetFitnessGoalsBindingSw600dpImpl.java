/*
 * Implements the fitness-goals binding for the sw600dp layout variant, whose tree maps into 13
 * slots. This variant adds separate containers for the text and the recycler view and has no goals
 * list layout. The public constructor maps the tree, and the private one copies slots into the
 * parent's fields. Apart from that, the dirty-flag cycle matches the default variant.
 * invalidateAll sets flag 1 and requests a rebind, and an error bar change on field 0 sets flag 0.
 * executeBindings clears the flags under the lock on this and rebinds the error bar.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public class FragmentSetFitnessGoalsBindingSw600dpImpl extends FragmentSetFitnessGoalsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: slot 1, a RelativeLayout here rather than a LinearLayout, holds the error_bar
        // include, and slot 2 receives its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"error_bar"},
            new int[] {2},
            new int[] {R.layout.error_bar});
        // Ids map to slots 3 to 12; fitness_goals_text_container (6) and
        // fitness_goals_recycler_view_container (10) appear only in this variant, and
        // layout_list_goals has no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fitness_goals_back, 3);
        sViewsWithIds.put(R.id.hal_container, 4);
        sViewsWithIds.put(R.id.root_list_view, 5);
        sViewsWithIds.put(R.id.fitness_goals_text_container, 6);
        sViewsWithIds.put(R.id.fitness_goals_short_textview, 7);
        sViewsWithIds.put(R.id.fitness_goals_long_textview, 8);
        sViewsWithIds.put(R.id.fitness_goals_max_textview, 9);
        sViewsWithIds.put(R.id.fitness_goals_recycler_view_container, 10);
        sViewsWithIds.put(R.id.fitness_goals_recycler_view, 11);
        sViewsWithIds.put(R.id.fitness_goals_next, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public FragmentSetFitnessGoalsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 13-slot array from the tree under root before delegating, with the root
        // RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetFitnessGoalsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the error bar; layoutListGoals is passed null because this
        // variant maps no slot for it, while both containers get real views.
        super(bindingComponent, root, 1
            , (ErrorBarBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) null
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this the containing binding of the error bar so the error bar's rebind requests go
        // through this binding.
        setContainedBinding(this.errorBar);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Placed last because it dereferences errorBar and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the all-ones initial value; nonzero still
                // means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        errorBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when local flags are nonzero or the nested error bar reports pending work;
            // false only when both are clear.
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
        // Keeps the included error bar on the same lifecycle owner as this binding.
        errorBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the error bar, is observed; other ids report no change.
                return onChangeErrorBar((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBar(com.quamelia.evritix.databinding.ErrorBarBinding ErrorBar, int fieldId) {
        // Field id 0 sets flag 0 (0x1) under the lock and returns true so a rebind follows; any
        // other field id is ignored.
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
            // Resetting before rebinding the error bar keeps a change reported during that rebind,
            // since it sets a fresh bit afterward.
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
