/*
 * Implements the top navigation bar binding, where the layout has several top-level views rather
 * than one root. Because no id table is given, mapBindings places each view by its binding tag
 * into five slots. Slot 0 is the header container and also serves as the primary root. Setting
 * titleText records the value, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * copies the text to the title view whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewTopNavBarBindingImpl extends ViewTopNavBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means every slot comes from a view's binding tag, not from its resource
        // id.
        sViewsWithIds = null;
    }

    public ViewTopNavBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 5 equals the five views passed to the parent; the roots array supplies all the
        // top-level views to search.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewTopNavBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is treated as the binding's root, and the same view arrives as bindings[0] and
        // becomes headerContainerView.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's binding tag has served its purpose once mapped, so all five are cleared
        // before setRootTag claims every root for this binding.
        this.backButtonIcon.setTag(null);
        this.backButtonText.setTag(null);
        this.cancelButton.setTag(null);
        this.headerContainerView.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests it together with 0x1, so a
                // full rebind reapplies the title.
                mDirtyFlags = 0x2L;
        }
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
        // 12 is the binding id of titleText
        if (12 == variableId) {
            // The cast means a non-String value for id 12 fails with a ClassCastException instead
            // of being ignored.
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Stores the new text first, then ORs in bit 0x1 so that a full invalidation already
        // pending (0x2) is kept.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12, then schedules the rebind that moves the text to the
        // view.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a setTitleText that
            // races with this pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = mTitleText;
        // Example: after setTitleText("Settings"), the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // text is set. A pass with the flags at 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): null
    flag mapping end*/
}
