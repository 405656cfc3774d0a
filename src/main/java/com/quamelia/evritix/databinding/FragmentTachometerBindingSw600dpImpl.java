/*
 * Binds a tachometer screen layout. The constructor maps 55 view slots from the inflated tree,
 * passes them to FragmentTachometerBinding, and links three included child bindings: an app bar, a
 * paused-workout overlay and a debug-tools layout. Three view models arrive through setVariable or
 * the typed setters. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, forwards only the changed models to the app-bar binding and
 * runs the included bindings, while onFieldChange turns change notifications from observed objects
 * back into dirty bits for the next pass.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;

/**
 * The flag bits, listed in the mapping at the end, are 0 to 4 for the five observed local fields
 * handled by onFieldChange cases 0 to 4, 5 for TopBar, which is stored but not registered for
 * observation here, and 6 for a full invalidation.
 */
public class FragmentTachometerBindingSw600dpImpl extends FragmentTachometerBinding  {

    /**
     * The view in slot 1 hosts the app-bar include, which lands in slot 3. The view in slot 2
     * hosts the paused-overlay and debug-tools includes in slots 4 and 5. mapBindings uses this
     * table to create those child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource id, in slots 6 to 54. Slots 0 to 2 are found by their
     * binding tags, and slots 3 to 5 hold the includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 55 must equal the slot count passed to mapBindings in the public constructor, since
        // both describe the same index space.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu"},
            new int[] {3},
            new int[] {ResourceIds.layout.appbar_menu});
        sIncludes.setIncludes(2, 
            new String[] {"treadmill_passive_workout_paused_overlay", "layout_debug_tools"},
            new int[] {4, 5},
            new int[] {ResourceIds.layout.treadmill_passive_workout_paused_overlay, ResourceIds.layout.layout_debug_tools});
        // Slot numbers must be unique and below 55, because each is read back at the same index in
        // the private constructor. For example, tach_view goes to slot 27 and is passed on as the
        // TachView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.mask_tachometer_layout, 6);
        sViewsWithIds.put(ResourceIds.id.tach_layout, 7);
        sViewsWithIds.put(ResourceIds.id.upper_body_container, 8);
        sViewsWithIds.put(ResourceIds.id.gauge_level_frame, 9);
        sViewsWithIds.put(ResourceIds.id.gauge_upperbody, 10);
        sViewsWithIds.put(ResourceIds.id.upperbody_label, 11);
        sViewsWithIds.put(ResourceIds.id.upperbody_position_label, 12);
        sViewsWithIds.put(ResourceIds.id.human_form, 13);
        sViewsWithIds.put(ResourceIds.id.human_position1, 14);
        sViewsWithIds.put(ResourceIds.id.human_position2, 15);
        sViewsWithIds.put(ResourceIds.id.tach_outer, 16);
        sViewsWithIds.put(ResourceIds.id.tach_outer_container, 17);
        sViewsWithIds.put(ResourceIds.id.guidelineTop, 18);
        sViewsWithIds.put(ResourceIds.id.guidelineBottom, 19);
        sViewsWithIds.put(ResourceIds.id.guidelineNeedleTop, 20);
        sViewsWithIds.put(ResourceIds.id.guidelineNeedleBottom, 21);
        sViewsWithIds.put(ResourceIds.id.guidelineTopOuterRing, 22);
        sViewsWithIds.put(ResourceIds.id.guidelineBottomOuterRing, 23);
        sViewsWithIds.put(ResourceIds.id.guidelineLeft, 24);
        sViewsWithIds.put(ResourceIds.id.guidelineLeftOuterRing, 25);
        sViewsWithIds.put(ResourceIds.id.tach_inner_container, 26);
        sViewsWithIds.put(ResourceIds.id.tach_view, 27);
        sViewsWithIds.put(ResourceIds.id.tach_startup_view, 28);
        sViewsWithIds.put(ResourceIds.id.tach_numbers, 29);
        sViewsWithIds.put(ResourceIds.id.inner_guideline, 30);
        sViewsWithIds.put(ResourceIds.id.tach_outer_ring_container, 31);
        sViewsWithIds.put(ResourceIds.id.tach_outer_ring_view, 32);
        sViewsWithIds.put(ResourceIds.id.max_indicator_view, 33);
        sViewsWithIds.put(ResourceIds.id.tach_needle_container, 34);
        sViewsWithIds.put(ResourceIds.id.needle_view, 35);
        sViewsWithIds.put(ResourceIds.id.sprint_timer_container, 36);
        sViewsWithIds.put(ResourceIds.id.elapsed_time_label, 37);
        sViewsWithIds.put(ResourceIds.id.tach_screen_hal_container, 38);
        sViewsWithIds.put(ResourceIds.id.tach_burn_rate_label, 39);
        sViewsWithIds.put(ResourceIds.id.cal_min, 40);
        sViewsWithIds.put(ResourceIds.id.burn_rate_chart_container, 41);
        sViewsWithIds.put(ResourceIds.id.cal_min_text_view, 42);
        sViewsWithIds.put(ResourceIds.id.burn_rate_chart, 43);
        sViewsWithIds.put(ResourceIds.id.brickyard_right_y_axis_label, 44);
        sViewsWithIds.put(ResourceIds.id.workout_outer_gesture_view, 45);
        sViewsWithIds.put(ResourceIds.id.workout_inner_gesture_view, 46);
        sViewsWithIds.put(ResourceIds.id.modular_tach_metric_bar, 47);
        sViewsWithIds.put(ResourceIds.id.workout_overlay, 48);
        sViewsWithIds.put(ResourceIds.id.workout_controls_overlay, 49);
        sViewsWithIds.put(ResourceIds.id.spinner_tachometer_container, 50);
        sViewsWithIds.put(ResourceIds.id.spinner_tachometer, 51);
        sViewsWithIds.put(ResourceIds.id.countdown_view, 52);
        sViewsWithIds.put(ResourceIds.id.fitness_assessment_sprint_start_button, 53);
        sViewsWithIds.put(ResourceIds.id.fitness_assessment_stop_button, 54);
    }

    public FragmentTachometerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 55-element array by slot number. A slot
        // whose view is not found stays null, and the casts in the private constructor let that
        // null pass through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentTachometerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one per observable slot that onFieldChange handles (ids
        // 0 to 4). The arguments follow the superclass constructor's order, so the slot indices
        // are not sequential, and the literal nulls leave those superclass fields empty.
        super(bindingComponent, root, 5
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[3]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[44]
            , (com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , null
            , (android.widget.TextView) bindings[40]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[42]
            , (com.quamelia.evritix.ui.view.components.CountdownResumeView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (com.quamelia.evritix.databinding.TreadmillPassiveWorkoutPausedOverlayBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.quamelia.evritix.ui.view.components.MaxIndicatorView) bindings[33]
            , (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[47]
            , (com.quamelia.evritix.ui.view.components.NeedleView) bindings[35]
            , (com.quamelia.evritix.databinding.LayoutDebugToolsBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[51]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.quamelia.evritix.ui.view.components.TachOuterRing) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.quamelia.evritix.ui.view.components.TachStartupView) bindings[28]
            , (com.quamelia.evritix.ui.view.components.TachView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView) bindings[49]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Makes this binding the parent of each include binding, so rebind requests from an
        // include are routed through this one.
        setContainedBinding(this.appBarTachometer);
        setContainedBinding(this.layoutPassiveWorkoutPausedOverlay);
        setContainedBinding(this.speedControlLayout);
        // These views were located by binding tags during mapBindings, so their tags are cleared
        // once the mapping is done.
        this.workoutControls.setTag(null);
        this.workoutOverlayLayout.setTag(null);
        this.workoutTachLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Starts with a full invalidation so that the first pass binds every variable.
        invalidateAll();
    }

    /**
     * Assigning 0x40 instead of OR-ing it is enough, because every mask tested in executeBindings
     * (0x42, 0x60 and 0x50) contains bit 6. One full pass therefore forwards all three models, and
     * the includes are invalidated before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBarTachometer.invalidateAll();
        layoutPassiveWorkoutPausedOverlay.invalidateAll();
        speedControlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any include reports pending
     * work. The includes are checked in the same order they are executed.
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
     * Ids 10, 13 and 16 go to the typed setters and return true. Any other id changes nothing and
     * returns false. A value of the wrong type makes the cast throw ClassCastException, while null
     * passes the cast and clears that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((com.quamelia.evritix.viewmodel.TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioButtonViewModel(@Nullable com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        // Registering the model under local field id 1 makes its later change notifications arrive
        // as onFieldChange case 1.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            // Bit 1 (0x2) is part of the 0x42 mask that executeBindings tests before it forwards
            // this model to the app bar.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 10, the same id that setVariable accepts, and then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(@Nullable com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        // Unlike the other two setters, this one does not call updateRegistration. Only replacing
        // the model sets bit 5 (0x20, tested by mask 0x60), so changes made inside the model never
        // reach onFieldChange.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Volume is observed under local field id 4. Its bit 4 (0x10) is tested by mask 0x50, and
        // onChangeVolume sets the same bit when the model reports a change.
        updateRegistration(4, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include so that their lifecycle-aware observers follow the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
        layoutPassiveWorkoutPausedOverlay.setLifecycleOwner(lifecycleOwner);
        speedControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id the object was registered under. Ids 0 to 4 correspond
        // to bits 0 to 4 of mDirtyFlags, and an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedControlLayout((com.quamelia.evritix.databinding.LayoutDebugToolsBinding) object, fieldId);
            case 1 :
                return onChangeRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) object, fieldId);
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
     * Each onChange helper reacts only to field id 0: it sets its own bit and returns true so that
     * a rebind follows. Any other field id returns false and leaves the flags untouched.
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
     * Sets bit 1, so on the next pass mask 0x42 forwards the radio-button model to the app bar
     * again.
     */
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is tested by no mask in executeBindings. It only keeps hasPendingBindings true until
     * the next pass clears it.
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
     * Like bit 2, bit 3 only marks pending work until executeBindings zeroes the flags.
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
     * Sets bit 4, which mask 0x50 picks up so that the volume model is forwarded again.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while binding is in
        // progress then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each model once, so the check and the forwarded value below use the same
        // reference.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;

        // For example, after only setVolume the flags are 0x10. Since 0x10 & 0x42 and 0x10 & 0x60
        // are both 0, only the 0x50 branch runs. After invalidateAll the flags are 0x40, and all
        // three branches run.
        if ((dirtyFlags & 0x42L) != 0) {
            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.appBarTachometer.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.appBarTachometer.setVolume(volume);
        }
        // The includes are executed on every pass whatever the flags say, and always after the app
        // bar has received its models.
        executeBindingsOn(appBarTachometer);
        executeBindingsOn(layoutPassiveWorkoutPausedOverlay);
        executeBindingsOn(speedControlLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedControlLayout
        flag 1 (0x2L): RadioButtonViewModel
        flag 2 (0x4L): appBarTachometer
        flag 3 (0x8L): layoutPassiveWorkoutPausedOverlay
        flag 4 (0x10L): Volume
        flag 5 (0x20L): TopBar
        flag 6 (0x40L): null
    flag mapping end*/
}
