/*
 * Keeps the eight text rows of a debug panel up to date from a WeightsWorkoutViewModel. Each row
 * is formatted from a string resource, using values read from the model's LiveData properties. The
 * long mDirtyFlags field holds one bit for each of six observed LiveData slots (0–5), one for the
 * model itself (0x40) and one for invalidate-all (0x80). onFieldChange and setWeightsWorkout set
 * bits and ask for a rebind. executeBindings then takes the bits, re-registers the LiveData it
 * reads, builds the strings and writes only the TextViews whose mask matched. The constructor ends
 * with invalidateAll, so the first pass fills every row.
 */
package com.quamelia.evritix.databinding;

import ai.vay.client.api.SessionQuality;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewVayDebuggerMenuBindingImpl extends ViewVayDebuggerMenuBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views that are found only
     * by id, so mapBindings relies on the binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout root, taken from slot 0 of the mapped bindings array; it is kept only
     * so its lookup tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewVayDebuggerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight TextViews; mapBindings fills them by walking the
        // view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewVayDebuggerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, one for each LiveData slot handled in
        // onFieldChange. The bindings indices are passed in the order of the superclass
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 6
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag each view carried, now that mapBindings has found it, so the tag
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.vayDebugEnvironment.setTag(null);
        this.vayDebugExerciseId.setTag(null);
        this.vayDebugExerciseKey.setTag(null);
        this.vayDebugFeedback.setTag(null);
        this.vayDebugLatency.setTag(null);
        this.vayDebugPostitioning.setTag(null);
        this.vayDebugSessionId.setTag(null);
        this.vayDebugUserId.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Without this first invalidation the texts would stay as inflated until some model or
        // LiveData change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80 but replaces any other bits. Every group mask in
                // executeBindings contains 0x80 (for example 0x80 & 0xc1 is nonzero), so one pass
                // rebuilds all eight texts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the one variable id this binding accepts, the same id sent to
        // notifyPropertyChanged below. Any other id leaves the binding unchanged and returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setWeightsWorkout((WeightsWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightsWorkout(@Nullable WeightsWorkoutViewModel WeightsWorkout) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new model.
        this.mWeightsWorkout = WeightsWorkout;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model, or null, makes every LiveData be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change listeners on this binding that the weightsWorkout variable
        // changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // each slot maps to one dirty bit. A slot outside 0–5 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWeightsWorkoutVayDebugSessionData((MutableLiveData<WeightsWorkoutViewModel.VaySessionData>) object, fieldId);
            case 1 :
                return onChangeWeightsWorkoutPositioningDebugData((LiveData<WeightsWorkoutViewModel.PositioningDebugData>) object, fieldId);
            case 2 :
                return onChangeWeightsWorkoutSessionQuality((LiveData<SessionQuality>) object, fieldId);
            case 3 :
                return onChangeWeightsWorkoutVaySessionState((LiveData<WeightsWorkoutViewModel.VaySessionState>) object, fieldId);
            case 4 :
                return onChangeWeightsWorkoutVayFeedbackEventString((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeWeightsWorkoutCurrentExerciseName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutVayDebugSessionData(MutableLiveData<WeightsWorkoutViewModel.VaySessionData> object, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; other field ids are ignored. The
        // true result lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is part of mask 0xca, the positioning row.
     */
    private boolean onChangeWeightsWorkoutPositioningDebugData(LiveData<WeightsWorkoutViewModel.PositioningDebugData> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives both the environment and the latency rows.
     */
    private boolean onChangeWeightsWorkoutSessionQuality(LiveData<SessionQuality> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. It shares mask 0xca with slot 1 because both values feed the same
     * positioning string.
     */
    private boolean onChangeWeightsWorkoutVaySessionState(LiveData<WeightsWorkoutViewModel.VaySessionState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives the feedback row.
     */
    private boolean onChangeWeightsWorkoutVayFeedbackEventString(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which drives the row in vayDebugExerciseId.
     */
    private boolean onChangeWeightsWorkoutCurrentExerciseName(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass works on a single instance even if setWeightsWorkout
        // runs at the same time.
        WeightsWorkoutViewModel weightsWorkout = mWeightsWorkout;
        String weightsWorkoutUserId = null;
        LiveData weightsWorkoutVayDebugSessionData = null;
        WeightsWorkoutViewModel.VaySessionData weightsWorkoutVayDebugSessionDataValue = null;
        String weightsWorkoutVayDebugSessionDataSessionId = null;
        String weightsWorkoutVayDebugSessionDataExerciseKey = null;
        LiveData<WeightsWorkoutViewModel.PositioningDebugData> weightsWorkoutPositioningDebugData = null;
        LiveData<WeightsWorkoutViewModel.VaySessionState> weightsWorkoutVaySessionState = null;
        WeightsWorkoutViewModel.PositioningDebugData weightsWorkoutPositioningDebugDataValue = null;
        WeightsWorkoutViewModel.VaySessionState weightsWorkoutVaySessionStateValue = null;
        WeightsWorkoutPositioningUseCases.PositioningState currentPositioningState = null;
        WeightsWorkoutPositioningUseCases.PositioningState previousPositioningState = null;
        LiveData<SessionQuality> weightsWorkoutSessionQuality = null;
        SessionQuality weightsWorkoutSessionQualityValue = null;
        Map<SessionQuality.Subject, SessionQuality.Quality> qualities = null;
        SessionQuality.Quality environmentQuality = null;
        SessionQuality.Quality latencyQuality = null;
        LiveData<String> weightsWorkoutVayFeedbackEventString = null;
        String weightsWorkoutVayFeedbackEventStringValue = null;
        LiveData<String> weightsWorkoutCurrentExerciseName = null;
        String weightsWorkoutCurrentExerciseNameValue = null;
        String androidStringWeightsDebugUserId = null;
        String androidStringWeightsDebugVaySessionId = null;
        String androidStringWeightsDebugExerciseKey = null;
        String androidStringWeightsDebugPositioning = null;
        String androidStringWeightsDebugEnvironmentLighting = null;
        String androidStringWeightsDebugNetworkLatency = null;
        String androidStringWeightsDebugFeedbackLabel = null;
        String androidStringWeightsDebugExerciseId = null;

        // 0xff covers all eight bits; when none are set, no value is computed and no setText mask
        // below matches either.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc0 holds only the model and invalidate-all bits. userId is read directly and
            // not observed, so this row changes only when the model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.getUserId()
                        weightsWorkoutUserId = weightsWorkout.getUserId();
                    }
                // With a null model the format argument is null, so the row still gets its label.
                androidStringWeightsDebugUserId = vayDebugUserId.getResources().getString(ResourceIds.string.weights_debug_user_id, weightsWorkoutUserId);
            }
            // Mask 0xc1 adds bit 0. The session id and the exercise key both come from the same
            // VaySessionData value, so they are rebuilt together.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.vayDebugSessionData
                        weightsWorkoutVayDebugSessionData = weightsWorkout.getVayDebugSessionData();
                    }
                // Moves observation of slot 0 to the LiveData just read. With a null model it
                // stops observing the old one, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, weightsWorkoutVayDebugSessionData);

                    if (weightsWorkoutVayDebugSessionData != null) {
                        // A LiveData with no value yet yields null here, and then both format
                        // arguments stay null.
                        weightsWorkoutVayDebugSessionDataValue = (WeightsWorkoutViewModel.VaySessionData) weightsWorkoutVayDebugSessionData.getValue();
                    }

                    if (weightsWorkoutVayDebugSessionDataValue != null) {
                        weightsWorkoutVayDebugSessionDataSessionId = weightsWorkoutVayDebugSessionDataValue.getSessionId();
                        weightsWorkoutVayDebugSessionDataExerciseKey = weightsWorkoutVayDebugSessionDataValue.getExerciseKey();
                    }
                androidStringWeightsDebugVaySessionId = vayDebugSessionId.getResources().getString(ResourceIds.string.weights_debug_vay_session_id, weightsWorkoutVayDebugSessionDataSessionId);
                androidStringWeightsDebugExerciseKey = vayDebugExerciseKey.getResources().getString(ResourceIds.string.weights_debug_exercise_key, weightsWorkoutVayDebugSessionDataExerciseKey);
            }
            // Mask 0xca is 0x80 | 0x40 | 0x8 | 0x2. For example, a change that sets only bit 0x8
            // (session state) still reads the positioning data again, because one string uses both
            // values.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.positioningDebugData
                        weightsWorkoutPositioningDebugData = weightsWorkout.getPositioningDebugData();
                        // read weightsWorkout.vaySessionState
                        weightsWorkoutVaySessionState = weightsWorkout.getVaySessionState();
                    }
                updateLiveDataRegistration(1, weightsWorkoutPositioningDebugData);
                updateLiveDataRegistration(3, weightsWorkoutVaySessionState);

                    if (weightsWorkoutPositioningDebugData != null) {
                        weightsWorkoutPositioningDebugDataValue = weightsWorkoutPositioningDebugData.getValue();
                    }
                    if (weightsWorkoutVaySessionState != null) {
                        weightsWorkoutVaySessionStateValue = weightsWorkoutVaySessionState.getValue();
                    }

                    if (weightsWorkoutPositioningDebugDataValue != null) {
                        currentPositioningState = weightsWorkoutPositioningDebugDataValue.getCurrentPositioningState();
                        previousPositioningState = weightsWorkoutPositioningDebugDataValue.getPreviousPositioningState();
                    }
                // There are three format arguments in the order session state, previous
                // positioning state, current positioning state. Any of them may be null when its
                // LiveData or value is missing.
                androidStringWeightsDebugPositioning = vayDebugPostitioning.getResources().getString(ResourceIds.string.weights_debug_positioning, weightsWorkoutVaySessionStateValue, previousPositioningState, currentPositioningState);
            }
            // Mask 0xc4 adds bit 2. One SessionQuality value feeds two rows, so both strings are
            // rebuilt together.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.sessionQuality
                        weightsWorkoutSessionQuality = weightsWorkout.getSessionQuality();
                    }
                updateLiveDataRegistration(2, weightsWorkoutSessionQuality);

                    if (weightsWorkoutSessionQuality != null) {
                        weightsWorkoutSessionQualityValue = weightsWorkoutSessionQuality.getValue();
                    }

                    if (weightsWorkoutSessionQualityValue != null) {
                        qualities = weightsWorkoutSessionQualityValue.getQualities();
                    }

                    if (qualities != null) {
                        // A subject missing from the map gives null, which is passed to the format
                        // as it is.
                        environmentQuality = qualities.get(SessionQuality.Subject.ENVIRONMENT);
                        latencyQuality = qualities.get(SessionQuality.Subject.LATENCY);
                    }
                androidStringWeightsDebugEnvironmentLighting = vayDebugEnvironment.getResources().getString(ResourceIds.string.weights_debug_environment_lighting, environmentQuality);
                androidStringWeightsDebugNetworkLatency = vayDebugLatency.getResources().getString(ResourceIds.string.weights_debug_network_latency, latencyQuality);
            }
            // Mask 0xd0 adds bit 4, the feedback event string.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.vayFeedbackEventString
                        weightsWorkoutVayFeedbackEventString = weightsWorkout.getVayFeedbackEventString();
                    }
                updateLiveDataRegistration(4, weightsWorkoutVayFeedbackEventString);

                    if (weightsWorkoutVayFeedbackEventString != null) {
                        weightsWorkoutVayFeedbackEventStringValue = weightsWorkoutVayFeedbackEventString.getValue();
                    }
                androidStringWeightsDebugFeedbackLabel = vayDebugFeedback.getResources().getString(ResourceIds.string.weights_debug_feedback_label, weightsWorkoutVayFeedbackEventStringValue);
            }
            // Mask 0xe0 adds bit 5. The value read is currentExerciseName, and it goes into the
            // weights_debug_exercise_id string shown in vayDebugExerciseId.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (weightsWorkout != null) {
                        // read weightsWorkout.currentExerciseName
                        weightsWorkoutCurrentExerciseName = weightsWorkout.getCurrentExerciseName();
                    }
                updateLiveDataRegistration(5, weightsWorkoutCurrentExerciseName);

                    if (weightsWorkoutCurrentExerciseName != null) {
                        weightsWorkoutCurrentExerciseNameValue = weightsWorkoutCurrentExerciseName.getValue();
                    }
                androidStringWeightsDebugExerciseId = vayDebugExerciseId.getResources().getString(ResourceIds.string.weights_debug_exercise_id, weightsWorkoutCurrentExerciseNameValue);
            }
        }
        // Each write uses the same mask as the block that built its string. A row whose string was
        // not built this pass, and so is still null, is therefore never overwritten.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugEnvironment, androidStringWeightsDebugEnvironmentLighting);
            TextViewBindingAdapter.setText(this.vayDebugLatency, androidStringWeightsDebugNetworkLatency);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugExerciseId, androidStringWeightsDebugExerciseId);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugExerciseKey, androidStringWeightsDebugExerciseKey);
            TextViewBindingAdapter.setText(this.vayDebugSessionId, androidStringWeightsDebugVaySessionId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugFeedback, androidStringWeightsDebugFeedbackLabel);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugPostitioning, androidStringWeightsDebugPositioning);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.vayDebugUserId, androidStringWeightsDebugUserId);
        }
    }
    /**
     * Starts at all ones so the binding reports pending work before the constructor runs.
     * invalidateAll in the constructor then replaces this with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightsWorkout.vayDebugSessionData
        flag 1 (0x2L): weightsWorkout.positioningDebugData
        flag 2 (0x4L): weightsWorkout.sessionQuality
        flag 3 (0x8L): weightsWorkout.vaySessionState
        flag 4 (0x10L): weightsWorkout.vayFeedbackEventString
        flag 5 (0x20L): weightsWorkout.currentExerciseName
        flag 6 (0x40L): weightsWorkout
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
