/*
 * Binds the default fragment_workout_video layout, in which the root view holds the paused-overlay
 * include and five views looked up by id. The layout has no countdown view, so countdownView stays
 * null in this variant. It declares no variables and computes no values. Its dirty flags only
 * track whether the included overlay binding needs to run, and executeBindings just clears them
 * and executes that child.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentWorkoutVideoBindingImpl extends FragmentWorkoutVideoBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: slot 0 is the root, slot 1 the overlay binding and slots 2 to 6
        // the views by id. The include is attached to slot 0, the root view.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"treadmill_passive_workout_paused_overlay"},
            new int[] {1},
            new int[] {com.quamelia.evritix.ResourceIds.layout.treadmill_passive_workout_paused_overlay});
        sViewsWithIds = new SparseIntArray();
        // There is no countdown_view entry in this table, which is why the constructor passes null
        // for countdownView.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_player_container, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_video_tach_container, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_start_button, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mock_treadmill_stop_button, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.local_spinner, 6);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentWorkoutVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, id 0, which is the slot onFieldChange reads
        // as the paused overlay.
        super(bindingComponent, root, 1
            , null
            , (com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Registers the overlay as a child so that invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below can each reach it.
        this.setContainedBinding(this.layoutPausedOverlay);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. executeBindings tests no bits, so the exact value
                // here matters only to hasPendingBindings, which checks for any non-zero value.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the overlay counts as pending here too, because executeBindings is what
        // runs the overlay.
        if (layoutPausedOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 sets bit 0x1 and requests a rebind. That pass runs executeBindingsOn, so
        // the overlay picks up its own change.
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
            // The flags are cleared without being read, because no value here depends on which bit
            // was set.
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
