/*
 * Fills the preview title binding's four view fields from an inflated tree and keeps one dirty
 * flag. mapBindings collects the views into a five-slot array. The root ConstraintLayout takes
 * slot 0, and slots 1 to 4 come from the id table in the static block. There are no variables or
 * observed fields, so a binding pass only clears the flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemPreviewDetailsTitleBindingImpl extends ListItemPreviewDetailsTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indexes the private constructor reads, or a field
        // receives the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.watched_ic, 1);
        sViewsWithIds.put(ResourceIds.id.preview_title, 2);
        sViewsWithIds.put(ResourceIds.id.preview_subtitle, 3);
        sViewsWithIds.put(ResourceIds.id.preview_description, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ListItemPreviewDetailsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPreviewDetailsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by the table: description 4, subtitle 3, title 2, icon 1. The
        // icon slot is the only one cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be looked
        // up from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows the flag to bit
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
            // No view is written here. The pass only marks the binding clean, under the lock that
            // guards the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
