/*
 * Binds the journal overview layout rooted at a ScrollView, whose two FrameLayouts are found
 * through the id table and passed to the parent class. The constructor maps the root, clears its
 * tag and calls invalidateAll, which sets the single dirty bit and schedules a rebind.
 * executeBindings has no values to write and only clears the bits, after which hasPendingBindings
 * returns false.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

public class FragmentJournalOverviewBindingImpl extends FragmentJournalOverviewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_latest_workout, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_overview_details, 2);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentJournalOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJournalOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for every id without storing the value.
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
