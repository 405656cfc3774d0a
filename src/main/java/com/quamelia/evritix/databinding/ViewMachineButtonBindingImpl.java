/*
 * Binds the machine-button layout from an array of root views, with the icon in slot 0 and the
 * name in slot 1. mapBindings fills the two-slot array, after which both views lose their layout
 * tags and every root is tagged with this binding. The layout has no variables or observed fields,
 * so a bind pass only resets mDirtyFlags to zero.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMachineButtonBindingImpl extends ViewMachineButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include list and no id table, so both slots come from the views' layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewMachineButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewMachineButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root given to the base class; its other roots are only tagged below.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the icon and name are cleared once mapping has read them.
        this.machineIcon.setTag(null);
        this.machineName.setTag(null);
        // Tags each root with this binding so it can be found from any of them.
        setRootTag(roots);
        // Called last, after the views are ready, so the requested rebind sees a fully built
        // object.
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
        // Reports true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, then narrowed to 0x1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
