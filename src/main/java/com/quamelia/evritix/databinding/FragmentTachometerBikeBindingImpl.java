/*
 * Binds one screen's inflated layout to three view models, and nests two layout bindings inside
 * it: an app bar and a debug-tools panel. The constructor turns the view tree into a 58-slot
 * array, stores typed views in the parent class's fields, links the two nested bindings, and
 * schedules a full first pass. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags, guarded by a lock on this. executeBindings then takes and clears those bits, hands
 * the matching view models to the app-bar binding, and runs both nested bindings.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.viewmodel.VolumeViewModel;

/**
 * Only the app-bar binding gets values from here. Every other view is just mapped into a field, so
 * this class never touches those views again after the constructor.
 */
public class FragmentTachometerBikeBindingImpl extends FragmentTachometerBikeBinding  {

    /**
     * Describes which view slot hosts included layouts and which slots their bindings fill.
     * mapBindings reads it while filling the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the binding array, so mapBindings can place each identified
     * view in a known index for the constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 slots in total, 0 through 57. Slot 0 is the root, slot 1 hosts the includes, slots 2
        // and 3 are the included bindings, and slots 4 to 57 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The host view sits at slot 1. The binding for the first included layout lands at slot 2
        // and the second at slot 3, which the constructor casts to AppbarMenuBinding and
        // LayoutDebugToolsBinding.
        sIncludes.setIncludes(1, new String[]{"appbar_menu", "layout_debug_tools"},
                new int[]{2, 3},
                new int[]{com.quamelia.evritix.ResourceIds.layout.appbar_menu,
                        com.quamelia.evritix.ResourceIds.layout.layout_debug_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a distinct slot from 4 upward. Adding or reordering a view here means
        // changing the matching cast and argument order in the private constructor.
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.mask_tachometer_layout, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_layout, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_container, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTop, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineBottom, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineNeedleTop, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineNeedleBottom, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTopOuterRing, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineBottomOuterRing, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineLeft, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineLeftOuterRing, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineRight, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineRightOuterRing, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.guidelineTopNeedleTach, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_inner_container, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_view, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_startup_view, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_numbers, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.inner_guideline, 23);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_ring_container, 24);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_outer_ring_view, 25);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.max_indicator_view, 26);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_needle_container, 27);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.needle_view, 28);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.sprint_timer_container, 29);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.elapsed_time_label, 30);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_screen_hal_container, 31);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_top, 32);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.tach_burn_rate_label, 33);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.cal_min, 34);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_chart_container, 35);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.burn_rate_chart, 36);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 37);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.upper_body_container_bike, 38);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.human_body_image, 39);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.left_progress_bar_bike, 40);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.left_progress_percentage, 41);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.left_progress_label, 42);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.progress_bar_divider, 43);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.core_engagement_label, 44);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.right_progress_bar_bike, 45);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.right_progress_percentage, 46);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.right_progress_label, 47);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_outer_gesture_view, 48);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_inner_gesture_view, 49);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.modular_tach_metric_bar, 50);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_overlay_layout, 51);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_overlay, 52);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_controls_overlay, 53);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.spinner_tachometer_container, 54);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.spinner_tachometer, 55);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.fitness_assessment_sprint_start_button, 56);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.fitness_assessment_stop_button, 57);
    }
    // dirty bits: 0x1 speedControlLayout, 0x2 radioButtonViewModel, 0x4 appBarTachometer,
    // 0x8 volume, 0x10 topBar, 0x20 rebind everything
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an already inflated root view. mapBindings walks the tree using sIncludes
     * and sViewsWithIds and returns the array of views and nested bindings that the private
     * constructor unpacks.
     */
    public FragmentTachometerBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's field order, and each cast must match
     * what mapBindings put in that slot; a mismatch throws ClassCastException here. The 4 is the
     * number of local observable ids, 0 to 3, that onFieldChange handles.
     */
    private FragmentTachometerBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[2]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[37]
            , (com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) null
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quamelia.evritix.ui.view.components.MaxIndicatorView) bindings[26]
            , (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[50]
            , (com.quamelia.evritix.ui.view.components.NeedleView) bindings[28]
            , (android.view.View) bindings[43]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.quamelia.evritix.databinding.LayoutDebugToolsBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.quamelia.evritix.ui.view.components.TachOuterRing) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.quamelia.evritix.ui.view.components.TachStartupView) bindings[21]
            , (com.quamelia.evritix.ui.view.components.TachView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView) bindings[53]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[49]
            , (android.view.View) bindings[48]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Attaches the two nested bindings to this one, so their rebind requests route through
        // this binding instead of scheduling their own passes.
        setContainedBinding(this.appBarTachometer);
        setContainedBinding(this.speedControlLayout);
        // Clears the tags on these two views once mapping has used the tree.
        this.workoutControls.setTag(null);
        this.workoutTachLayout.setTag(null);
        // Tags the root view so lookups starting from the root find this binding.
        setRootTag(root);
        // Replaces the -1L starting value with the full-rebind bit and schedules the first
        // executeBindings. That first pass forwards all three view models, even if they are still
        // null.
        invalidateAll();
    }

    /**
     * Marks this binding and both nested bindings fully dirty, then asks for one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: the full-rebind bit already covers every mask in
                // executeBindings, so other bits are not needed.
                mDirtyFlags = 0x20L;
        }
        appBarTachometer.invalidateAll();
        speedControlLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has unconsumed bits or either nested binding reports pending work.
     * Nested bindings are only asked after the lock is released.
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
        if (speedControlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 10, 13 and 16 go to the three typed setters. A value of the wrong type throws
     * ClassCastException from the cast.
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
            // Any other id changes nothing and reports false, so callers can tell the variable is
            // not used here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the radio view model, marks bit 0x2, announces property 10 and requests a pass. Passing
     * null is allowed and is forwarded to the app bar as null.
     */
    public void setRadioButtonViewModel(@Nullable com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        // Watches the new object under local id 1 and stops watching the previous one, so its
        // later changes reach onChangeRadioButtonViewModel.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one registers no observer. Only replacing the object sets
     * bit 0x10, and changes inside the same object trigger no pass from here.
     */
    public void setTopBar(@Nullable com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Observed under local id 3. Both replacing the object and its whole-object change callback
     * set bit 0x8.
     */
    public void setVolume(@Nullable VolumeViewModel Volume) {
        updateRegistration(3, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both nested bindings, so any LiveData they bind follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
        speedControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given at registration. The return value says whether a rebind is
     * needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedControlLayout((com.quamelia.evritix.databinding.LayoutDebugToolsBinding) object, fieldId);
            case 1 :
                return onChangeRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) object, fieldId);
            case 2 :
                return onChangeAppBarTachometer((com.quamelia.evritix.databinding.AppbarMenuBinding) object, fieldId);
            case 3 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to field id 0, the whole-object change. Any other
     * property id returns false and leaves the flags unchanged. Bits 0x1 and 0x4 match no mask in
     * executeBindings, so they only trigger a pass in which both nested bindings run.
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
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It forwards changed view models to the app bar, then lets each
     * nested binding apply its own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so all three checks below use the same values even if a setter
        // replaces one during this pass.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        // Each mask is one variable's bit OR-ed with 0x20. For example, after only setVolume the
        // flags are 0x8: 0x22 and 0x30 give 0 and 0x28 gives 0x8, so only the volume is forwarded.
        // After invalidateAll the flags are 0x20, which matches all three masks.
        if ((0x22L & dirtyFlags) != 0) {

            appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((0x30L & dirtyFlags) != 0) {

            appBarTachometer.setTopBar(topBar);
        }
        if ((0x28L & dirtyFlags) != 0) {

            appBarTachometer.setVolume(volume);
        }
        // Called on every pass whatever the flags hold, so work that is pending inside a nested
        // binding is applied during the parent's pass.
        executeBindingsOn(appBarTachometer);
        executeBindingsOn(speedControlLayout);
    }
}
