/*
 * Concrete binding for the workout-complete screen. A static table assigns each view's resource id
 * to a slot number, the public constructor has mapBindings walk the inflated tree and fill a
 * 14-slot array, and the private constructor casts each slot into the matching field of the parent
 * class. The layout has no variables or expressions, so executeBindings only clears the dirty
 * flag, while invalidateAll and hasPendingBindings track that single flag under the object lock.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.ResourceIds;

public class FragmentWorkoutCompleteBindingImpl extends FragmentWorkoutCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is taken by the root view; mapBindings places
        // each view carrying one of these ids at its listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.content_layout, 1);
        sViewsWithIds.put(ResourceIds.id.skip, 2);
        sViewsWithIds.put(ResourceIds.id.title_guideline, 3);
        sViewsWithIds.put(ResourceIds.id.workout_complete_trophy_layout, 4);
        sViewsWithIds.put(ResourceIds.id.workout_complete_burst, 5);
        sViewsWithIds.put(ResourceIds.id.workout_complete_trophy, 6);
        sViewsWithIds.put(ResourceIds.id.workout_complete_title, 7);
        sViewsWithIds.put(ResourceIds.id.rating_container, 8);
        sViewsWithIds.put(ResourceIds.id.workout_complete_rating_message, 9);
        sViewsWithIds.put(ResourceIds.id.workout_rating, 10);
        sViewsWithIds.put(ResourceIds.id.intensity_rating, 11);
        sViewsWithIds.put(ResourceIds.id.page_indicator, 12);
        sViewsWithIds.put(ResourceIds.id.workout_complete_footer_message, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // everything is dirty until the first executeBindings
    private long mDirtyFlags = -1L;

    public FragmentWorkoutCompleteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids in the table. Adding an id to the table
        // requires raising this count, or the slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. Each cast index must
        // equal the slot put in the table, for example content_layout at 1 goes to contentLayout
        // and workout_complete_footer_message at 13 goes to workoutCompleteFooterMessage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.AnimatedIntensityRatingView) bindings[11]
            , (com.quamelia.evritix.ui.view.components.IndicatorDotsView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quamelia.evritix.ui.view.components.AnimatedWorkoutRatingView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single dirty bit; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations close together lead to one pass.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, as the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll so hasPendingBindings never
            // sees a half-updated value; no view is changed here.
            mDirtyFlags = 0;
        }
    }
}
