/*
 * Wires the two text views of the empty workouts layout into its binding. With no variables or
 * observed fields, its rebind cycle only sets and clears a dirty flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewWorkoutsNoContentBindingImpl extends ViewWorkoutsNoContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ViewWorkoutsNoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots found through the views' binding tags, since both lookup tables are null: slot
        // 0 is the title and slot 1 the subtitle.
        this(bindingComponent, roots,  ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewWorkoutsNoContentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , 0
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            );
        // The tags served only for mapping, so they are cleared once the views are held in fields.
        this.workoutsNoContentSubtitle.setTag(null);
        this.workoutsNoContentTitle.setTag(null);
        setRootTag(root);
        // invalidateAll calls requestRebind, so one bind pass is scheduled right after
        // construction.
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
            mDirtyFlags = 0;
        }
    }
}
