/*
 * Wraps the inflated new-song popup layout in a binding that holds typed references to its views
 * and has no bound variables. The static id table tells mapBindings which array slot each
 * id-bearing view goes into. The private constructor casts those slots into the parent's typed
 * fields and then schedules a first rebind. With no variables or observable fields, the dirty-flag
 * state only records that a rebind is pending, and executeBindings just clears it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ViewNewSongPopupBindingImpl extends ViewNewSongPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. Slot 0 is left for the root layout,
        // so the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.radio_popup_container, 1);
        sViewsWithIds.put(ResourceIds.id.gl_title_song_separator, 2);
        sViewsWithIds.put(ResourceIds.id.gl_cover_titles_separator, 3);
        sViewsWithIds.put(ResourceIds.id.artists_cover, 4);
        sViewsWithIds.put(ResourceIds.id.cover_titles_separator, 5);
        sViewsWithIds.put(ResourceIds.id.song_title, 6);
        sViewsWithIds.put(ResourceIds.id.artists_title, 7);
        sViewsWithIds.put(ResourceIds.id.radio_popup_gradient, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewNewSongPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids in sViewsWithIds. An id added to the
        // table with a slot at or above this count has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNewSongPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, not the slot
        // order. For example, bindings[4] (artists_cover) comes first because the parent takes the
        // cover image first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so that setRootTag can then mark the
        // root view as owned by this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests only runs after every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, per the mapping at the end of the
                // class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings next swaps the flags to zero.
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
        // The switch has no cases because this binding observes nothing, so a field change never
        // marks it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means an invalidateAll that races with this
            // pass sets a fresh flag instead of being wiped out.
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
