/*
 * Concrete binding for the consent layout variant whose root is a ConstraintLayout. It finds five
 * views by id, passes them to the parent constructor, and tracks a single dirty flag. No variables
 * or observed fields exist, so a rebind only clears the flag and writes nothing to any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class BiometricConsentModalBindingImpl extends BiometricConsentModalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the five ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 at once; executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ResourceIds.id.closeBtn, 1);
        sViewsWithIds.put(ResourceIds.id.biometric_image, 2);
        sViewsWithIds.put(ResourceIds.id.biometric_modal_title, 3);
        sViewsWithIds.put(ResourceIds.id.secondary_btn, 4);
        sViewsWithIds.put(ResourceIds.id.primary_btn, 5);
    }

    public BiometricConsentModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root in slot 0 plus the five registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BiometricConsentModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the id table, not the parameter order: biometricImage reads slot 2 and
        // closeBtn slot 1. Container and subtext are null because this variant registers no ids
        // for them.
        super(bindingComponent, root, 0, (ImageView) bindings[2], null, null, (TextView) bindings[3], (ImageView) bindings[1], (Button) bindings[5], (Button) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag the layout gave the root; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any call marks the whole binding dirty with the single bit 1.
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
        // Returns true for every variableId and stores nothing.
        return true;
    }

    protected void executeBindings() {
        // Clears the dirty flag under the same lock that invalidateAll and hasPendingBindings use;
        // no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
