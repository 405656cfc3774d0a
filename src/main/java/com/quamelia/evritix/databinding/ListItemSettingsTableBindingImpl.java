/*
 * Fills the settings table row binding from an inflated view. The id table places the option and
 * value text views in slots 1 and 2, and the root CardView in slot 0 is held privately. With no
 * variables or observers, construction or invalidateAll sets one dirty flag and requests a rebind,
 * and executeBindings only clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemSettingsTableBindingImpl extends ListItemSettingsTableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the option and value ids to slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.detail_option, 1);
        sViewsWithIds.put(ResourceIds.id.detail_value, 2);
    }

    private final CardView rootLayout;

    public ListItemSettingsTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSettingsTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes detailOption and slot 2 becomes detailValue, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Keeps the root CardView from slot 0 because the superclass has no field for it.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag read from the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; the lock pairs with the reads in hasPendingBindings and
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
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; the row has no bound values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
