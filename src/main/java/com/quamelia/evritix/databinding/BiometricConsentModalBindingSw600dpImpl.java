/*
 * Concrete binding for the consent layout variant whose root is a ScrollView. Unlike
 * BiometricConsentModalBindingImpl, it also finds the container and subtext views, so all seven
 * fields get real views. Views are found by id through mapBindings, and a single dirty flag is set
 * at construction and cleared on each rebind with no view update.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class BiometricConsentModalBindingSw600dpImpl extends BiometricConsentModalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1;

    static {
        // Slot numbers differ from the ConstraintLayout variant (closeBtn is 2 here, 1 there), so
        // each variant's constructor must read its own indexes.
        sViewsWithIds.put(ResourceIds.id.biometric_modal_container, 1);
        sViewsWithIds.put(ResourceIds.id.closeBtn, 2);
        sViewsWithIds.put(ResourceIds.id.biometric_image, 3);
        sViewsWithIds.put(ResourceIds.id.biometric_modal_title, 4);
        sViewsWithIds.put(ResourceIds.id.biometric_modal_subtext, 5);
        sViewsWithIds.put(ResourceIds.id.secondary_btn, 6);
        sViewsWithIds.put(ResourceIds.id.primary_btn, 7);
    }

    public BiometricConsentModalBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root slot 0 plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BiometricConsentModalBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced from the table: biometricImage 3, container 1, subtext 5, title 4, closeBtn 2,
        // primaryBtn 7, secondaryBtn 6. Reordering either list without the other passes the wrong
        // view or fails a cast.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (Button) bindings[7], (Button) bindings[6]);
        // This cast throws ClassCastException if this layout's root is not a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns true for every variableId and stores nothing.
        return true;
    }

    protected void executeBindings() {
        // Only resets the flag set by invalidateAll; no view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
