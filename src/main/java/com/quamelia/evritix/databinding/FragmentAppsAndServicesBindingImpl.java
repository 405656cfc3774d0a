/*
 * Fills the apps-and-services binding from a four-slot view array: the NestedScrollView root sits
 * at 0 and the back button, title and list take slots 1 to 3. The constructor casts these slots
 * into the superclass fields, clears the root tag, records the binding on the root and marks
 * itself dirty. With no variables or observed fields, the dirty flag is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it, each under the
 * instance lock.
 */
package com.quamelia.evritix.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class FragmentAppsAndServicesBindingImpl extends FragmentAppsAndServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView rootLayout;

    /**
     * The field starts at -1L, with all bits set, so a binding that was never invalidated still
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // The slot order here is 1 back_button, 2 title, 3 list. The constructor must read the
        // same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.back_button, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.list, 3);
    }

    public FragmentAppsAndServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentAppsAndServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 1 is the ImageView, slot 3 the
        // RecyclerView and slot 2 the TextView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees that one executeBindings pass happens on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so this marks the whole binding dirty.
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered (count 0), so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since nothing is bound to expressions.
            mDirtyFlags = 0;
        }
    }
}
