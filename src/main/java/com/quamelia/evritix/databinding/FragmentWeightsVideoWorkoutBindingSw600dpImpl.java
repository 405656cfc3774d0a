/*
 * Binds the weights video workout layout's views to four variables (a workout view model, a metric
 * bar model, log-exercise data and a volume model) and drives five included child bindings.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads the workout's LiveData flags into View
 * visibilities and re-registers their observers. It then forwards the variables to the children
 * and runs their bindings. A click on the debug icon goes through a callback listener to the
 * workout view model, and every flag update is guarded by synchronized(this).
 */
package com.quamelia.evritix.databinding;

import android.view.View;

public class FragmentWeightsVideoWorkoutBindingSw600dpImpl extends FragmentWeightsVideoWorkoutBinding implements com.quamelia.evritix.generated.callback.OnClickListener.Listener {

    /**
     * Describes the five included layouts: the root at slot 0 holds them, and mapBindings places
     * their child bindings at slots 5 to 9 of the binding array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 10 to 21 so mapBindings can find those views by id; slots 1 to
     * 4 are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total count of binding slots; it must match the length passed to mapBindings
        // and cover the highest index the private constructor reads, 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The three arrays line up by position: the first layout name goes with slot 5 and the
        // first layout resource, the second with slot 6, and so on.
        sIncludes.setIncludes(0,
            new String[] {"view_vay_debugger_menu", "weights_metric_bar", "view_weights_pause_overlay", "exercise_info_bar", "weights_video_workout_log_exercise_modal"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.quamelia.evritix.ResourceIds.layout.view_vay_debugger_menu,
                com.quamelia.evritix.ResourceIds.layout.weights_metric_bar,
                com.quamelia.evritix.ResourceIds.layout.view_weights_pause_overlay,
                com.quamelia.evritix.ResourceIds.layout.exercise_info_bar,
                com.quamelia.evritix.ResourceIds.layout.weights_video_workout_log_exercise_modal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.video_player_view, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.low_connectivity_alert, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_metric_bar_guideline, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_metric_bar_divider, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_group, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_va_text_group, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_container, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_recycler_view, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_button_container, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_microphone_icon, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_va_text, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_button, 21);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated view tree once and fills a 22-slot array from tags, includes
     * and ids; the private constructor then unpacks that array.
     */
    public FragmentWeightsVideoWorkoutBindingSw600dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index here must agree with sIncludes and sViewsWithIds. The 11 is the number
     * of observer slots, 0 to 10, that onFieldChange dispatches on.
     */
    private FragmentWeightsVideoWorkoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.quamelia.evritix.ui.activeworkout.weightsworkout.HPECameraView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quamelia.evritix.ui.view.components.SpinningRectangleView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.quamelia.evritix.databinding.ViewVayDebuggerMenuBinding) bindings[5]
            , (com.quamelia.evritix.databinding.WeightsMetricBarBinding) bindings[6]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[10]
            , (com.quamelia.evritix.ui.view.components.CountdownResumeView) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBinding) bindings[7]
            , (com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBinding) bindings[9]
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.quamelia.evritix.databinding.ExerciseInfoBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            );
        // The binding tags on these views were needed only so mapBindings could locate them; they
        // are cleared once the references are held in fields.
        this.formCoachView.setTag(null);
        this.mainContainer.setTag(null);
        this.spinningBorder.setTag(null);
        this.vayDebugIcon.setTag(null);
        // Marks each included binding as contained by this one; all five are refreshed later
        // through executeBindingsOn and receive the same lifecycle owner.
        setContainedBinding(this.vayDebugMenuView);
        setContainedBinding(this.videoPlayerMetricBar);
        this.weightsCountdownView.setTag(null);
        setContainedBinding(this.weightsPauseOverlay);
        setContainedBinding(this.weightsVideoWorkoutExerciseInput);
        setContainedBinding(this.weightsVideoWorkoutLogExercisesInfoBar);
        // Stores this binding on the root view so that a binding lookup on the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback10 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves the flags at -1; invalidateAll replaces them with 0x4000 so
        // the first executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-refresh bit, and every apply mask in executeBindings includes
                // it. Assigning instead of OR-ing drops any other pending bits, which loses
                // nothing because 0x4000 already selects every branch.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so a full refresh also reaches the included
        // layouts and not only this layout's own views.
        vayDebugMenuView.invalidateAll();
        videoPlayerMetricBar.invalidateAll();
        weightsPauseOverlay.invalidateAll();
        weightsVideoWorkoutLogExercisesInfoBar.invalidateAll();
        weightsVideoWorkoutExerciseInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the five children has
        // pending bindings; its own flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vayDebugMenuView.hasPendingBindings()) {
            return true;
        }
        if (videoPlayerMetricBar.hasPendingBindings()) {
            return true;
        }
        if (weightsPauseOverlay.hasPendingBindings()) {
            return true;
        }
        if (weightsVideoWorkoutLogExercisesInfoBar.hasPendingBindings()) {
            return true;
        }
        if (weightsVideoWorkoutExerciseInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stays true only for the four ids handled below. Any other id returns false, so a caller
        // can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // The ids are the BR ids of the four variables. Each cast throws ClassCastException if a
        // value of another type is passed with that id.
        if (19 == variableId) {
            setWeightsWorkout((com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel) variable);
        }
        else if (18 == variableId) {
            setWeightsMetricBar((com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel) variable);
        }
        else if (6 == variableId) {
            setLogExercise((com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData) variable);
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
    public void setWeightsWorkout(@androidx.annotation.Nullable com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel WeightsWorkout) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after copying the bits, finds the new value.
        this.mWeightsWorkout = WeightsWorkout;
        synchronized(this) {
            // 0x800 is in the mask of every workout-derived branch, so a new workout view model
            // re-reads all five LiveData flags and showDiagnostics.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's bindable property 19; the views themselves are
        // updated by the rebind requested next.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setWeightsMetricBar(@androidx.annotation.Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel WeightsMetricBar) {
        this.mWeightsMetricBar = WeightsMetricBar;
        synchronized(this) {
            // 0x1000 only drives forwarding the metric model to the metric bar child (mask
            // 0x5000); this binding does not observe the model itself.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLogExercise(@androidx.annotation.Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData LogExercise) {
        this.mLogExercise = LogExercise;
        synchronized(this) {
            // 0x2000 only drives passing the data to the exercise input modal child (mask 0x6000).
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVolume(@androidx.annotation.Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Only the volume model is observed among the four variables. Observer slot 10 now watches
        // the new object and drops the old one, so later changes come back through onChangeVolume
        // and set 0x400 again.
        updateRegistration(10, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            // 0x400 drives forwarding volume to the pause overlay child (mask 0x4400).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers registered in executeBindings are tied to this owner. Passing the
        // owner down lets the included layouts observe their own LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        vayDebugMenuView.setLifecycleOwner(lifecycleOwner);
        videoPlayerMetricBar.setLifecycleOwner(lifecycleOwner);
        weightsPauseOverlay.setLifecycleOwner(lifecycleOwner);
        weightsVideoWorkoutLogExercisesInfoBar.setLifecycleOwner(lifecycleOwner);
        weightsVideoWorkoutExerciseInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot an object was registered under, and slot n maps to
        // dirty bit 1 << n. For example, slot 2 gives 0x4 and slot 10 gives 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeWeightsVideoWorkoutExerciseInput((com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBinding) object, fieldId);
            case 1 :
                return onChangeWeightsPauseOverlay((com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBinding) object, fieldId);
            case 2 :
                return onChangeWeightsWorkoutShowPipBorder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVayDebugMenuView((com.quamelia.evritix.databinding.ViewVayDebuggerMenuBinding) object, fieldId);
            case 4 :
                return onChangeVideoPlayerMetricBar((com.quamelia.evritix.databinding.WeightsMetricBarBinding) object, fieldId);
            case 5 :
                return onChangeWeightsWorkoutShowVayDebugMenu((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWeightsWorkoutAnimatePipBorder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeWeightsVideoWorkoutLogExercisesInfoBar((com.quamelia.evritix.databinding.ExerciseInfoBarBinding) object, fieldId);
            case 8 :
                return onChangeWeightsWorkoutShowPreview((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeWeightsWorkoutShowResumeCountdown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked dirty and no rebind follows.
        return false;
    }
    private boolean onChangeWeightsVideoWorkoutExerciseInput(com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBinding WeightsVideoWorkoutExerciseInput, int fieldId) {
        // fieldId 0 (BR._all) stands for a change of the whole object and is the id LiveData
        // emissions use; a change of a single named property returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // No apply mask in executeBindings contains 0x1. Setting it still makes
                    // hasPendingBindings true and causes a rebind, during which executeBindingsOn
                    // refreshes this child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsPauseOverlay(com.quamelia.evritix.databinding.ViewWeightsPauseOverlayBinding WeightsPauseOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutShowPipBorder(androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPipBorder, int fieldId) {
        // Reached when the LiveData in slot 2 emits; 0x4 reruns only the pip border visibility
        // branch (mask 0x4804).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVayDebugMenuView(com.quamelia.evritix.databinding.ViewVayDebuggerMenuBinding VayDebugMenuView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayerMetricBar(com.quamelia.evritix.databinding.WeightsMetricBarBinding VideoPlayerMetricBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutShowVayDebugMenu(androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowVayDebugMenu, int fieldId) {
        // 0x20 reruns only the debug menu visibility branch (mask 0x4820).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutAnimatePipBorder(androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutAnimatePipBorder, int fieldId) {
        // 0x40 reruns only the setSearching call on the spinning border (mask 0x4840).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsVideoWorkoutLogExercisesInfoBar(com.quamelia.evritix.databinding.ExerciseInfoBarBinding WeightsVideoWorkoutLogExercisesInfoBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutShowPreview(androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPreview, int fieldId) {
        // 0x100 reruns only the form coach view visibility (mask 0x4900).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutShowResumeCountdown(androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowResumeCountdown, int fieldId) {
        // 0x200 reruns only the resume countdown visibility (mask 0x4a00).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        // Reached through the slot 10 registration made in setVolume, and it sets the same bit as
        // that setter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These ints start at 0, which equals View.VISIBLE. Each one is applied only under the
        // same mask that assigns it, so the default is never written to a view.
        int weightsWorkoutShowPipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValueViewGONEViewVISIBLE = 0;
        int weightsWorkoutShowVayDebugMenuAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValueViewGONEViewVISIBLE = 0;
        boolean weightsWorkoutAnimatePipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutAnimatePipBorderGetValue = false;
        int weightsWorkoutShowPreviewAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValueViewGONEViewVISIBLE = 0;
        boolean weightsWorkoutShowDiagnostics = false;
        int diagnosticsVisibility = 0;
        int weightsWorkoutShowResumeCountdownAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValueViewGONEViewVISIBLE = 0;
        // The variables are read into locals after the flags are copied, so the whole pass works
        // from one set of values.
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
        com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel weightsMetricBar = mWeightsMetricBar;
        com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData logExercise = mLogExercise;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPipBorderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowVayDebugMenuGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutAnimatePipBorderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPreviewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowResumeCountdownGetValue = null;

        // 0x4b64 is the union of 0x4000, the workout bit 0x800 and the five LiveData bits (0x4,
        // 0x20, 0x40, 0x100, 0x200); if none of them is set, no workout value is read.
        if ((dirtyFlags & 0x4b64L) != 0) {


            // Entered for a new workout, a pip border emission or a full refresh. With a null
            // workout the LiveData stays null, safeUnbox(null) gives false and the border becomes
            // GONE.
            if ((dirtyFlags & 0x4804L) != 0) {
                    if (weightsWorkout != null) {
                        // read weightsWorkout.getShowPipBorder()
                        weightsWorkoutShowPipBorderGetValue = weightsWorkout.getShowPipBorder();
                    }
                // Re-registered on every pass through this branch, even with null, so slot 2 stops
                // watching the previous workout's LiveData and watches the current one.
                updateLiveDataRegistration(2, weightsWorkoutShowPipBorderGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowPipBorder().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowPipBorderGetValue != null ? weightsWorkoutShowPipBorderGetValue.getValue() : null);
                if ((dirtyFlags & 0x4804L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowPipBorder().getValue()) ? View.VISIBLE : View.GONE
                weightsWorkoutShowPipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValueViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // showDiagnostics is a plain boolean getter that this binding does not observe. It is
            // re-read only when a workout is set or on a full refresh (mask 0x4800).
            if ((dirtyFlags & 0x4800L) != 0) {
                if (weightsWorkout != null) {
                    // read weightsWorkout.getShowDiagnostics()
                    weightsWorkoutShowDiagnostics = weightsWorkout.getShowDiagnostics();
                }

                if ((dirtyFlags & 0x4800L) != 0) {
                    if(weightsWorkoutShowDiagnostics) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read weightsWorkout.getShowDiagnostics() ? View.VISIBLE : View.GONE
                diagnosticsVisibility = (weightsWorkoutShowDiagnostics) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Follows the pip border pattern with slot 5 and bit 0x20: true shows the debug menu's
            // root view, and false or a null workout hides it with GONE.
            if ((dirtyFlags & 0x4820L) != 0) {


                    if (weightsWorkout != null) {
                        // read weightsWorkout.getShowVayDebugMenu()
                        weightsWorkoutShowVayDebugMenuGetValue = weightsWorkout.getShowVayDebugMenu();
                    }
                updateLiveDataRegistration(5, weightsWorkoutShowVayDebugMenuGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowVayDebugMenu().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowVayDebugMenuGetValue != null ? weightsWorkoutShowVayDebugMenuGetValue.getValue() : null);
                if ((dirtyFlags & 0x4820L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowVayDebugMenu().getValue()) ? View.VISIBLE : View.GONE
                weightsWorkoutShowVayDebugMenuAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValueViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // This flag is passed to setSearching as a plain boolean, so no visibility is
            // computed; a null LiveData or value unboxes to false.
            if ((dirtyFlags & 0x4840L) != 0) {


                    if (weightsWorkout != null) {
                        // read weightsWorkout.getAnimatePipBorder()
                        weightsWorkoutAnimatePipBorderGetValue = weightsWorkout.getAnimatePipBorder();
                    }
                updateLiveDataRegistration(6, weightsWorkoutAnimatePipBorderGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getAnimatePipBorder().getValue())
                weightsWorkoutAnimatePipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutAnimatePipBorderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutAnimatePipBorderGetValue != null ? weightsWorkoutAnimatePipBorderGetValue.getValue() : null);
            }

            // Slot 8 and bit 0x100; the result sets the visibility of the form coach camera view.
            if ((dirtyFlags & 0x4900L) != 0) {


                    if (weightsWorkout != null) {
                        // read weightsWorkout.getShowPreview()
                        weightsWorkoutShowPreviewGetValue = weightsWorkout.getShowPreview();
                    }
                updateLiveDataRegistration(8, weightsWorkoutShowPreviewGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowPreview().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowPreviewGetValue != null ? weightsWorkoutShowPreviewGetValue.getValue() : null);
                if ((dirtyFlags & 0x4900L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowPreview().getValue()) ? View.VISIBLE : View.GONE
                weightsWorkoutShowPreviewAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValueViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Slot 9 and bit 0x200; the result sets the visibility of the resume countdown view.
            if ((dirtyFlags & 0x4a00L) != 0) {


                    if (weightsWorkout != null) {
                        // read weightsWorkout.getShowResumeCountdown()
                        weightsWorkoutShowResumeCountdownGetValue = weightsWorkout.getShowResumeCountdown();
                    }
                updateLiveDataRegistration(9, weightsWorkoutShowResumeCountdownGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowResumeCountdown().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowResumeCountdownGetValue != null ? weightsWorkoutShowResumeCountdownGetValue.getValue() : null);
                if ((dirtyFlags & 0x4a00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.getShowResumeCountdown().getValue()) ? View.VISIBLE : View.GONE
                weightsWorkoutShowResumeCountdownAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValueViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // In the apply stage each view is written only when one of its inputs changed, using the
        // same mask that computed its value above.
        if ((dirtyFlags & 0x4900L) != 0) {

            this.formCoachView.setVisibility(weightsWorkoutShowPreviewAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPreviewGetValueViewGONEViewVISIBLE);
        }
        // Example: a pip border emission sets only 0x4, so among these blocks only this one runs
        // and the other views stay untouched.
        if ((dirtyFlags & 0x4804L) != 0) {

            this.spinningBorder.setVisibility(weightsWorkoutShowPipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowPipBorderGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4840L) != 0) {

            this.spinningBorder.setSearching(weightsWorkoutAnimatePipBorderAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutAnimatePipBorderGetValue);
        }
        // The listener is attached only on a full refresh. The constructor's invalidateAll sets
        // 0x4000, so the listener is in place after the first pass.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.vayDebugIcon.setOnClickListener(mCallback10);
        }
        // The debug menu child receives the same workout view model; its own views update when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.vayDebugIcon.setVisibility(diagnosticsVisibility);
            this.vayDebugMenuView.setWeightsWorkout(weightsWorkout);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            this.vayDebugMenuView.getRoot().setVisibility(weightsWorkoutShowVayDebugMenuAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowVayDebugMenuGetValueViewGONEViewVISIBLE);
        }
        // 0x5000 means a full refresh or a new metric model.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.videoPlayerMetricBar.setWeightsMetricBar(weightsMetricBar);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            this.weightsCountdownView.setVisibility(weightsWorkoutShowResumeCountdownAndroidxDatabindingViewDataBindingSafeUnboxWeightsWorkoutShowResumeCountdownGetValueViewGONEViewVISIBLE);
        }
        // 0x4400 means a full refresh or a new or changed volume model.
        if ((dirtyFlags & 0x4400L) != 0) {

            this.weightsPauseOverlay.setVolume(volume);
        }
        // 0x6000 means a full refresh or new log-exercise data.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.weightsVideoWorkoutExerciseInput.setLogExercise(logExercise);
        }
        // The children run after they receive their variables, so they bind the new values in this
        // same pass.
        executeBindingsOn(vayDebugMenuView);
        executeBindingsOn(videoPlayerMetricBar);
        executeBindingsOn(weightsPauseOverlay);
        executeBindingsOn(weightsVideoWorkoutLogExercisesInfoBar);
        executeBindingsOn(weightsVideoWorkoutExerciseInput);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, not at bind time, so a click acts on the workout
        // bound at that moment; with none bound the click does nothing. sourceId is not checked
        // because this binding creates only one callback, id 1.
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
        // weightsWorkout != null
        boolean weightsWorkoutJavaLangObjectNull = false;



        weightsWorkoutJavaLangObjectNull = (weightsWorkout) != (null);
        if (weightsWorkoutJavaLangObjectNull) {




            weightsWorkout.showHideVayDebugMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
