/*
 * Phone-width binding for the entertainment info layout. It matches eight view ids to slots 1 to 8
 * of a nine-slot array, keeps the root ConstraintLayout in slot 0, and passes the views to the
 * shared superclass. No card view has an id in this variant, so the container field is set to
 * null. The binding has no variables, and its rebind cycle only sets and clears a single dirty
 * flag.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEntertainmentInfoBindingImpl extends FragmentEntertainmentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_image, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.new_tag, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_close_button, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_details_list_view, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.header, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.title, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.preview_close_button_second, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.select_button, 8);
    }

    public FragmentEntertainmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers slot 0 for the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEntertainmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the inflated root carried; setRootTag then tags the root with this
        // binding so that a later bind on the same view can find it.
        previewMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only dirty bit used here; requestRebind then schedules
                // executeBindings.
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

    /**
     * Accepts any variable id and returns true without storing the value.
     */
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
            // Clearing the flag is the whole rebind. No view properties are set, so
            // hasPendingBindings turns false after the first scheduled pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
