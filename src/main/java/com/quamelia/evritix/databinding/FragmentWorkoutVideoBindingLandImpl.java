/*
 * Binds the landscape fragment_workout_video layout. It matches the default variant except for one
 * extra view: countdown_view is found by id at slot 6, so countdownView is non-null here, and the
 * spinner moves to slot 7. The root holds the paused-overlay include, no variables are declared,
 * and executeBindings only clears the flags and runs the overlay binding.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentWorkoutVideoBindingLandImpl extends FragmentWorkoutVideoBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one more than the default variant, because of the countdown view. The
        // public constructor passes the same count to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"treadmill_passive_workout_paused_overlay"},
            new int[] {1},
            new int[] {com.quamelia.evritix.ResourceIds.layout.treadmill_passive_workout_paused_overlay});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor casts: countdown view
        // at 6 and spinner at 7.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_player_container, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_container, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_start_button, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_stop_button, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.countdown_view, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.local_spinner, 7);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentWorkoutVideoBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutVideoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CountdownResumeView comes from slot 6. Local field count 1 reserves observed slot 0
        // for the paused overlay, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.quamelia.evritix.ui.view.components.CountdownResumeView) bindings[6]
            , (com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Makes the overlay a child binding, so the invalidation, pending checks, lifecycle owner
        // and execution calls below also reach it.
        this.setContainedBinding(this.layoutPausedOverlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. The value matters only to hasPendingBindings,
                // since executeBindings tests no bits.
                mDirtyFlags = 0x2L;
        }
        // The overlay has its own dirty state, so it has to be invalidated separately for all of
        // its views to be rebound.
        layoutPausedOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports the overlay's unexecuted changes as pending here, since only executeBindings on
        // this binding runs them.
        if (layoutPausedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted and nothing is stored, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included overlay binding uses the same owner as this one.
        layoutPausedOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPausedOverlay((com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPausedOverlay(com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding LayoutPausedOverlay, int fieldId) {
        // A change reported under field id 0 sets bit 0x1 and requests a rebind; any other field
        // id returns false and causes no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no value depends on which bit was
            // set; the overlay call follows in every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPausedOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPausedOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
