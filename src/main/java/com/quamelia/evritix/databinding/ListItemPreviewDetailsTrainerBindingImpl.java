/*
 * Fills the trainer binding's icon and name fields from an inflated tree and keeps one dirty flag.
 * mapBindings returns a three-slot array, as the static table sets it: the root LinearLayout in
 * slot 0, the icon in slot 1 and the name in slot 2. There are no variables or observed fields, so
 * a binding pass just clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsTrainerBindingImpl extends ListItemPreviewDetailsTrainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.icon, 1);
        sViewsWithIds.put(ResourceIds.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ListItemPreviewDetailsTrainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsTrainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the icon and slot 2 the name. This matches both the table above and the
        // parent's icon-then-name parameter order.
        super(bindingComponent, root, 0
            , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the root's tag before setRootTag stores this binding on root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flag left by the field initializer to bit 0 and requests the first
        // pass.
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
            // Any nonzero bit means a pass is pending. executeBindings sets the flag back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
