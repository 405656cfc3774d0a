/*
 * Fills the channel volume binding from an inflated view. The id table puts four child views in
 * slots 1 to 4, and the root LinearLayout in slot 0 becomes the volumeLayout field itself. With no
 * variables or observers, construction or invalidateAll sets a single dirty flag and requests a
 * rebind, and executeBindings only clears that flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemRightDrawerChannelVolumeBindingImpl extends ListItemRightDrawerChannelVolumeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the named children to slots 1 to 4; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.volume_name, 1);
        sViewsWithIds.put(ResourceIds.id.volume_seekBar, 2);
        sViewsWithIds.put(ResourceIds.id.volume_icon, 3);
        sViewsWithIds.put(ResourceIds.id.volume_dividing_line, 4);
    }

    public ListItemRightDrawerChannelVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 5 is the root plus four mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemRightDrawerChannelVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order; slot 0 goes to volumeLayout because
        // the root is that LinearLayout, which is why no separate root field exists.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.SeekBar) bindings[2]
        );
        // The root is reached through volumeLayout, so its layout tag is cleared there.
        this.volumeLayout.setTag(null);
        // Records this binding on the root view so later lookups on that view return it.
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
            // True from construction or invalidateAll until executeBindings clears the flag.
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
            // Clears the pending flag; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
