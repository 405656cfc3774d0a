/*
 * Fills the running ability binding with the same id table, slot order and casts as
 * ListItemRunningAbilityBindingImpl, keeping the root RelativeLayout from slot 0 in a private
 * field. Its dirty-flag handling is the same: construction and invalidateAll set bit 0 and request
 * a rebind, and executeBindings clears the flag without writing to any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemRunningAbilityBindingSw600dpImpl extends ListItemRunningAbilityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the unchecked image, checkbox and description ids to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.unchecked_imageview, 1);
        sViewsWithIds.put(ResourceIds.id.lottie_checkbox, 2);
        sViewsWithIds.put(ResourceIds.id.item_description, 3);
    }

    private final RelativeLayout rootLayout;

    public ListItemRunningAbilityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is one root slot plus three mapped ids; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemRunningAbilityBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 are passed in the superclass order of description, checkbox and
        // unchecked image.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Holds the root RelativeLayout, which no superclass field covers.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to identify the layout.
        this.rootLayout.setTag(null);
        // Records this binding on the root so later bind calls find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock used by the readers.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings clears the flag.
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
        // Nothing is observed, so a rebind is never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
