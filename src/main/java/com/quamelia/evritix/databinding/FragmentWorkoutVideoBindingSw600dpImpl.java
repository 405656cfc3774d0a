/*
 * Binds the sw600dp workout video fragment layout to its parent's view fields. A static table
 * sends each view id to a slot, and mapBindings fills an 8-slot array from the inflated root. The
 * private constructor then casts those slots into the parent constructor. Slot 1 holds the
 * included paused-overlay binding, which is registered as a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. Dirty state is
 * one long of bit flags, read and written only while synchronized on this. Bit 0x1 records overlay
 * changes and bit 0x2 is set by invalidateAll. With no variables there are no expressions, so a
 * binding pass only clears the flags and rebinds the overlay.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentWorkoutVideoBindingSw600dpImpl extends FragmentWorkoutVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: slot 0 is the root FrameLayout, slot 1 the included overlay, and
        // slots 2 to 7 the id-tagged views. setIncludes records that the include sits inside slot
        // 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"treadmill_passive_workout_paused_overlay"},
            new int[] {1},
            new int[] {com.quamelia.evritix.ResourceIds.layout.treadmill_passive_workout_paused_overlay});
        // Each id maps to a fixed slot that the constructor reads by index, so a slot number here
        // and the matching cast below must always change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_player_container, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_container, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_start_button, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_stop_button, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.countdown_view, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.local_spinner, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentWorkoutVideoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills an Object[8] from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutVideoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quamelia.evritix.ui.view.components.CountdownResumeView) bindings[6]
            , (com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Must follow super(...), which is what assigns layoutPausedOverlay. Registering it ties
        // the overlay's rebinding to this binding.
        setContainedBinding(this.layoutPausedOverlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried from inflation once its slot has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. With no variables, that pass only clears flags and
        // rebinds the overlay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is outside the flag mapping below; it only makes mDirtyFlags non-zero so
                // that a pass counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The overlay is invalidated as well, because executeBindings rebinds it.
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
        // Pending work inside the overlay counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutPausedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so both bindings follow one lifecycle.
        layoutPausedOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field (the count of 1 passed to super), and it is the
        // overlay binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPausedOverlay((com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPausedOverlay(com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding LayoutPausedOverlay, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 only for fieldId 0; a change to a single property returns false
                    // and leaves the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the overlay's own pending bindings after this binding's flags have been cleared.
        executeBindingsOn(layoutPausedOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPausedOverlay
    flag mapping end*/
}
