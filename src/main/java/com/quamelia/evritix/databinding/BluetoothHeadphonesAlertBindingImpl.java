/*
 * Concrete binding for the Bluetooth headphones alert layout, whose root is a ConstraintLayout. It
 * finds the icon, title, description and continue button by id, passes them to the parent
 * constructor, and keeps a single dirty flag that is set at construction and cleared by each
 * rebind. No variables or observed fields exist, so rebinding changes no view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class BluetoothHeadphonesAlertBindingImpl extends BluetoothHeadphonesAlertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1 before any other use.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ResourceIds.id.bluetooth_icon, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.description, 3);
        sViewsWithIds.put(ResourceIds.id.continue_button, 4);
    }

    public BluetoothHeadphonesAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BluetoothHeadphonesAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: continueButton reads slot 4, description slot 3
        // and title slot 2, matching the id table.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    protected void executeBindings() {
        // Resets the flag under the lock that hasPendingBindings also takes; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
