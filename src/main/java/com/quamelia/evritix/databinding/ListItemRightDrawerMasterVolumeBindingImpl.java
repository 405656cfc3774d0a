/*
 * Fills the master volume binding from an inflated view, using the same four-slot id table as the
 * channel volume item. The root LinearLayout in slot 0 serves as the public volumeLayout field.
 * With no variables or observers, the only state is a dirty flag: setting it requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemRightDrawerMasterVolumeBindingImpl extends ListItemRightDrawerMasterVolumeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the named children to slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.volume_name, 1);
        sViewsWithIds.put(ResourceIds.id.volume_seekBar, 2);
        sViewsWithIds.put(ResourceIds.id.volume_icon, 3);
        sViewsWithIds.put(ResourceIds.id.volume_dividing_line, 4);
    }

    public ListItemRightDrawerMasterVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 5 covers the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemRightDrawerMasterVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; slot 0, the root, becomes volumeLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.SeekBar) bindings[2]
        );
        // Clears the layout tag on the root, which is volumeLayout.
        this.volumeLayout.setTag(null);
        // Stores this binding on the root so later bind calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty bit; the lock pairs with the reads in hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags; no variables exist, so no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
