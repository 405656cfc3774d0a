/*
 * Binds the transparent overlay layout, whose only mapped view is its root FrameLayout.
 * Construction resolves that root, stores the binding on it and marks the binding dirty. With no
 * variables or observable fields, the rebind cycle only clears the dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutTransparentOverlayBindingImpl extends LayoutTransparentOverlayBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child ids are mapped, so mapBindings records only the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public LayoutTransparentOverlayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: bindings[0] holds the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutTransparentOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // The root is the base class's field here, so its tag is cleared through that field rather
        // than a private copy.
        this.transparentOverlayFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Takes effect after the lock is released; the scheduled pass calls executeBindings, which
        // resets the flag set just above.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
