/*
 * Connects the no-content layout's two TextViews to its base binding from an array of root views.
 * mapBindings scans every root into a two-slot array. The views then lose their layout tags, every
 * root is tagged with this binding, and invalidateAll schedules a first pass. There are no
 * variables or observed fields, so that pass only clears mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewJfyNoContentBindingImpl extends ViewJfyNoContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include list and no id table, the two slots are filled from the views' layout
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewJfyNoContentBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewJfyNoContentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the base root; slot 1 goes to the subtitle and slot 0 to the
        // title.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Removes the layout tags from both views once they have been mapped.
        this.workoutsNoContentSubtitle.setTag(null);
        this.workoutsNoContentTitle.setTag(null);
        // Tags every root in the array, not just the first.
        setRootTag(roots);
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
        // Returns true for any id while keeping no state.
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
            // The bind pass has nothing to write into the views and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
