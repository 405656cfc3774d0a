/*
 * Concrete binding for the etw preview layout: mapBindings fills a ten-slot array in one walk of
 * the view tree, and the private constructor casts each slot to its view type and hands it to the
 * parent. Slot 0 holds the root ConstraintLayout, which this class keeps itself, and slots 1 to 9
 * follow sViewsWithIds. The layout has no variables or observed fields, so the dirty-flag methods
 * only set, test and clear mDirtyFlags under a lock on this object.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsEtwBindingImpl extends ListItemPreviewDetailsEtwBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the parameter order of the parent
        // constructor. regionTitle is slot 1 but the fourth view argument, and barrier is slot 5
        // but the first.
        sViewsWithIds.put(ResourceIds.id.regionTitle, 1);
        sViewsWithIds.put(ResourceIds.id.regionValue, 2);
        sViewsWithIds.put(ResourceIds.id.countryTitle, 3);
        sViewsWithIds.put(ResourceIds.id.countryValue, 4);
        sViewsWithIds.put(ResourceIds.id.barrier, 5);
        sViewsWithIds.put(ResourceIds.id.sceneryTitle, 6);
        sViewsWithIds.put(ResourceIds.id.sceneryValue, 7);
        sViewsWithIds.put(ResourceIds.id.seasonTitle, 8);
        sViewsWithIds.put(ResourceIds.id.seasonValue, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreviewDetailsEtwBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 10 is the root slot plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsEtwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. bindings[5] must be the Barrier because barrier
        // maps to 5, and bindings[3] and bindings[4] become countryTitle and countryValue.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it at once.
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
            // Nothing depends on a variable, so resetting the flags is all that the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
