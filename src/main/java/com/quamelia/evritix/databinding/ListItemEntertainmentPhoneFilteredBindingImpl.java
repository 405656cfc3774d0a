/*
 * Creates the phone_filtered binding. mapBindings fills a nine-slot array, whose slot 0 holds the
 * root CardView and whose slots 1 to 8 hold the id-mapped views passed to the parent constructor.
 * A single dirty flag, set on invalidation and cleared on execution, is the only state. No
 * variables or observed fields exist, so executing the bindings changes no view.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemEntertainmentPhoneFilteredBindingImpl extends ListItemEntertainmentPhoneFilteredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its slot in the bindings array, starting at 1 because slot 0 is the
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

    public ListItemEntertainmentPhoneFilteredBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemEntertainmentPhoneFilteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for instance, the image from
        // URL in slot 3 is the second argument, and the info button in slot 7 is the seventh.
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
        // Kept privately, since the parent class declares no field for the root CardView; a
        // non-CardView root would fail this cast.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock serializes updates to mDirtyFlags against hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; only executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and the return is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observed object is registered, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so only the dirty state is reset.
            mDirtyFlags = 0;
        }
    }
}
