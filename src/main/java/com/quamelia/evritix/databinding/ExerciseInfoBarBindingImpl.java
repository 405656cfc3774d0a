/*
 * Keeps an exercise info bar's two text views in step with a workout view model: one shows a
 * formatted round title, and the other shows timer text and is hidden or shown by a boolean. A bit
 * mask in mDirtyFlags records what changed. Setters, LiveData callbacks and invalidateAll set bits
 * and ask for a rebind. executeBindings later reads and clears the mask under the object lock,
 * re-reads only the affected LiveData values and pushes them to the views. Each LiveData value is
 * watched in its own local slot, 0 to 2, and onFieldChange turns a callback from a slot into the
 * matching bit.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExerciseInfoBarBindingImpl extends ExerciseInfoBarBinding {

    /**
     * Both stay null: the layout has no included layouts and no views that are looked up only by
     * ID.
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
     * Root layout view, kept only so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout mboundView0;

    public ExerciseInfoBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 view slots: slot 0 is the root, and slots 1 and 2 are the two
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExerciseInfoBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observable local fields, one per LiveData slot used by
        // updateLiveDataRegistration, not the view count; the views at slots 2 and 1 go to the
        // parent constructor.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.timerTextView.setTag(null);
        this.weightsVideoWorkoutLogExerciseTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x10 alone hits every mask checked in executeBindings
                // (0x19, 0x1a and 0x1c), so all three view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and any other id returns false with the value ignored;
        // an object of the wrong type for id 19 fails the cast with ClassCastException.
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
        // Bit 0x8 makes all three blocks in executeBindings re-read from the new model, which also
        // moves each LiveData registration off the old model's values.
        this.mWeightsWorkout = WeightsWorkout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of id 19 on this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the last-round text,
        // 1 the hide-timer flag and 2 the timer text.
        switch (localFieldId) {
            case 0 :
                return onChangeWeightsWorkoutLogExerciseLastRoundText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeWeightsWorkoutHideLogExerciseTimer((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeWeightsWorkoutLogExerciseTimerText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutLogExerciseLastRoundText(LiveData<String> WeightsWorkoutLogExerciseLastRoundText, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutHideLogExerciseTimer(LiveData<Boolean> WeightsWorkoutHideLogExerciseTimer, int fieldId) {
        // Same pattern for slot 1, setting 0x2, which drives only the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsWorkoutLogExerciseTimerText(LiveData<String> WeightsWorkoutLogExerciseTimerText, int fieldId) {
        // Slot 2 sets 0x4, so only the timer text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> activityWorkoutLogExerciseLastRoundText = null;
        java.lang.String activityWorkoutLogExerciseLastRoundTextRead = null;
        LiveData<java.lang.Boolean> activityWorkoutHideLogExerciseTimer = null;
        java.lang.Boolean activityWorkoutHideLogExerciseTimerValue = null;
        boolean activityWorkoutHideLogExerciseTimerRead = false;
        int activityWorkoutHideLogExerciseTimerRead_final = 0x0;
        // Read once into a local, so every block in this pass uses the same model instance.
        com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel activityWorkout = mWeightsWorkout;
        java.lang.String stringValueOfActivityWorkoutLogExerciseLastRoundTextRead = null;
        LiveData<java.lang.String> activityWorkoutLogExerciseTimerText = null;
        java.lang.String activityWorkoutLogExerciseTimerTextRead = null;

        // 0x1f covers bits 0 to 4, and values are read only when one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidateAll, a new model or a last-round-text change. For example, a
            // timer-text change alone gives 0x4, and 0x4 & 0x19 is 0, so the title is left alone.
            // The title is formatted from a string resource with the value as its argument, even
            // when the model is null and the argument is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read activityWorkout != null ? activityWorkout.getLogExerciseLastRoundText() : null
                    if (activityWorkout != null) {
                        activityWorkoutLogExerciseLastRoundText = activityWorkout.getLogExerciseLastRoundText();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when the model
                    // or its LiveData is null, so later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, activityWorkoutLogExerciseLastRoundText);
                    if (activityWorkoutLogExerciseLastRoundText != null) {
                        activityWorkoutLogExerciseLastRoundTextRead = activityWorkoutLogExerciseLastRoundText.getValue();
                    }
                // read com.quamelia.evritix.ResourceIds.string.weights_pause_overlay_current_round_text.
                stringValueOfActivityWorkoutLogExerciseLastRoundTextRead = weightsVideoWorkoutLogExerciseTitle.getResources().getString(ResourceIds.string.weights_pause_overlay_current_round_text, activityWorkoutLogExerciseLastRoundTextRead);
            }
            // 0x1a means invalidateAll, a new model or a hide-timer change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read activityWorkout != null ? activityWorkout.getHideLogExerciseTimer() : null
                    if (activityWorkout != null) {
                        activityWorkoutHideLogExerciseTimer = activityWorkout.getHideLogExerciseTimer();
                    }
                    // A null model, a null LiveData or a null value all unbox to false through
                    // safeUnbox, which leaves the timer VISIBLE.
                    updateLiveDataRegistration(1, activityWorkoutHideLogExerciseTimer);
                    if (activityWorkoutHideLogExerciseTimer != null) {
                        activityWorkoutHideLogExerciseTimerValue = activityWorkoutHideLogExerciseTimer.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityWorkoutHideLogExerciseTimerValue)
                    activityWorkoutHideLogExerciseTimerRead = androidx.databinding.ViewDataBinding.safeUnbox(activityWorkoutHideLogExerciseTimerValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityWorkoutHideLogExerciseTimerRead) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityWorkoutHideLogExerciseTimerValue) ? View.GONE : View.VISIBLE
                activityWorkoutHideLogExerciseTimerRead_final = ((activityWorkoutHideLogExerciseTimerRead) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1c means invalidateAll, a new model or a timer-text change; with a null model the
            // text stays null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read activityWorkout != null ? activityWorkout.getLogExerciseTimerText() : null
                    if (activityWorkout != null) {
                        activityWorkoutLogExerciseTimerText = activityWorkout.getLogExerciseTimerText();
                    }
                    updateLiveDataRegistration(2, activityWorkoutLogExerciseTimerText);
                    if (activityWorkoutLogExerciseTimerText != null) {
                        activityWorkoutLogExerciseTimerTextRead = activityWorkoutLogExerciseTimerText.getValue();
                    }
            }
        }
        // View writes come after all reads, and each is gated by the same mask as its read block,
        // so only views whose inputs changed are touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.timerTextView, activityWorkoutLogExerciseTimerTextRead);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE when the flag is true, and VISIBLE otherwise.
            this.timerTextView.setVisibility(activityWorkoutHideLogExerciseTimerRead_final);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the title formatted in the 0x19 block.
            TextViewBindingAdapter.setText(this.weightsVideoWorkoutLogExerciseTitle, stringValueOfActivityWorkoutLogExerciseLastRoundTextRead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightsWorkout.logExerciseLastRoundText
        flag 1 (0x2L): weightsWorkout.hideLogExerciseTimer
        flag 2 (0x4L): weightsWorkout.logExerciseTimerText
        flag 3 (0x8L): weightsWorkout
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): weightsWorkout.hideLogExerciseTimer ? View.GONE : View.VISIBLE
        flag 6 (0x40L): weightsWorkout.hideLogExerciseTimer ? View.GONE : View.VISIBLE
    flag mapping end*/
}
