/*
 * Fills the plan tag binding's one text view from an inflated tree and tracks a single dirty flag.
 * mapBindings returns a two-slot array, with the root LinearLayout in slot 0 and the tag view in
 * slot 1, and the private constructor unpacks it. There are no variables or observed fields.
 * invalidateAll sets the flag, hasPendingBindings reports it and executeBindings only clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsPlanTagBindingImpl extends ListItemPreviewDetailsPlanTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tag view id needs an entry, because the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.tag, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ListItemPreviewDetailsPlanTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsPlanTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the root's tag, and setRootTag then stores this binding on root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. invalidateAll reduces that to bit
        // 0 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
