/*
 * Implements the player-controls binding by locating each view once and storing it in the parent's
 * fields; there are no bound variables. Ten ids map to slots 1 to 10, and the root
 * ConstraintLayout itself takes slot 0 and becomes the radioPlayerControls field. After the fields
 * are set, the root is tagged with this binding and a rebind is requested. That rebind does
 * nothing except clear the single pending flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ViewPlayerControlsBindingImpl extends ViewPlayerControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is not listed because it
        // always holds the root view.
        sViewsWithIds.put(ResourceIds.id.image_view_player_station, 1);
        sViewsWithIds.put(ResourceIds.id.text_view_player_song_title, 2);
        sViewsWithIds.put(ResourceIds.id.text_view_player_song_artist, 3);
        sViewsWithIds.put(ResourceIds.id.image_view_player_dislike, 4);
        sViewsWithIds.put(ResourceIds.id.image_view_player_like, 5);
        sViewsWithIds.put(ResourceIds.id.image_view_player_play_pause, 6);
        sViewsWithIds.put(ResourceIds.id.progress_bar_play, 7);
        sViewsWithIds.put(ResourceIds.id.image_view_player_skip, 8);
        sViewsWithIds.put(ResourceIds.id.text_view_player_powered_by, 9);
        sViewsWithIds.put(ResourceIds.id.text_view_change_service, 10);
    }

    public ViewPlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root slot plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter list. For example, bindings[1], the
        // station image, is the fifth view argument (imageViewPlayerStation), and bindings[0], the
        // root, becomes radioPlayerControls.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is itself the radioPlayerControls field, so its lookup tag is cleared through
        // that field before setRootTag marks it as owned by this binding.
        this.radioPlayerControls.setTag(null);
        setRootTag(root);
        // Comes after the root is tagged, so the first rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined; there is no per-variable bit because this binding
                // has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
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
        // No observable fields are registered, so every change is reported as not requiring a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock keeps an invalidation from another
            // thread from being lost partway through a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
