/*
 * Binds one layout of the entertainment selection screen to the public view fields of
 * FragmentEntertainmentSelectionBinding. The public constructor lets mapBindings walk the view
 * tree into a 19-slot array, using sViewsWithIds to place each id's view in its slot. The private
 * constructor then casts those slots into the superclass fields. mDirtyFlags is the only state:
 * invalidateAll marks it dirty and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view, since the layout has no expressions.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout whose root is a FrameLayout. The back button text view and the gradient
 * divider are absent from it.
 */
public class FragmentEntertainmentSelectionBindingSw600dpImpl extends FragmentEntertainmentSelectionBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings while walking this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; if a mapped id is absent from the
     * inflated tree, its slot stays null and so does the matching field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 18 and the root takes slot 0, for 19 in all. The numbering
        // follows the layout's order rather than field order.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_back_button, 1);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_back_button_arrow, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_cancel_button, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_title, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.filters_button, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_skip_button, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.etw_entertainment_section_container, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_constraintLayout, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_streaming_label, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_streaming_recycler_view, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_radio_and_etw_layout, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_radio_label, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_radio_recycler_view, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_etw_layout, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_etw_label, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_see_all_button, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.entertainment_selection_etw_recycler_view, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.phone_entertainment_selection_skip_button, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEntertainmentSelectionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18 for the phone skip button, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array from mapBindings; each cast must match the view class found at that
     * slot, or construction fails with a ClassCastException.
     */
    private FragmentEntertainmentSelectionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means no observed fields are registered, which fits onFieldChange always
        // returning false. The two null arguments leave those superclass fields null here, so code
        // shared with other layouts must check them before use.
        super(bindingComponent, root, 0
            , null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.quamelia.evritix.ui.view.components.EntertainmentsFilterableContentView) bindings[7]
            , (com.quamelia.evritix.ui.view.components.BarFilterButton) bindings[5]
            , (android.view.View) null
            , (android.widget.Button) bindings[18]
            );
        // The root FrameLayout has no public field, so it is kept privately only to clear its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns this instance
        // instead of building another one.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with a
        // single dirty bit and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears during the rebind pass while
        // invalidateAll may be called at any time.
        synchronized(this) {
                // A single flag is enough because there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every id even though no variable is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions there is nothing to write to the views, so
        // hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start means a binding stays pending until the first pass clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
