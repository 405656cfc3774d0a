/*
 * Binds the recommendation card layout to its abstract binding class. A static table maps 19 child
 * view ids to slots so the base class can collect them, together with the root, into one array.
 * The constructor then passes each slot, cast to its widget type, to the superclass fields. There
 * are no variables or observed fields, so the only state is a dirty-flag word: construction and
 * invalidateAll set it and request a rebind, and executeBindings just clears it, so no view
 * property is ever written here.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class ListItemRecommendationCardBindingImpl extends ListItemRecommendationCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so these slots run from 1 to 19.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.labelContainer, 1);
        sViewsWithIds.put(ResourceIds.id.label, 2);
        sViewsWithIds.put(ResourceIds.id.tooltipLabel, 3);
        sViewsWithIds.put(ResourceIds.id.tooltipIcon, 4);
        sViewsWithIds.put(ResourceIds.id.header, 5);
        sViewsWithIds.put(ResourceIds.id.thumbnail, 6);
        sViewsWithIds.put(ResourceIds.id.brickyard_background, 7);
        sViewsWithIds.put(ResourceIds.id.brickyard, 8);
        sViewsWithIds.put(ResourceIds.id.new_flag, 9);
        sViewsWithIds.put(ResourceIds.id.complete_check_mark, 10);
        sViewsWithIds.put(ResourceIds.id.complete_view, 11);
        sViewsWithIds.put(ResourceIds.id.members_banner, 12);
        sViewsWithIds.put(ResourceIds.id.complete_marker, 13);
        sViewsWithIds.put(ResourceIds.id.favorite_image_button, 14);
        sViewsWithIds.put(ResourceIds.id.title, 15);
        sViewsWithIds.put(ResourceIds.id.duration, 16);
        sViewsWithIds.put(ResourceIds.id.duration_label, 17);
        sViewsWithIds.put(ResourceIds.id.description, 18);
        sViewsWithIds.put(ResourceIds.id.description_label, 19);
    }

    private final ConstraintLayout rootLayout;

    public ListItemRecommendationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 20 is the root slot plus the 19 mapped ids; sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ListItemRecommendationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, and each slot is cast
        // to the type expected at that position. For example, the id brickyard is mapped to slot 8
        // and passed first as a LineChart, so the id table and these casts must change together.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.LineChart) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (com.quamelia.evritix.ui.view.components.FallbackImageView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root ConstraintLayout; it is kept in a private field because the
        // superclass has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag because the layout has no bound expressions; the lock pairs
            // with the locked reads in hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        {
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; with no variables there are no view values to compute or set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
