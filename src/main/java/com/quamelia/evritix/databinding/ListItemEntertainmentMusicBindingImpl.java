/*
 * Creates the music binding from a four-slot array filled by mapBindings. The root CardView comes
 * from slot 0, and slots 1 to 3 supply the Guideline, the station image and the station name to
 * the parent constructor. One dirty flag records whether a rebind is pending; with no variables or
 * observed fields, executing bindings only resets it.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemEntertainmentMusicBindingImpl extends ListItemEntertainmentMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.entertainment_radio_choice_image_baseline, 1);
        sViewsWithIds.put(ResourceIds.id.station_image, 2);
        sViewsWithIds.put(ResourceIds.id.station_name_text, 3);
    }
    // all flags set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ListItemEntertainmentMusicBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 4 is the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEntertainmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the parent's parameter order here, so slots 1, 2 and 3 go to the
        // Guideline, ImageView and TextView in turn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The cast expects the layout root to be a CardView; a different root type would make
        // construction throw ClassCastException.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root so bind on
        // that view returns this instance.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All access to mDirtyFlags happens under the instance lock, here, in
                // hasPendingBindings and in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored, and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so this always reports no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to a view; clearing the flag is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
