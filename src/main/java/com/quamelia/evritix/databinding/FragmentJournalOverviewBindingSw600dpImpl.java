/*
 * Works like the ScrollView variant, but for a layout whose root is a LinearLayout. The id table
 * places the two FrameLayouts in slots 1 and 2 of a three-slot array, and the constructor hands
 * them to the parent class. invalidateAll sets the only dirty bit, 0x1, and requests a rebind.
 * executeBindings writes nothing and just resets the bits, so hasPendingBindings goes back to
 * false.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

public class FragmentJournalOverviewBindingSw600dpImpl extends FragmentJournalOverviewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_latest_workout, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_overview_details, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentJournalOverviewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the array: the root at 0 and the two id-mapped FrameLayouts at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll so the first rebind runs even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
