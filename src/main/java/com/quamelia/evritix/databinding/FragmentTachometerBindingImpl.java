/*
 * Binds a tachometer screen layout of 57 tracked views to typed fields, wires three included
 * sub-bindings into it, and passes three view-model variables down to the included app bar
 * binding. The static tables tell the base class which slot each tagged view, include and
 * id-bearing view lands in. The constructor consumes that slot array in a fixed order, then marks
 * everything dirty. Setters and change callbacks only set bits in one shared dirty mask under the
 * instance lock. executeBindings later reads and clears that mask to decide which values to push
 * into the app bar, then runs every child binding.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.viewmodel.RadioButtonViewModel;

/**
 * Every piece of binding state is the single dirty bitmask plus the three view-model fields
 * inherited from the parent type; all mask reads and writes happen inside synchronized(this).
 */
public class FragmentTachometerBindingImpl extends FragmentTachometerBinding  {

    /**
     * The size 57 must equal the slot count given to mapBindings, because each index from 0 to 56
     * is a position in the bindings array the constructor reads.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
        57);
    /**
     * Maps each view id that has no binding tag to its slot in the bindings array; a view found in
     * the layout with one of these ids is stored at that index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 holds a container whose included appbar_menu layout is bound into slot 3, which
        // is the array entry later cast to AppbarMenuBinding.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu"},
            new int[] {3},
            new int[] {com.quamelia.evritix.ResourceIds.layout.appbar_menu});
        // Slot 2 hosts two includes, the paused overlay in slot 4 and the debug tools layout in
        // slot 5, so the string, index and layout arrays must stay the same length and order.
        sIncludes.setIncludes(2, 
            new String[] {"treadmill_passive_workout_paused_overlay", "layout_debug_tools"},
            new int[] {4, 5},
            new int[] {com.quamelia.evritix.ResourceIds.layout.treadmill_passive_workout_paused_overlay, com.quamelia.evritix.ResourceIds.layout.layout_debug_tools});
        // Slots 6 through 56 are handed out one per id here; adding a view means extending these
        // entries, the 57 passed to IncludedLayouts and the constructor casts together.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mask_tachometer_layout, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_layout, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.upper_body_container, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.gauge_level_frame, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.gauge_upperbody, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.upperbody_label, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.upperbody_position_label, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.human_form, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.human_position1, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.human_position2, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_container, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTop, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineBottom, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineNeedleTop, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineNeedleBottom, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTopOuterRing, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineBottomOuterRing, 23);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineLeft, 24);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineLeftOuterRing, 25);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineRight, 26);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineRightOuterRing, 27);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTopNeedleTach, 28);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_inner_container, 29);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_view, 30);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_startup_view, 31);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_numbers, 32);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.inner_guideline, 33);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_ring_container, 34);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_ring_view, 35);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.max_indicator_view, 36);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_needle_container, 37);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.needle_view, 38);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_timer_container, 39);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.elapsed_time_label, 40);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_screen_hal_container, 41);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_top, 42);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_burn_rate_label, 43);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.cal_min, 44);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_chart_container, 45);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_chart, 46);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 47);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_outer_gesture_view, 48);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_inner_gesture_view, 49);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_overlay, 50);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_controls_overlay, 51);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.modular_tach_metric_bar, 52);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.spinner_tachometer_container, 53);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.spinner_tachometer, 54);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.fitness_assessment_sprint_start_button, 55);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.fitness_assessment_stop_button, 56);
    }

    // Dirty flag

    private long mDirtyFlags = -1L;

    /**
     * Public entry point: inflates nothing itself, it walks the already inflated root and collects
     * views into a 57-entry array before delegating.
     */
    public FragmentTachometerBindingImpl(DataBindingComponent bindingComponent, 
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each entry to the field type the parent expects, so
     * a slot index paired with the wrong view class fails here with a ClassCastException.
     */
    private FragmentTachometerBindingImpl(DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // The 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange; the two null arguments leave those parent view fields unset for this
        // layout, so code reading them must handle null.
        super(bindingComponent, root, 5, 
            (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[3], 
            (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[47], 
            (com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart) bindings[46], 
            (android.widget.LinearLayout) bindings[45], 
            (android.widget.FrameLayout) bindings[42], 
            (android.widget.TextView) bindings[44], 
            null, 
            null, 
            (android.widget.TextView) bindings[40], 
            (android.widget.Button) bindings[55], 
            (android.widget.Button) bindings[56], 
            (android.widget.ImageView) bindings[9], 
            (android.widget.ImageView) bindings[10], 
            (androidx.constraintlayout.widget.Guideline) bindings[19], 
            (androidx.constraintlayout.widget.Guideline) bindings[23], 
            (androidx.constraintlayout.widget.Guideline) bindings[24], 
            (androidx.constraintlayout.widget.Guideline) bindings[25], 
            (androidx.constraintlayout.widget.Guideline) bindings[21], 
            (androidx.constraintlayout.widget.Guideline) bindings[20], 
            (androidx.constraintlayout.widget.Guideline) bindings[26], 
            (androidx.constraintlayout.widget.Guideline) bindings[27], 
            (androidx.constraintlayout.widget.Guideline) bindings[18], 
            (androidx.constraintlayout.widget.Guideline) bindings[28], 
            (androidx.constraintlayout.widget.Guideline) bindings[22], 
            (android.widget.FrameLayout) bindings[13], 
            (android.widget.ImageView) bindings[14], 
            (android.widget.ImageView) bindings[15], 
            (androidx.constraintlayout.widget.Guideline) bindings[33], 
            (com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) bindings[4], 
            (android.widget.FrameLayout) bindings[6], 
            (com.quamelia.evritix.ui.view.components.MaxIndicatorView) bindings[36], 
            (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[52], 
            (com.quamelia.evritix.ui.view.components.NeedleView) bindings[38], 
            (com.quamelia.evritix.databinding.LayoutDebugToolsBinding) bindings[5], 
            (com.airbnb.lottie.LottieAnimationView) bindings[54], 
            (android.widget.FrameLayout) bindings[53], 
            (android.widget.LinearLayout) bindings[39], 
            (android.widget.TextView) bindings[43], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], 
            (android.widget.LinearLayout) bindings[7], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[37], 
            (android.view.View) bindings[32], 
            (android.widget.RelativeLayout) bindings[16], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], 
            (com.quamelia.evritix.ui.view.components.TachOuterRing) bindings[35], 
            (android.widget.RelativeLayout) bindings[41], 
            (com.quamelia.evritix.ui.view.components.TachStartupView) bindings[31], 
            (com.quamelia.evritix.ui.view.components.TachView) bindings[30], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], 
            (android.widget.TextView) bindings[11], 
            (android.widget.TextView) bindings[12], 
            (android.widget.FrameLayout) bindings[1], 
            (com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView) bindings[51], 
            (com.quamelia.evritix.ui.view.components.CircleView) bindings[49], 
            (android.view.View) bindings[48], 
            (android.widget.RelativeLayout) bindings[50], 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], 
            (android.widget.FrameLayout) bindings[0]
            );
        // Registering each include as a contained binding links its change notifications back to
        // this binding, which arrive as the local field ids handled in onFieldChange.
        setContainedBinding(this.appBarTachometer);
        setContainedBinding(this.layoutPassiveWorkoutPausedOverlay);
        setContainedBinding(this.speedControlLayout);
        // Clearing the tags on these three views removes the binding tag strings the layout used
        // to find them, leaving the tags free for other use.
        this.workoutControls.setTag(null);
        this.workoutOverlayLayout.setTag(null);
        this.workoutTachLayout.setTag(null);
        // The root tag ties this binding object to the root view so it can be recovered from that
        // view later.
        setRootTag(root);
        // The dirty mask starts at all bits set; this call replaces it with only the
        // invalidate-all bit and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and all three includes, for example after a
     * configuration change when every value must be pushed again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone is enough, because each test in
                // executeBindings includes 0x40 in its mask, so every variable is pushed on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated outside the lock so their own locks are never taken while this
        // one is held.
        appBarTachometer.invalidateAll();
        layoutPassiveWorkoutPausedOverlay.invalidateAll();
        speedControlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any include still has work, checking its own mask first so
     * the children are asked only when its mask is zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarTachometer.hasPendingBindings()) {
            return true;
        }
        if (layoutPassiveWorkoutPausedOverlay.hasPendingBindings()) {
            return true;
        }
        if (speedControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by variable id; ids 10, 13 and 16 are the same ids each typed setter
     * passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast is unchecked, so passing an object of the wrong type for id 10 throws
            // ClassCastException instead of returning false.
            setRadioButtonViewModel((RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((com.quamelia.evritix.viewmodel.TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout declares no such
            // variable; nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores a new radio button view model, marks bit 0x2 and schedules a rebind; passing null is
     * allowed and simply forwards null to the app bar on the next pass.
     */
    @Override
    public void setRadioButtonViewModel(RadioButtonViewModel RadioButtonViewModel) {
        // Observes the model under local field id 1 and drops the listener on any previous model,
        // so later changes inside it reach onChangeRadioButtonViewModel.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the variable change to any observers of this binding itself, then asks for a
        // deferred rebind rather than binding immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, the top bar is not registered for observation, so only calling
     * this setter again marks bit 0x20; changes inside the object do not.
     */
    @Override
    public void setTopBar(com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Same pattern as the radio button setter, with local field id 4 and dirty bit 0x10.
     */
    @Override
    public void setVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        updateRegistration(4, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches an observed change by the local field id given at registration: 0 debug tools
     * include, 1 radio button model, 2 app bar include, 3 paused overlay include, 4 volume model;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedControlLayout((com.quamelia.evritix.databinding.LayoutDebugToolsBinding) object, fieldId);
            case 1 :
                return onChangeRadioButtonViewModel((RadioButtonViewModel) object, fieldId);
            case 2 :
                return onChangeAppBarTachometer((com.quamelia.evritix.databinding.AppbarMenuBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPassiveWorkoutPausedOverlay((com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) object, fieldId);
            case 4 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler acts only on field id 0 and sets the one bit named in the flag mapping
     * at the end of the class; any other field id returns false and marks nothing dirty.
     */
    private boolean onChangeSpeedControlLayout(com.quamelia.evritix.databinding.LayoutDebugToolsBinding SpeedControlLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same 0x2 bit as setRadioButtonViewModel, so an observed change inside the model
     * re-forwards the model to the app bar on the next pass.
     */
    private boolean onChangeRadioButtonViewModel(RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not tested by any mask in executeBindings; the include is refreshed there through
     * executeBindingsOn regardless.
     */
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 likewise has no mask of its own; returning true still tells the base class a rebind
     * is needed.
     */
    private boolean onChangeLayoutPassiveWorkoutPausedOverlay(com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding LayoutPassiveWorkoutPausedOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x10 with setVolume, so both paths lead to the volume model being forwarded
     * again.
     */
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: reads and clears the mask, pushes each dirty variable into the app
     * bar include, then lets every include bind its own pending changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change arriving while binding
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every check below uses the same values even if a
        // setter runs meanwhile.
        RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;

        // Mask 0x42 is the radio button bit 0x2 plus the invalidate-all bit 0x40; for example
        // after only setVolume the mask is 0x10, and 0x10 AND 0x42 is 0, so this step is skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        // Mask 0x60 combines the top bar bit 0x20 with 0x40, so the top bar is forwarded after
        // setTopBar or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {
            this.appBarTachometer.setTopBar(topBar);
        }
        // Mask 0x50 combines the volume bit 0x10 with 0x40; with mask 0x10 from setVolume this
        // test is non-zero and the new volume reaches the app bar.
        if ((dirtyFlags & 0x50L) != 0) {
            this.appBarTachometer.setVolume(volume);
        }
        // The includes bind after the variables are forwarded, so the app bar sees its new values
        // within this same pass.
        executeBindingsOn(appBarTachometer);
        executeBindingsOn(layoutPassiveWorkoutPausedOverlay);
        executeBindingsOn(speedControlLayout);
    }
    /**
     * Passes the owner on to all three includes so any lifecycle-aware data they observe follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
        layoutPassiveWorkoutPausedOverlay.setLifecycleOwner(lifecycleOwner);
        speedControlLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0: SpeedControlLayout
        flag 1: RadioButtonViewModel
        flag 2: AppBarTachometer
        flag 3: LayoutPassiveWorkoutPausedOverlay
        flag 4: Volume
        flag 5: TopBar
        flag 6: invalidateAll
    flag mapping end*/
}
