/*
 * Fills the running ability binding from an inflated view. A three-entry id table places the
 * unchecked image, the Lottie checkbox and the description in slots 1 to 3, and the root
 * RelativeLayout in slot 0 is held privately. With no variables or observers, a single dirty flag
 * is set on construction or invalidateAll to request a rebind, and executeBindings only clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemRunningAbilityBindingImpl extends ListItemRunningAbilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the child ids to slots 1 to 3; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.unchecked_imageview, 1);
        sViewsWithIds.put(ResourceIds.id.lottie_checkbox, 2);
        sViewsWithIds.put(ResourceIds.id.item_description, 3);
    }

    private final RelativeLayout rootLayout;

    public ListItemRunningAbilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemRunningAbilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (description, checkbox, unchecked image), so the
        // slots are passed as 3, 2, 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Keeps the root from slot 0 because the superclass has no field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag read from the root during mapping.
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookups.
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
            // True until executeBindings runs after construction or invalidateAll.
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
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no values are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
