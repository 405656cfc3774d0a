/*
 * Concrete binding for the equipment preview layout: a single mapBindings pass collects the views,
 * the parent constructor stores them, and the ViewDataBinding dirty-flag cycle follows. Slot 0 of
 * the bindings array is the root ConstraintLayout, and slots 1 to 3 come from sViewsWithIds. With
 * no variables or observed fields, the binding never writes to the views, and executeBindings just
 * clears mDirtyFlags.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsEquipmentBindingImpl extends ListItemPreviewDetailsEquipmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // equipment_icon maps to 2, so bindings[2] is cast to ImageView and becomes equipmentIcon.
        // The casts in the constructor below must follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.title, 1);
        sViewsWithIds.put(ResourceIds.id.equipment_icon, 2);
        sViewsWithIds.put(ResourceIds.id.equipment_text, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreviewDetailsEquipmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the next scheduled rebind runs executeBindings, which
        // clears the flag.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
