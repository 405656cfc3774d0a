/*
 * Pushes the values of a WeightsWorkoutMetricViewModel's LiveData properties into the views of a
 * metric bar layout, using the androidx ViewDataBinding dirty-flag cycle. Setting the view model,
 * invalidating, or a change in any of its ten observed LiveData sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears the bits, re-reads only the properties
 * whose bits are set, re-registers their observers, and writes text, text color and visibility to
 * the matching views. mDirtyFlags is the state shared by the change callbacks and the rebind pass,
 * and each access to it after construction is made under synchronized(this).
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ui.view.components.VoiceAssistantView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * All view references live in the superclass; this class only fills them from the bindings array
 * and keeps them in step with the view model.
 */
public class WeightsMetricBarBindingSw600dpImpl extends WeightsMetricBarBinding  {

    /**
     * Passed as null to mapBindings, so no included layouts get binding objects of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 9–14 of the bindings array, for views that are found by
        // id. Slots 0–8 are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_voice_assistant_view, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.interval_time, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.top_divider, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.reps, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.bottom_divider, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weight, 14);
    }

    public WeightsMetricBarBindingSw600dpImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14. mapBindings fills
        // it from the view tree before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WeightsMetricBarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching localFieldIds 0–9 used in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order; pairing a slot with the wrong type throws
        // ClassCastException.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[0]
            , (View) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (VoiceAssistantView) bindings[9]
            );
        // The nine views cleared here are the ones held in tag-mapped slots 0–8; their lookup tags
        // are no longer needed once the array is built.
        this.baseMetricBarContainer.setTag(null);
        this.intervalNameTextLabel.setTag(null);
        this.intervalStateTextLabel.setTag(null);
        this.intervalTimeElapsed.setTag(null);
        this.progressBar.setTag(null);
        this.repsLabelMetricBar.setTag(null);
        this.repsTarget.setTag(null);
        this.weightLabelMetricBar.setTag(null);
        this.weightTarget.setTag(null);
        // Links this binding to the root view so the library's lookups from the view can find it.
        setRootTag(root);
        // Schedules a first pass even before any view model is set. With a null model every text
        // is null, the three text colors get 0, the interval name is INVISIBLE, the progress bar
        // is GONE and the reps target is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0x800, which is part of
                // every branch mask in executeBindings (0xc01 through 0xe00), so this one bit
                // re-reads all ten properties.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; the views do not change until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set after the last executeBindings pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller learns that this layout has no such
        // variable; a value of the wrong type for id 18 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 18 is the variable id of weightsMetricBar
        if (18 == variableId) {
            setWeightsMetricBar((com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightsMetricBar(@Nullable com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel WeightsMetricBar) {
        // The field is assigned before the bit is set so the next executeBindings reads the new
        // model.
        this.mWeightsMetricBar = WeightsMetricBar;
        synchronized(this) {
            // 0x400 is part of every property mask, so a new model makes each of the ten branches
            // re-read its LiveData and move its observer slot off the old model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding that variable 18 changed, then asks for a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each handler sets bit 1 << localFieldId. A true result tells the base class that a
        // rebind is needed; slots outside 0–9 return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWeightsMetricBarRepsLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWeightsMetricBarTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWeightsMetricBarIntervalStateTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeWeightsMetricBarIntervalStateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWeightsMetricBarRepsCountActual((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeWeightsMetricBarWeightTarget((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeWeightsMetricBarWeightUnitType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeWeightsMetricBarIntervalNameTextIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeWeightsMetricBarIsDurationExercise((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeWeightsMetricBarIntervalNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeWeightsMetricBarRepsLabelText(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarRepsLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0xc01 masks, so a new reps label value
                    // re-reads that one LiveData and resets only repsLabelMetricBar's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarTime(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xc02 branch, which refreshes intervalTimeElapsed's
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarIntervalStateTextColor(androidx.lifecycle.LiveData<java.lang.Integer> WeightsMetricBarIntervalStateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the 0xc04 branch, whose single color is applied to three
                    // labels at once.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarIntervalStateText(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarIntervalStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarRepsCountActual(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarRepsCountActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarWeightTarget(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarWeightTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarWeightUnitType(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarWeightUnitType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarIntervalNameTextIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsMetricBarIntervalNameTextIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives only the interval name label's visibility through the 0xc80
                    // branch.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarIsDurationExercise(androidx.lifecycle.LiveData<java.lang.Boolean> WeightsMetricBarIsDurationExercise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 drives the 0xd00 branch, which sets the visibility of the progress
                    // bar and of the reps target together.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeightsMetricBarIntervalNameText(androidx.lifecycle.LiveData<java.lang.String> WeightsMetricBarIntervalNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below is written only by the read branch gated by a given mask and used only
        // by the view update gated by that same mask, so a skipped branch never pushes its default
        // into a view.
        java.lang.String weightsMetricBarRepsLabelTextGetValue = null;
        java.lang.String weightsMetricBarTimeGetValue = null;
        java.lang.String weightsMetricBarIntervalStateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarWeightTarget = null;
        java.lang.String weightsMetricBarRepsCountActualGetValue = null;
        java.lang.Integer weightsMetricBarIntervalStateTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarRepsLabelText = null;
        java.lang.String weightsMetricBarWeightTargetGetValue = null;
        java.lang.String weightsMetricBarIntervalNameTextGetValue = null;
        int weightsMetricBarIntervalNameTextGetValue1 = 0;
        int weightsMetricBarIntervalNameTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarIntervalNameText = null;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarIntervalStateText = null;
        boolean weightsMetricBarIntervalNameTextIsVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> weightsMetricBarIntervalStateTextColor = null;
        java.lang.Boolean weightsMetricBarIntervalNameTextIsVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsMetricBarIntervalNameTextIsVisible = null;
        boolean weightsMetricBarIsDurationExerciseSafeUnbox = false;
        int weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible = 0;
        java.lang.Boolean weightsMetricBarIsDurationExerciseGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> weightsMetricBarIsDurationExercise = null;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarRepsCountActual = null;
        java.lang.String weightsMetricBarWeightUnitTypeGetValue = null;
        int weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible2 = 0;
        androidx.lifecycle.LiveData<java.lang.String> weightsMetricBarWeightUnitType = null;

        // 0xfff covers bits 0–11, the property, model and invalidate bits; when none of them is
        // set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 plus the model bit 0x400 and the invalidate bit 0x800. For example,
            // flags of 0x400 after setWeightsMetricBar pass this test and every other branch test
            // below.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.repsLabelText : null
                    weightsMetricBarRepsLabelText = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.repsLabelText
                        weightsMetricBarRepsLabelText = mWeightsMetricBar.getRepsLabelText();
                    }
                // Called even when the LiveData is null, so slot 0 stops watching whatever
                // LiveData it watched for a previous model.
                updateLiveDataRegistration(0, weightsMetricBarRepsLabelText);


                if (weightsMetricBarRepsLabelText != null) {
                    // read weightsMetricBar.repsLabelText.getValue()
                    weightsMetricBarRepsLabelTextGetValue = weightsMetricBarRepsLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.time : null
                    weightsMetricBarTime = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.time
                        weightsMetricBarTime = mWeightsMetricBar.getTime();
                    }
                // Slot 1 now watches this model's time LiveData; its later changes come back
                // through onFieldChange case 1.
                updateLiveDataRegistration(1, weightsMetricBarTime);


                if (weightsMetricBarTime != null) {
                    // read weightsMetricBar.time.getValue()
                    weightsMetricBarTimeGetValue = weightsMetricBarTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.intervalStateTextColor : null
                    weightsMetricBarIntervalStateTextColor = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.intervalStateTextColor
                        weightsMetricBarIntervalStateTextColor = mWeightsMetricBar.getIntervalStateTextColor();
                    }
                updateLiveDataRegistration(2, weightsMetricBarIntervalStateTextColor);


                if (weightsMetricBarIntervalStateTextColor != null) {
                    // read weightsMetricBar.intervalStateTextColor.getValue()
                    weightsMetricBarIntervalStateTextColorGetValue = weightsMetricBarIntervalStateTextColor.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.intervalStateTextColor.getValue())
                    weightsMetricBarIntervalNameTextGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBarIntervalStateTextColorGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.intervalStateText : null
                    weightsMetricBarIntervalStateText = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.intervalStateText
                        weightsMetricBarIntervalStateText = mWeightsMetricBar.getIntervalStateText();
                    }
                updateLiveDataRegistration(3, weightsMetricBarIntervalStateText);


                if (weightsMetricBarIntervalStateText != null) {
                    // read weightsMetricBar.intervalStateText.getValue()
                    weightsMetricBarIntervalStateTextGetValue = weightsMetricBarIntervalStateText.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.repsCountActual : null
                    weightsMetricBarRepsCountActual = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.repsCountActual
                        weightsMetricBarRepsCountActual = mWeightsMetricBar.getRepsCountActual();
                    }
                // The reps target text comes from repsCountActual, and its visibility is set
                // separately in the 0xd00 branch.
                updateLiveDataRegistration(4, weightsMetricBarRepsCountActual);


                if (weightsMetricBarRepsCountActual != null) {
                    // read weightsMetricBar.repsCountActual.getValue()
                    weightsMetricBarRepsCountActualGetValue = weightsMetricBarRepsCountActual.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.weightTarget : null
                    weightsMetricBarWeightTarget = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.weightTarget
                        weightsMetricBarWeightTarget = mWeightsMetricBar.getWeightTarget();
                    }
                updateLiveDataRegistration(5, weightsMetricBarWeightTarget);


                if (weightsMetricBarWeightTarget != null) {
                    // read weightsMetricBar.weightTarget.getValue()
                    weightsMetricBarWeightTargetGetValue = weightsMetricBarWeightTarget.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.weightUnitType : null
                    weightsMetricBarWeightUnitType = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.weightUnitType
                        weightsMetricBarWeightUnitType = mWeightsMetricBar.getWeightUnitType();
                    }
                updateLiveDataRegistration(6, weightsMetricBarWeightUnitType);


                if (weightsMetricBarWeightUnitType != null) {
                    // read weightsMetricBar.weightUnitType.getValue()
                    weightsMetricBarWeightUnitTypeGetValue = weightsMetricBarWeightUnitType.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.intervalNameTextIsVisible : null
                    weightsMetricBarIntervalNameTextIsVisible = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.intervalNameTextIsVisible
                        weightsMetricBarIntervalNameTextIsVisible = mWeightsMetricBar.getIntervalNameTextIsVisible();
                    }
                updateLiveDataRegistration(7, weightsMetricBarIntervalNameTextIsVisible);


                if (weightsMetricBarIntervalNameTextIsVisible != null) {
                    // read weightsMetricBar.intervalNameTextIsVisible.getValue()
                    weightsMetricBarIntervalNameTextIsVisibleGetValue1 = weightsMetricBarIntervalNameTextIsVisible.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.intervalNameTextIsVisible.getValue())
                    weightsMetricBarIntervalNameTextIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBarIntervalNameTextIsVisibleGetValue1);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(weightsMetricBarIntervalNameTextIsVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.intervalNameTextIsVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                    weightsMetricBarIntervalNameTextVisibility = ((weightsMetricBarIntervalNameTextIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.isDurationExercise : null
                    weightsMetricBarIsDurationExercise = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.isDurationExercise
                        weightsMetricBarIsDurationExercise = mWeightsMetricBar.isDurationExercise();
                    }
                // Slot 8 is registered under mask 0xd00, which unlike the other masks pairs bit
                // 0x100 with the model and invalidate bits.
                updateLiveDataRegistration(8, weightsMetricBarIsDurationExercise);


                if (weightsMetricBarIsDurationExercise != null) {
                    // read weightsMetricBar.isDurationExercise.getValue()
                    weightsMetricBarIsDurationExerciseGetValue = weightsMetricBarIsDurationExercise.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue())
                    weightsMetricBarIsDurationExerciseSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBarIsDurationExerciseGetValue);
                // The isDurationExercise value is unboxed once, and both visibilities below are
                // derived from it.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(weightsMetricBarIsDurationExerciseSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.VISIBLE : View.GONE
                    weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible2 = ((weightsMetricBarIsDurationExerciseSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.GONE : View.VISIBLE
                    weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible = ((weightsMetricBarIsDurationExerciseSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read weightsMetricBar != null ? weightsMetricBar.intervalNameText : null
                    weightsMetricBarIntervalNameText = null;
                    if (mWeightsMetricBar != null) {
                        // read weightsMetricBar.intervalNameText
                        weightsMetricBarIntervalNameText = mWeightsMetricBar.getIntervalNameText();
                    }
                // Slot 9 watches the interval name text, which the 0xe00 update block writes to
                // intervalNameTextLabel.
                updateLiveDataRegistration(9, weightsMetricBarIntervalNameText);


                if (weightsMetricBarIntervalNameText != null) {
                    // read weightsMetricBar.intervalNameText.getValue()
                    weightsMetricBarIntervalNameTextGetValue = weightsMetricBarIntervalNameText.getValue();
                }
            }
        }
        // From here each view update repeats the mask of the branch that computed its value, so a
        // pass started by one LiveData change touches only its own views.
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.intervalNameTextLabel, weightsMetricBarIntervalNameTextGetValue);
        }
        // One color drives the interval name, interval state and elapsed time labels, so they
        // always share a color.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.intervalNameTextLabel.setTextColor(weightsMetricBarIntervalNameTextGetValue1);
            this.intervalStateTextLabel.setTextColor(weightsMetricBarIntervalNameTextGetValue1);
            this.intervalTimeElapsed.setTextColor(weightsMetricBarIntervalNameTextGetValue1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Text and visibility for this label come from separate LiveData slots (9 and 7) and
            // can change on their own.
            this.intervalNameTextLabel.setVisibility(weightsMetricBarIntervalNameTextVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.intervalStateTextLabel, weightsMetricBarIntervalStateTextGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.intervalTimeElapsed, weightsMetricBarTimeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Both views switch in one block, so only one of progress bar and reps target is ever
            // shown after a pass.
            this.progressBar.setVisibility(weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible2);
            this.repsTarget.setVisibility(weightsMetricBarIsDurationExerciseBooleanBooleanGoneBooleanVisibleBooleanGoneBooleanVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.repsLabelMetricBar, weightsMetricBarRepsLabelTextGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The reps target label shows repsCountActual while repsLabelMetricBar, set just
            // above, shows repsLabelText.
            TextViewBindingAdapter.setText(this.repsTarget, weightsMetricBarRepsCountActualGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The weight unit text and the weight target text are separate LiveData (slots 6 and
            // 5) and update on their own.
            TextViewBindingAdapter.setText(this.weightLabelMetricBar, weightsMetricBarWeightUnitTypeGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.weightTarget, weightsMetricBarWeightTargetGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightsMetricBar.repsLabelText
        flag 1 (0x2L): weightsMetricBar.time
        flag 2 (0x4L): weightsMetricBar.intervalStateTextColor
        flag 3 (0x8L): weightsMetricBar.intervalStateText
        flag 4 (0x10L): weightsMetricBar.repsCountActual
        flag 5 (0x20L): weightsMetricBar.weightTarget
        flag 6 (0x40L): weightsMetricBar.weightUnitType
        flag 7 (0x80L): weightsMetricBar.intervalNameTextIsVisible
        flag 8 (0x100L): weightsMetricBar.isDurationExercise
        flag 9 (0x200L): weightsMetricBar.intervalNameText
        flag 10 (0x400L): weightsMetricBar
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.intervalNameTextIsVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.intervalNameTextIsVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(weightsMetricBar.isDurationExercise.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
