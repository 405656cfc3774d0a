/*
 * Binds the available-profile row. The constructor collects seven views from the inflated tree
 * into an array, passes them to the base class in field order and tags the root with this binding.
 * It then marks the binding dirty and schedules a rebind. executeBindings only resets that flag,
 * so every view keeps the content that callers set directly.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView;

public class ListItemAvailableProfileBindingImpl extends ListItemAvailableProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6 in this order; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.user_initial, 1);
        sViewsWithIds.put(ResourceIds.id.linearLayout3, 2);
        sViewsWithIds.put(ResourceIds.id.user_name, 3);
        sViewsWithIds.put(ResourceIds.id.user_slot, 4);
        sViewsWithIds.put(ResourceIds.id.user_status, 5);
        sViewsWithIds.put(ResourceIds.id.profile_spinner, 6);
    }

    private long mDirtyFlags = -1L;

    public ListItemAvailableProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemAvailableProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inner layout comes first as argument but sits in slot 2; the root from slot 0 is
        // second, and the spinner from slot 6 is third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ContentLoadingProgressBar) bindings[6]
            , (CustomUserProfileIconRoundView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.popupMenuAvailableProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only value ever set here.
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
            // Clearing the flag under the same lock as its writers ends the pending state until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
