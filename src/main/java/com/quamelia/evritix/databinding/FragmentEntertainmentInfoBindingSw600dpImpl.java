/*
 * Binding for the sw600dp resource variant of the entertainment info layout, used when the
 * smallest screen width is at least 600dp. It differs from the phone-width binding in one way: the
 * container card view has its own id and takes slot 1. That shifts every other view up by one
 * slot, so the id table and the constructor's casts must change together. Its rebind cycle holds
 * only a dirty flag and sets no view values.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEntertainmentInfoBindingSw600dpImpl extends FragmentEntertainmentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids plus the root in slot 0 give the array size of 10 used in the constructor
        // below; adding an id means raising that size too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.container, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_image, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.new_tag, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_close_button, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_details_list_view, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.header, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.title, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_close_button_second, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.select_button, 9);
    }

    public FragmentEntertainmentInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEntertainmentInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // previewMainLayout is the root from slot 0. Clearing its tag and then calling setRootTag
        // links the root view to this binding.
        previewMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only dirty bit this binding uses; requestRebind schedules the
                // pass that clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of zero, so
        // every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view values; the only effect is that hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
