/*
 * Binds a weights video workout screen to four variables (a workout view model, a metric bar
 * model, log exercise data and a volume model) and to five included child layouts. Setters and
 * change notifications each OR one bit into mDirtyFlags: bit n matches local field id n for ids 0
 * to 10, bits 11 to 13 belong to the plain setters and bit 14 to invalidateAll. A rebind pass runs
 * executeBindings, which snapshots and clears the flags, re-reads only the values whose mask meets
 * the snapshot, pushes visibilities and models into the views, then runs every child binding.
 * Clicks on the debug icon come back through _internalCallbackOnClick to the workout model.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

/**
 * Implements the callback listener interface so that one OnClickListener instance can forward
 * clicks, tagged with a source id, to _internalCallbackOnClick.
 */
public class FragmentWeightsVideoWorkoutBindingImpl extends FragmentWeightsVideoWorkoutBinding implements com.quamelia.evritix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two binding slots in total, indices 0 to 21; the public constructor passes the
        // same count to mapBindings, so both must change together when views are added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Registers five included layouts under the root at index 0; names, slot indices and
        // layout resources line up by position, so slots 5 to 9 receive the child bindings the
        // private constructor casts to their binding types.
        sIncludes.setIncludes(0, 
            new String[] {"view_vay_debugger_menu", "weights_metric_bar", "view_weights_pause_overlay", "exercise_info_bar", "weights_video_workout_log_exercise_modal"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.quamelia.evritix.ResourceIds.layout.view_vay_debugger_menu, com.quamelia.evritix.ResourceIds.layout.weights_metric_bar, com.quamelia.evritix.ResourceIds.layout.view_weights_pause_overlay,
                com.quamelia.evritix.ResourceIds.layout.exercise_info_bar, com.quamelia.evritix.ResourceIds.layout.weights_video_workout_log_exercise_modal});
        // Views that have an id but no binding expressions; mapBindings stores each at its given
        // slot, 10 to 21, so the constructor can hand them to the superclass as plain fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.video_player_view, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.low_connectivity_alert, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_metric_bar_guideline, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_metric_bar_divider, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_group, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_container, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_recycler_view, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_button_container, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_va_text_group, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_microphone_icon, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_va_text, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_video_workout_log_exercises_button, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the root view once, filling a 22-slot array from tagged views, the include
     * table and the id table; the private constructor then unpacks that array.
     */
    public FragmentWeightsVideoWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsVideoWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids, 0 to 10, used by onFieldChange and the
        // registration calls; the order of slots in this argument list must match the superclass
        // constructor's parameters.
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
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.quamelia.evritix.databinding.ExerciseInfoBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            );
        // Clears the view tags that marked these bound views for mapping, now that they are held
        // as fields.
        this.formCoachView.setTag(null);
        this.mainContainer.setTag(null);
        this.spinningBorder.setTag(null);
        this.vayDebugIcon.setTag(null);
        // Marks each included binding as contained by this one, so its work runs from this
        // binding's pass instead of being scheduled on its own.
        setContainedBinding(this.vayDebugMenuView);
        setContainedBinding(this.videoPlayerMetricBar);
        this.weightsCountdownView.setTag(null);
        setContainedBinding(this.weightsPauseOverlay);
        setContainedBinding(this.weightsVideoWorkoutExerciseInput);
        setContainedBinding(this.weightsVideoWorkoutLogExercisesInfoBar);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quamelia.evritix.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit, which makes the first pass compute every value and
        // attach the click listener, since that listener is set on this bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: other pending bits can be dropped because bit 14 is part of
                // every mask executeBindings tests, so the next pass recomputes everything anyway.
                mDirtyFlags = 0x4000L;
        }
        // Children keep their own dirty state, so each is invalidated directly; their work then
        // runs from executeBindingsOn at the end of executeBindings.
        vayDebugMenuView.invalidateAll();
        videoPlayerMetricBar.invalidateAll();
        weightsPauseOverlay.invalidateAll();
        weightsVideoWorkoutLogExercisesInfoBar.invalidateAll();
        weightsVideoWorkoutExerciseInput.invalidateAll();
        // Schedules a pass rather than running one now, so several calls in a row lead to a single
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same monitor that setters and change handlers write
            // them with; after that, any child with pending work also makes this return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by the same ids each setter sends to notifyPropertyChanged: 19 workout, 18 metric
        // bar, 6 log exercise, 16 volume. A non-null object of the wrong type makes the cast throw
        // ClassCastException.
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
            // An id this layout doesn't declare is not an error; the false result tells the caller
            // the variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightsWorkout(@Nullable WeightsWorkoutViewModel WeightsWorkout) {
        // The workout model itself isn't observed, only the LiveData properties that
        // executeBindings reads from it and registers once this bit triggers a pass.
        this.mWeightsWorkout = WeightsWorkout;
        synchronized(this) {
            // Bit 11 is part of every workout-derived mask, so all six workout properties are
            // re-read, the four LiveData slots are re-registered and the debug menu child receives
            // the new model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setWeightsMetricBar(@Nullable WeightsWorkoutMetricViewModel WeightsMetricBar) {
        this.mWeightsMetricBar = WeightsMetricBar;
        synchronized(this) {
            // Bit 12 appears only in the 0x5000 mask, which forwards this model to the metric bar
            // child.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLogExercise(@Nullable WeightsWorkoutLogExerciseData LogExercise) {
        this.mLogExercise = LogExercise;
        synchronized(this) {
            // Bit 13 appears only in the 0x6000 mask, which forwards this data to the exercise
            // input modal child.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable VolumeViewModel Volume) {
        // Unlike the other setters, volume is observed: slot 10 is moved to the new object, so its
        // later change notifications reach onChangeVolume, which sets the same 0x400 bit as this
        // setter.
        updateRegistration(10, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding and by the children is observed through a lifecycle
        // owner, so the owner is handed to all five children as well.
        super.setLifecycleOwner(lifecycleOwner);
        vayDebugMenuView.setLifecycleOwner(lifecycleOwner);
        videoPlayerMetricBar.setLifecycleOwner(lifecycleOwner);
        weightsPauseOverlay.setLifecycleOwner(lifecycleOwner);
        weightsVideoWorkoutLogExercisesInfoBar.setLifecycleOwner(lifecycleOwner);
        weightsVideoWorkoutExerciseInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n for ids 0 to 10. Ids 2, 5, 6, 8 and 9 are the
        // workout LiveData slots registered in executeBindings, 10 is volume, and the rest are
        // included child bindings. Any other id returns false, so no rebind is requested.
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
        return false;
    }
    // field id 0 means every property of the observed object changed
    private boolean onChangeWeightsVideoWorkoutExerciseInput(com.quamelia.evritix.databinding.WeightsVideoWorkoutLogExerciseModalBinding WeightsVideoWorkoutExerciseInput, int fieldId) {
        // Only a whole-object change marks this child; other field ids return false and request no
        // pass. Bit 0x1 is tested by no mask in executeBindings, so its only effect is a pending
        // pass, and the child's own work happens in executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeWeightsWorkoutShowPipBorder(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsWorkoutShowPipBorder, int fieldId) {
        // Emissions from the showPipBorder LiveData arrive here through slot 2; bit 0x4 makes the
        // next pass redo only the 0x4804 block and spinningBorder's visibility.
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
    private boolean onChangeWeightsWorkoutShowVayDebugMenu(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsWorkoutShowVayDebugMenu, int fieldId) {
        // Slot 5: bit 0x20 reruns only the 0x4820 block, updating the visibility of the debug
        // menu's root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutAnimatePipBorder(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsWorkoutAnimatePipBorder, int fieldId) {
        // Slot 6: bit 0x40 reruns only the 0x4840 block, so setSearching on the spinning border is
        // the only call repeated.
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
    private boolean onChangeWeightsWorkoutShowPreview(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsWorkoutShowPreview, int fieldId) {
        // Slot 8: bit 0x100 reruns the 0x4900 block and the formCoachView visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutShowResumeCountdown(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsWorkoutShowResumeCountdown, int fieldId) {
        // Slot 9: bit 0x200 reruns the 0x4a00 block and the countdown view's visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        // Shares bit 0x400 with setVolume, so both a property change inside the volume model and a
        // new model end in weightsPauseOverlay.setVolume on the next pass.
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
        // Snapshot and clear under the lock; a change that arrives while views are being updated
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPipBorder = null;
        java.lang.Boolean weightsWorkoutShowPipBorderGetValue = null;
        // Fields are copied into locals once, so a setter called mid-pass can't mix old and new
        // models within one pass.
        com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel weightsMetricBar = mWeightsMetricBar;
        int weightsWorkoutShowPipBorderViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowResumeCountdown = null;
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
        int weightsWorkoutShowPreviewViewVISIBLEViewGONE = 0;
        java.lang.Boolean weightsWorkoutAnimatePipBorderGetValue = null;
        boolean safeUnboxWeightsWorkoutAnimatePipBorderGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowVayDebugMenu = null;
        java.lang.Boolean weightsWorkoutShowVayDebugMenuGetValue = null;
        boolean safeUnboxWeightsWorkoutShowVayDebugMenuGetValue = false;
        boolean weightsWorkoutShowDiagnostics = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutShowPreview = null;
        java.lang.Boolean weightsWorkoutShowPreviewGetValue = null;
        boolean safeUnboxWeightsWorkoutShowPreviewGetValue = false;
        int weightsWorkoutShowResumeCountdownViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsWorkoutAnimatePipBorder = null;
        int weightsWorkoutShowDiagnosticsViewVISIBLEViewGONE = 0;
        int weightsWorkoutShowVayDebugMenuViewVISIBLEViewGONE = 0;
        boolean safeUnboxWeightsWorkoutShowPipBorderGetValue = false;
        java.lang.Boolean weightsWorkoutShowResumeCountdownGetValue = null;
        boolean safeUnboxWeightsWorkoutShowResumeCountdownGetValue = false;
        com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseData logExercise = mLogExercise;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;

        // 0x4b64 is the union of every workout-derived mask (bits 2, 5, 6, 8, 9, 11 and 14).
        // Example: with only the metric bar set, the flags are 0x1000, 0x1000 & 0x4b64 is 0, and
        // no workout property is read.
        if ((dirtyFlags & 0x4b64L) != 0) {


            // Runs for invalidateAll, a new workout or a showPipBorder emission.
            if ((dirtyFlags & 0x4804L) != 0) {

                    // With a null workout the LiveData and its value stay null, safeUnbox turns
                    // null into false, and the border ends up GONE.
                    if (weightsWorkout != null) {
                        // read weightsWorkout.showPipBorder
                        weightsWorkoutShowPipBorder = weightsWorkout.getShowPipBorder();
                    }
                    // Re-registered on every pass through this block, so if the workout now
                    // returns a different LiveData, emissions come from the current one.
                    updateLiveDataRegistration(2, weightsWorkoutShowPipBorder);


                    if (weightsWorkoutShowPipBorder != null) {
                        // read weightsWorkout.showPipBorder.getValue()
                        weightsWorkoutShowPipBorderGetValue = weightsWorkoutShowPipBorder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.showPipBorder.getValue())
                    safeUnboxWeightsWorkoutShowPipBorderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowPipBorderGetValue);
                // Records which branch of the visibility choice was taken in bits 19 and 20 of
                // this pass's local copy; mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x4804L) != 0) {
                    if(safeUnboxWeightsWorkoutShowPipBorderGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: a true value gives VISIBLE; false or a null value gives GONE, which
                // also removes the view from layout.
                weightsWorkoutShowPipBorderViewVISIBLEViewGONE = ((safeUnboxWeightsWorkoutShowPipBorderGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // showDiagnostics is read through a plain getter rather than LiveData, so it has no
            // slot and is re-read only when the workout is set or on invalidateAll; a change
            // inside the model alone does not update the debug icon.
            if ((dirtyFlags & 0x4800L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.showDiagnostics
                        weightsWorkoutShowDiagnostics = weightsWorkout.getShowDiagnostics();
                    }
                if((dirtyFlags & 0x4800L) != 0) {
                    if(weightsWorkoutShowDiagnostics) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.showDiagnostics)
                    weightsWorkoutShowDiagnostics = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowDiagnostics);
                weightsWorkoutShowDiagnosticsViewVISIBLEViewGONE = ((weightsWorkoutShowDiagnostics) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the border block, using slot 5; the result sets the debug menu
            // root's visibility.
            if ((dirtyFlags & 0x4820L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.showVayDebugMenu
                        weightsWorkoutShowVayDebugMenu = weightsWorkout.getShowVayDebugMenu();
                    }
                    updateLiveDataRegistration(5, weightsWorkoutShowVayDebugMenu);


                    if (weightsWorkoutShowVayDebugMenu != null) {
                        // read weightsWorkout.showVayDebugMenu.getValue()
                        weightsWorkoutShowVayDebugMenuGetValue = weightsWorkoutShowVayDebugMenu.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.showVayDebugMenu.getValue())
                    safeUnboxWeightsWorkoutShowVayDebugMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowVayDebugMenuGetValue);
                if((dirtyFlags & 0x4820L) != 0) {
                    if(safeUnboxWeightsWorkoutShowVayDebugMenuGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                weightsWorkoutShowVayDebugMenuViewVISIBLEViewGONE = ((safeUnboxWeightsWorkoutShowVayDebugMenuGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // animatePipBorder is unboxed but not turned into a visibility; the boolean goes
            // straight to setSearching, with a null value read as false.
            if ((dirtyFlags & 0x4840L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.animatePipBorder
                        weightsWorkoutAnimatePipBorder = weightsWorkout.getAnimatePipBorder();
                    }
                    updateLiveDataRegistration(6, weightsWorkoutAnimatePipBorder);


                    if (weightsWorkoutAnimatePipBorder != null) {
                        // read weightsWorkout.animatePipBorder.getValue()
                        weightsWorkoutAnimatePipBorderGetValue = weightsWorkoutAnimatePipBorder.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.animatePipBorder.getValue())
                    safeUnboxWeightsWorkoutAnimatePipBorderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutAnimatePipBorderGetValue);
            }
            // Slot 8 block; its result sets formCoachView's visibility.
            if ((dirtyFlags & 0x4900L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.showPreview
                        weightsWorkoutShowPreview = weightsWorkout.getShowPreview();
                    }
                    updateLiveDataRegistration(8, weightsWorkoutShowPreview);


                    if (weightsWorkoutShowPreview != null) {
                        // read weightsWorkout.showPreview.getValue()
                        weightsWorkoutShowPreviewGetValue = weightsWorkoutShowPreview.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.showPreview.getValue())
                    safeUnboxWeightsWorkoutShowPreviewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowPreviewGetValue);
                if((dirtyFlags & 0x4900L) != 0) {
                    if(safeUnboxWeightsWorkoutShowPreviewGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                weightsWorkoutShowPreviewViewVISIBLEViewGONE = ((safeUnboxWeightsWorkoutShowPreviewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 9 block; its result sets the countdown view's visibility.
            if ((dirtyFlags & 0x4a00L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.showResumeCountdown
                        weightsWorkoutShowResumeCountdown = weightsWorkout.getShowResumeCountdown();
                    }
                    updateLiveDataRegistration(9, weightsWorkoutShowResumeCountdown);


                    if (weightsWorkoutShowResumeCountdown != null) {
                        // read weightsWorkout.showResumeCountdown.getValue()
                        weightsWorkoutShowResumeCountdownGetValue = weightsWorkoutShowResumeCountdown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkout.showResumeCountdown.getValue())
                    safeUnboxWeightsWorkoutShowResumeCountdownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsWorkoutShowResumeCountdownGetValue);
                if((dirtyFlags & 0x4a00L) != 0) {
                    if(safeUnboxWeightsWorkoutShowResumeCountdownGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                weightsWorkoutShowResumeCountdownViewVISIBLEViewGONE = ((safeUnboxWeightsWorkoutShowResumeCountdownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update below is gated by the same mask that computed its value, so a view is
        // touched only when its input may have changed.
        if ((dirtyFlags & 0x5000L) != 0) {

            // The metric bar child applies this model when executeBindingsOn runs it at the end of
            // this pass.
            this.videoPlayerMetricBar.setWeightsMetricBar(weightsMetricBar);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.weightsVideoWorkoutExerciseInput.setLogExercise(logExercise);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // The listener depends on no variable, so it is attached only on invalidateAll, and
            // the same callback instance is reused.
            this.vayDebugIcon.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x4900L) != 0) {

            this.formCoachView.setVisibility(weightsWorkoutShowPreviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4804L) != 0) {

            this.spinningBorder.setVisibility(weightsWorkoutShowPipBorderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4840L) != 0) {

            // Receives false when the workout, its LiveData or the LiveData's value is null.
            this.spinningBorder.setSearching(safeUnboxWeightsWorkoutAnimatePipBorderGetValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.vayDebugIcon.setVisibility(weightsWorkoutShowDiagnosticsViewVISIBLEViewGONE);
            // The debug menu child gets the workout inside the diagnostics block, so it is
            // refreshed only when the workout is set or everything is invalidated.
            this.vayDebugMenuView.setWeightsWorkout(weightsWorkout);
        }
        if ((dirtyFlags & 0x4820L) != 0) {

            // Visibility is applied to the included layout's root view, which shows or hides the
            // whole debug menu at once.
            this.vayDebugMenuView.getRoot().setVisibility(weightsWorkoutShowVayDebugMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {

            this.weightsCountdownView.setVisibility(weightsWorkoutShowResumeCountdownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.weightsPauseOverlay.setVolume(volume);
        }
        // Children run last, after every setter above, so the values passed to them in this pass
        // take effect in the same pass.
        executeBindingsOn(vayDebugMenuView);
        executeBindingsOn(videoPlayerMetricBar);
        executeBindingsOn(weightsPauseOverlay);
        executeBindingsOn(weightsVideoWorkoutLogExercisesInfoBar);
        executeBindingsOn(weightsVideoWorkoutExerciseInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // weightsWorkout
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
        // weightsWorkout != null
        boolean weightsWorkoutJavaLangObjectNull = false;



        // mWeightsWorkout is read once into a local, and the call is made only when it is
        // non-null, so a click before any workout is set does nothing. sourceId is not checked
        // because mCallback11, with id 1, is the only callback routed here.
        weightsWorkoutJavaLangObjectNull = (weightsWorkout) != (null);
        if (weightsWorkoutJavaLangObjectNull) {
            weightsWorkout.showHideVayDebugMenu();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): weightsVideoWorkoutExerciseInput
        flag 1 (0x2L): weightsPauseOverlay
        flag 2 (0x4L): weightsWorkout.showPipBorder
        flag 3 (0x8L): vayDebugMenuView
        flag 4 (0x10L): videoPlayerMetricBar
        flag 5 (0x20L): weightsWorkout.showVayDebugMenu
        flag 6 (0x40L): weightsWorkout.animatePipBorder
        flag 7 (0x80L): weightsVideoWorkoutLogExercisesInfoBar
        flag 8 (0x100L): weightsWorkout.showPreview
        flag 9 (0x200L): weightsWorkout.showResumeCountdown
        flag 10 (0x400L): volume
        flag 11 (0x800L): weightsWorkout
        flag 12 (0x1000L): weightsMetricBar
        flag 13 (0x2000L): logExercise
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): weightsWorkout.showPreview.getValue()?View.VISIBLE:View.GONE
        flag 16 (0x10000L): weightsWorkout.showPreview.getValue()?View.VISIBLE:View.GONE
        flag 17 (0x20000L): weightsWorkout.showDiagnostics?View.VISIBLE:View.GONE
        flag 18 (0x40000L): weightsWorkout.showDiagnostics?View.VISIBLE:View.GONE
        flag 19 (0x80000L): weightsWorkout.showPipBorder.getValue()?View.VISIBLE:View.GONE
        flag 20 (0x100000L): weightsWorkout.showPipBorder.getValue()?View.VISIBLE:View.GONE
        flag 21 (0x200000L): weightsWorkout.showVayDebugMenu.getValue()?View.VISIBLE:View.GONE
        flag 22 (0x400000L): weightsWorkout.showVayDebugMenu.getValue()?View.VISIBLE:View.GONE
        flag 23 (0x800000L): weightsWorkout.showResumeCountdown.getValue()?View.VISIBLE:View.GONE
        flag 24 (0x1000000L): weightsWorkout.showResumeCountdown.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
