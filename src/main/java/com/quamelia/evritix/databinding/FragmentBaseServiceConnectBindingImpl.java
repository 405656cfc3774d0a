/*
 * Builds the service-connect binding from a six-slot view array. The NestedScrollView root is slot
 * 0, and the back button, title, icon, text and connect button are slots 1 to 5. The private
 * constructor casts those slots into the superclass fields in parameter order, takes ownership of
 * the root view and marks itself dirty. Since there are no variables or observed fields, one dirty
 * flag under the instance lock is all the state. It is set by invalidateAll and cleared by
 * executeBindings.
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

public class FragmentBaseServiceConnectBindingImpl extends FragmentBaseServiceConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final NestedScrollView rootLayout;

    /**
     * -1L means all bits are set, so the binding is dirty before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots 1 to 5 here must match the indices cast in the private constructor. For example,
        // connect_button at 5 becomes the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.back_button, 1);
        sViewsWithIds.put(ResourceIds.id.title, 2);
        sViewsWithIds.put(ResourceIds.id.icon, 3);
        sViewsWithIds.put(ResourceIds.id.text, 4);
        sViewsWithIds.put(ResourceIds.id.connect_button, 5);
    }

    public FragmentBaseServiceConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus five id-bearing views. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentBaseServiceConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast in superclass order: slot 1 back button, 5 connect button, 3 icon, 4 text, 2 title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, during which executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty, and requestRebind then schedules the pass.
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
        // Returned only after the flag has been cleared by executeBindings.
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
        // The local field count is 0, so no case can match and no bit is ever set here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing just resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
}
