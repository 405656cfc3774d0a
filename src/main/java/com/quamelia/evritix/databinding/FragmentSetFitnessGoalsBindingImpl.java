/*
 * Implements the fitness-goals binding for the default layout variant. The static tables describe
 * the view tree, and the public constructor maps the inflated tree into a 12-slot array. The
 * private constructor then hands those slots to the parent's fields. Besides the included error
 * bar no view here has bound values, so the rebinding cycle is only dirty-flag bookkeeping.
 * invalidateAll marks the binding dirty and asks for a rebind, onFieldChange marks it when the
 * error bar reports a change, and executeBindings clears the flags and rebinds the error bar. The
 * methods read and write mDirtyFlags only while holding the lock on this.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.R;

public class FragmentSetFitnessGoalsBindingImpl extends FragmentSetFitnessGoalsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, contains the error_bar include, whose
        // binding is stored in slot 2; the table spans all 12 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"error_bar"},
            new int[] {2},
            new int[] {R.layout.error_bar});
        // Maps view ids to slots 3 through 11 so mapBindings can place views known only by id;
        // these numbers must match the array indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fitness_goals_back, 3);
        sViewsWithIds.put(R.id.hal_container, 4);
        sViewsWithIds.put(R.id.root_list_view, 5);
        sViewsWithIds.put(R.id.fitness_goals_short_textview, 6);
        sViewsWithIds.put(R.id.fitness_goals_long_textview, 7);
        sViewsWithIds.put(R.id.fitness_goals_max_textview, 8);
        sViewsWithIds.put(R.id.layout_list_goals, 9);
        sViewsWithIds.put(R.id.fitness_goals_recycler_view, 10);
        sViewsWithIds.put(R.id.fitness_goals_next, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentSetFitnessGoalsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns the 12-slot array, with the root
        // RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSetFitnessGoalsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the error bar at local id 0; the
        // recycler-view container and text container get null because this variant maps no slot
        // for them.
        super(bindingComponent, root, 1
            , (ErrorBarBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) null
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) null
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag, which the mapping step read to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of the error bar binding, so rebind requests
        // from the error bar go through this one.
        setContainedBinding(this.errorBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every field is set, since invalidateAll dereferences errorBar and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; assigning rather than OR-ing replaces the
                // initial all-ones value, and any nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        errorBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flags are nonzero or the error bar has work of its own;
            // for example, after executeBindings cleared the flags to 0, a pending error bar alone
            // still makes this return true.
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
        // Hands the same owner to the included error bar so both observe one lifecycle.
        errorBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the error bar; any other local id returns false, which means no
                // rebind is needed.
                return onChangeErrorBar((com.quamelia.evritix.databinding.ErrorBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBar(com.quamelia.evritix.databinding.ErrorBarBinding ErrorBar, int fieldId) {
        // Only field id 0 from the error bar sets flag 0 (0x1) and reports a change; other field
        // ids return false.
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
            // Flags are cleared under the lock before the error bar runs, so a change reported
            // during that run sets a new flag instead of being wiped out.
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
