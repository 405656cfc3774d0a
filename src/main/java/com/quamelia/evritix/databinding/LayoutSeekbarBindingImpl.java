/*
 * Builds the seekbar binding. The constructor gathers the inflated tree into an array, passes the
 * three id-tagged children to the base class and keeps the root ConstraintLayout privately. A
 * dirty-flag word records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimebar;
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimestamp;

public class LayoutSeekbarBindingImpl extends LayoutSeekbarBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child's view id to its slot in the array that mapBindings fills; slot 0
        // belongs to the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.seekbar_timestamp, 1);
        sViewsWithIds.put(ResourceIds.id.seekbar_real_height, 2);
        sViewsWithIds.put(ResourceIds.id.seekbar_timebar, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so a new binding already reports pending work before
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutSeekbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters; for example, the
        // timestamp sits in slot 1 but is the last argument, and the spacer from slot 2 comes
        // first.
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (VideoTimebar) bindings[3]
            , (VideoTimestamp) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been resolved; setRootTag then stores this
        // binding on the root view so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the locked writes in invalidateAll and executeBindings, so a flag
        // changed on another thread is seen here.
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
