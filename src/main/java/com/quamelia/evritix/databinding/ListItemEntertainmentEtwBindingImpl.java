/*
 * Creates the etw binding. It maps the layout's views into a nine-slot array, pulls the root
 * CardView from slot 0 and passes the other eight views to the parent constructor. A single dirty
 * flag records whether a rebind is pending. No variables or observed fields exist, so executing
 * the bindings only clears that flag.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemEntertainmentEtwBindingImpl extends ListItemEntertainmentEtwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot it fills during mapBindings; slot 0 is held back for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.entertainment_card_layout, 1);
        sViewsWithIds.put(ResourceIds.id.entertainment_image_card, 2);
        sViewsWithIds.put(ResourceIds.id.entertainment_choice_image_from_url, 3);
        sViewsWithIds.put(ResourceIds.id.members_banner, 4);
        sViewsWithIds.put(ResourceIds.id.entertainment_choice_new_flag, 5);
        sViewsWithIds.put(ResourceIds.id.entertainment_choice_text, 6);
        sViewsWithIds.put(ResourceIds.id.entertainment_info_button, 7);
        sViewsWithIds.put(ResourceIds.id.entertainment_choice_secondary_text, 8);
    }
    // all flags set: everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ListItemEntertainmentEtwBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 9 is the root slot plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemEntertainmentEtwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's field order, not slot order: for example,
        // members_banner sits in slot 4 yet is passed last as membersBanner, and the secondary
        // text in slot 8 is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root CardView is kept privately; the parent exposes no field for it.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Records this binding on the root view so bind can find it again later.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps writes to mDirtyFlags consistent with the reads in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored from the argument, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change reaches this method with a
        // reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; the only effect is that hasPendingBindings now returns false.
            mDirtyFlags = 0;
        }
    }
}
