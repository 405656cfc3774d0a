/*
 * Binds a tachometer fragment layout of 55 view slots to typed fields and keeps two included
 * layouts, the app bar and the debug-tools layout, in step with it. The constructor locates every
 * view once through mapBindings and hands the views to the superclass by slot index. Three
 * view-model setters store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, passes the changed view models on to the app
 * bar binding and then runs both included bindings. All reads and writes of mDirtyFlags happen
 * inside synchronized(this) blocks, because setters and rebinds can run on different threads.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.R;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public class FragmentTachometerBikeBindingSw600dpImpl extends FragmentTachometerBikeBinding {

    /**
     * Describes the layouts nested in this one: the view in slot 1 hosts the appbar_menu include
     * in slot 2 and the layout_debug_tools include in slot 3. The 55 must equal the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(
            1, new String[] {"appbar_menu", "layout_debug_tools"},
            new int[] {2, 3},
            new int[] {R.layout.appbar_menu, R.layout.layout_debug_tools});
        // Maps each view id to its slot in the bindings array, covering slots 4 to 54. Slots 0 and
        // 1 are not listed, so mapBindings must find those views without an id from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_tachometer_layout, 4);
        sViewsWithIds.put(R.id.tach_layout, 5);
        sViewsWithIds.put(R.id.tach_outer, 6);
        sViewsWithIds.put(R.id.tach_outer_container, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.guidelineNeedleTop, 10);
        sViewsWithIds.put(R.id.guidelineNeedleBottom, 11);
        sViewsWithIds.put(R.id.guidelineTopOuterRing, 12);
        sViewsWithIds.put(R.id.guidelineBottomOuterRing, 13);
        sViewsWithIds.put(R.id.guidelineLeft, 14);
        sViewsWithIds.put(R.id.guidelineLeftOuterRing, 15);
        sViewsWithIds.put(R.id.tach_inner_container, 16);
        sViewsWithIds.put(R.id.tach_view, 17);
        sViewsWithIds.put(R.id.tach_startup_view, 18);
        sViewsWithIds.put(R.id.tach_numbers, 19);
        sViewsWithIds.put(R.id.inner_guideline, 20);
        sViewsWithIds.put(R.id.tach_outer_ring_container, 21);
        sViewsWithIds.put(R.id.tach_outer_ring_view, 22);
        sViewsWithIds.put(R.id.max_indicator_view, 23);
        sViewsWithIds.put(R.id.tach_needle_container, 24);
        sViewsWithIds.put(R.id.needle_view, 25);
        sViewsWithIds.put(R.id.sprint_timer_container, 26);
        sViewsWithIds.put(R.id.elapsed_time_label, 27);
        sViewsWithIds.put(R.id.tach_screen_hal_container, 28);
        sViewsWithIds.put(R.id.tach_burn_rate_label, 29);
        sViewsWithIds.put(R.id.cal_min, 30);
        sViewsWithIds.put(R.id.burn_rate_chart_container, 31);
        sViewsWithIds.put(R.id.cal_min_text_view, 32);
        sViewsWithIds.put(R.id.burn_rate_chart, 33);
        sViewsWithIds.put(R.id.brickyard_right_y_axis_label, 34);
        sViewsWithIds.put(R.id.upper_body_container_bike, 35);
        sViewsWithIds.put(R.id.human_body_image, 36);
        sViewsWithIds.put(R.id.left_progress_bar_bike, 37);
        sViewsWithIds.put(R.id.left_progress_percentage, 38);
        sViewsWithIds.put(R.id.left_progress_label, 39);
        sViewsWithIds.put(R.id.progress_bar_divider, 40);
        sViewsWithIds.put(R.id.core_engagement_label, 41);
        sViewsWithIds.put(R.id.right_progress_bar_bike, 42);
        sViewsWithIds.put(R.id.right_progress_percentage, 43);
        sViewsWithIds.put(R.id.right_progress_label, 44);
        sViewsWithIds.put(R.id.workout_outer_gesture_view, 45);
        sViewsWithIds.put(R.id.workout_inner_gesture_view, 46);
        sViewsWithIds.put(R.id.modular_tach_metric_bar, 47);
        sViewsWithIds.put(R.id.workout_overlay_layout, 48);
        sViewsWithIds.put(R.id.workout_overlay, 49);
        sViewsWithIds.put(R.id.workout_controls_overlay, 50);
        sViewsWithIds.put(R.id.spinner_tachometer_container, 51);
        sViewsWithIds.put(R.id.spinner_tachometer, 52);
        sViewsWithIds.put(R.id.fitness_assessment_sprint_start_button, 53);
        sViewsWithIds.put(R.id.fitness_assessment_stop_button, 54);
    }

    public FragmentTachometerBikeBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 55-entry array, indexed by
        // the slot numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentTachometerBikeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field ids, 0 to 3, which matches the cases in
        // onFieldChange. Each argument is cast from a fixed slot, so if a view of a different type
        // sits at that id the cast throws ClassCastException. The null arguments stand for
        // superclass fields that have no view in this layout, so code that uses those fields must
        // allow null.
        super(bindingComponent, root, 4
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[2]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[34]
            , (com.quamelia.evritix.ui.view.components.brickyardchartview.ProgressLineChart) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , null
            , (android.widget.TextView) bindings[30]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[4]
            , (com.quamelia.evritix.ui.view.components.MaxIndicatorView) bindings[23]
            , (com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer) bindings[47]
            , (com.quamelia.evritix.ui.view.components.NeedleView) bindings[25]
            , (android.view.View) bindings[40]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (com.quamelia.evritix.databinding.LayoutDebugToolsBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.quamelia.evritix.ui.view.components.TachOuterRing) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.quamelia.evritix.ui.view.components.TachStartupView) bindings[18]
            , (com.quamelia.evritix.ui.view.components.TachView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[1]
            , (com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView) bindings[50]
            , (com.quamelia.evritix.ui.view.components.CircleView) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Registers the two included bindings as children of this one, so that changes in them can
        // mark this binding for a rebind.
        setContainedBinding(this.appBarTachometer);
        setContainedBinding(this.speedControlLayout);
        this.workoutControls.setTag(null);
        this.workoutTachLayout.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than ORing it in, which wipes the initial all-ones value. Every mask
        // tested in executeBindings includes 0x20, so all three variables are passed on in the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because invalidateAll on this binding only resets
        // its own flags.
        appBarTachometer.invalidateAll();
        speedControlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. A child's pending work also counts, so this
        // returns true even when mDirtyFlags is 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 10, 13 and 16 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. An object of the wrong type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setRadioButtonViewModel((RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioButtonViewModel(@Nullable RadioButtonViewModel RadioButtonViewModel) {
        // Registering under local field id 1 routes this view model's change notifications into
        // onFieldChange case 1. Passing null drops the earlier registration.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(@Nullable TopBarViewModel TopBar) {
        // Unlike the other two setters, this one registers no observer. Only assigning a new
        // TopBar marks bit 0x10; changes inside the current object do not trigger a rebind.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable VolumeViewModel Volume) {
        // Registers under local field id 3, matching case 3 of onFieldChange.
        updateRegistration(3, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
        speedControlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or used for a contained binding.
        // An id outside 0 to 3 returns false, so no rebind happens.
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
    private boolean onChangeSpeedControlLayout(com.quamelia.evritix.databinding.LayoutDebugToolsBinding SpeedControlLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id returns false. Bit 0x1 is
        // never tested in executeBindings, so it only makes hasPendingBindings true and leads to a
        // rebind pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        // Sets the same bit 0x2 as setRadioButtonViewModel, so a property change is handled like
        // reassigning the variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        // Bit 0x4 is not tested in executeBindings. It only forces a pass, during which
        // executeBindingsOn refreshes the app bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        // Shares bit 0x8 with setVolume.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setter that runs while
        // bindings execute sets fresh bits, and those are handled in the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every step below uses the same values even if
        // a setter runs at the same time.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;

        // Pass the changed variables on to the included app bar layout
        if ((dirtyFlags & 0x22L) != 0) {
            // Each mask is one variable's bit plus the invalidateAll bit 0x20. For example, after
            // only setVolume the flags are 0x8: 0x8 & 0x28 is nonzero, so the volume is passed on,
            // while 0x8 & 0x22 and 0x8 & 0x30 are 0, so the other two setters are skipped.
            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.appBarTachometer.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.appBarTachometer.setVolume(volume);
        }
        // Runs after the variables are passed on, so the app bar binds with the new values in this
        // same pass rather than on a later frame.
        executeBindingsOn(appBarTachometer);
        executeBindingsOn(speedControlLayout);
    }
    /**
     * Starts with all bits set, so any check made before the constructor's invalidateAll treats
     * everything as dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
