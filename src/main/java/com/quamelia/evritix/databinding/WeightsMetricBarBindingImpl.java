/*
 * Pushes the values held by a weights-workout metric view model onto the text labels, progress bar
 * and layout rows of a metric bar. Each of the model's ten LiveData fields has its own observer
 * slot (0 to 9) and its own dirty bit (0x1 to 0x200); 0x400 marks a new model and 0x800 marks a
 * full refresh. Setting the model, a LiveData change or invalidateAll only sets bits and schedules
 * a rebind. executeBindings then takes and clears the bits, reads just the fields they cover,
 * re-attaches observers to the current LiveData objects and updates only the views that depend on
 * them.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Subclass that fills the view fields declared by WeightsMetricBarBinding and keeps their contents
 * in step with the bound model through the shared mDirtyFlags mask.
 */
public class WeightsMetricBarBindingImpl extends WeightsMetricBarBinding {

    /**
     * Null because this layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expressions to their slot in the
     * bindings array (9 to 14). Slots 0 to 8 are the tagged views that take bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.weights_voice_assistant_view, 9);
        sViewsWithIds.put(ResourceIds.id.interval_time, 10);
        sViewsWithIds.put(ResourceIds.id.top_divider, 11);
        sViewsWithIds.put(ResourceIds.id.reps, 12);
        sViewsWithIds.put(ResourceIds.id.bottom_divider, 13);
        sViewsWithIds.put(ResourceIds.id.weight, 14);
    }
    /**
     * Bit mask of pending work, read and written only under the instance lock. It starts with
     * every bit set, and the constructor replaces that with 0x800 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's 15 views under root, then hands the resulting array to the private
     * constructor.
     */
    public WeightsMetricBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its declared view type in the order the superclass expects. A
     * layout whose view types do not match these casts fails here with ClassCastException.
     */
    private WeightsMetricBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of LiveData observer slots, matching localFieldId 0 to
        // 9 in onFieldChange.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.quamelia.evritix.ui.view.components.VoiceAssistantView) bindings[9]
        );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry them.
        this.baseMetricBarContainer.setTag(null);
        this.intervalNameTextLabel.setTag(null);
        this.intervalStateTextLabel.setTag(null);
        this.intervalTimeElapsed.setTag(null);
        this.progressBar.setTag(null);
        this.repsLabelMetricBar.setTag(null);
        this.repsTarget.setTag(null);
        this.weightLabelMetricBar.setTag(null);
        this.weightTarget.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues a first full binding, so every view is filled from the model (or from defaults
        // while no model is set) without waiting for a change.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x800 rather than OR-ing it in. 0x800 is part of every per-view mask
     * used in executeBindings, so the next pass rereads all ten fields and refreshes every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning views are out of date until executeBindings
     * runs and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 18, the same id that setWeightsMetricBar passes to
     * notifyPropertyChanged. For any other id it stores nothing and returns false, so the caller
     * knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setWeightsMetricBar((WeightsWorkoutMetricViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model, which may be null, before setting the bit, so the rebind it schedules
     * reads the new reference.
     */
    @Override
    public void setWeightsMetricBar(WeightsWorkoutMetricViewModel WeightsMetricBar) {
        this.mWeightsMetricBar = WeightsMetricBar;
        // 0x400 appears in every per-field mask, so a new model makes each LiveData be looked up
        // again and each observer slot be moved to the new object.
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's own properties that variable 18 changed, then
        // schedules the rebind itself.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId emits. The slot numbers are those
     * passed to updateLiveDataRegistration, so slot 3, for example, is the interval state text and
     * sets bit 0x8. A slot outside 0 to 9 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWeightsMetricBarRepsLabelText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeWeightsMetricBarTime((LiveData<String>) object, fieldId);
            case 2:
                return onChangeWeightsMetricBarIntervalStateTextColor((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeWeightsMetricBarIntervalStateText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeWeightsMetricBarRepsCountActual((LiveData<String>) object, fieldId);
            case 5:
                return onChangeWeightsMetricBarWeightTarget((LiveData<String>) object, fieldId);
            case 6:
                return onChangeWeightsMetricBarWeightUnitType((LiveData<String>) object, fieldId);
            case 7:
                return onChangeWeightsMetricBarIntervalNameTextIsVisible((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeWeightsMetricBarIsDurationExercise((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeWeightsMetricBarIntervalNameText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler below sets only when fieldId is 0, the id a LiveData change arrives
     * with. It returns true so the framework schedules a rebind, and false means nothing was
     * marked.
     */
    private boolean onChangeWeightsMetricBarRepsLabelText(LiveData<String> WeightsMetricBarRepsLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 feeds the elapsed-time label through bit 0x2.
     */
    private boolean onChangeWeightsMetricBarTime(LiveData<String> WeightsMetricBarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 drives the text colour of three labels at once through bit 0x4.
     */
    private boolean onChangeWeightsMetricBarIntervalStateTextColor(LiveData<Integer> WeightsMetricBarIntervalStateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 feeds the interval state label through bit 0x8.
     */
    private boolean onChangeWeightsMetricBarIntervalStateText(LiveData<String> WeightsMetricBarIntervalStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 feeds the repsTarget label through bit 0x10.
     */
    private boolean onChangeWeightsMetricBarRepsCountActual(LiveData<String> WeightsMetricBarRepsCountActual, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 feeds the weightTarget label through bit 0x20.
     */
    private boolean onChangeWeightsMetricBarWeightTarget(LiveData<String> WeightsMetricBarWeightTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 feeds the weight label through bit 0x40.
     */
    private boolean onChangeWeightsMetricBarWeightUnitType(LiveData<String> WeightsMetricBarWeightUnitType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 controls the interval name label's visibility through bit 0x80.
     */
    private boolean onChangeWeightsMetricBarIntervalNameTextIsVisible(LiveData<Boolean> WeightsMetricBarIntervalNameTextIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 switches between progress bar and reps target through bit 0x100.
     */
    private boolean onChangeWeightsMetricBarIsDurationExercise(LiveData<Boolean> WeightsMetricBarIsDurationExercise, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 feeds the interval name label's text through bit 0x200.
     */
    private boolean onChangeWeightsMetricBarIntervalNameText(LiveData<String> WeightsMetricBarIntervalNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind was requested. It works from a private copy of the
     * flags, so bits set by other threads during the pass are not lost and trigger another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that lands after this
        // point sets a fresh bit instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WeightsWorkoutMetricViewModel weightsMetricBar = mWeightsMetricBar;
        LiveData<String> weightsMetricBarRepsLabelText = null;
        String weightsMetricBarRepsLabelTextGetValue = null;
        LiveData<String> weightsMetricBarTime = null;
        String weightsMetricBarTimeGetValue = null;
        LiveData<Integer> weightsMetricBarIntervalStateTextColor = null;
        int weightsMetricBarIntervalStateTextColorGetValue = 0;
        LiveData<String> weightsMetricBarIntervalStateText = null;
        String weightsMetricBarIntervalStateTextGetValue = null;
        LiveData<String> weightsMetricBarRepsCountActual = null;
        String weightsMetricBarRepsCountActualGetValue = null;
        LiveData<String> weightsMetricBarWeightTarget = null;
        String weightsMetricBarWeightTargetGetValue = null;
        LiveData<String> weightsMetricBarWeightUnitType = null;
        String weightsMetricBarWeightUnitTypeGetValue = null;
        LiveData<Boolean> weightsMetricBarIntervalNameTextIsVisible = null;
        boolean weightsMetricBarIntervalNameTextIsVisibleGetValue = false;
        int weightsMetricBarIntervalNameTextIsVisibleViewsVISIBLEViewsINVISIBLE = 0;
        LiveData<Boolean> weightsMetricBarIsDurationExercise = null;
        boolean weightsMetricBarIsDurationExerciseGetValue = false;
        int viewsVISIBLEViewsGONE = 0;
        int viewsGONEViewsVISIBLE = 0;
        LiveData<String> weightsMetricBarIntervalNameText = null;
        String weightsMetricBarIntervalNameTextGetValue = null;

        // 0xfff covers all twelve field, model and refresh bits, so this skips every read when
        // nothing relevant is pending.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is one field bit plus 0x400 and 0x800. For example, 0xc01 is true when
            // reps label text changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.repsLabelText
                    weightsMetricBarRepsLabelText = weightsMetricBar.getRepsLabelText();
                }
                // Moves slot 0's observer to the current LiveData. A null model leaves this null,
                // which stops observing the old object, and the value then stays null.
                updateLiveDataRegistration(0, weightsMetricBarRepsLabelText);
                if (weightsMetricBarRepsLabelText != null) {
                    weightsMetricBarRepsLabelTextGetValue = weightsMetricBarRepsLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.time
                    weightsMetricBarTime = weightsMetricBar.getTime();
                }
                updateLiveDataRegistration(1, weightsMetricBarTime);
                if (weightsMetricBarTime != null) {
                    weightsMetricBarTimeGetValue = weightsMetricBarTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.intervalStateTextColor
                    weightsMetricBarIntervalStateTextColor = weightsMetricBar.getIntervalStateTextColor();
                }
                updateLiveDataRegistration(2, weightsMetricBarIntervalStateTextColor);
                // safeUnbox turns a missing model, missing LiveData or null value into 0, so the
                // three labels below get colour int 0 rather than throwing on unboxing.
                weightsMetricBarIntervalStateTextColorGetValue = ViewDataBinding.safeUnbox(
                        weightsMetricBarIntervalStateTextColor != null ? weightsMetricBarIntervalStateTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.intervalStateText
                    weightsMetricBarIntervalStateText = weightsMetricBar.getIntervalStateText();
                }
                updateLiveDataRegistration(3, weightsMetricBarIntervalStateText);
                if (weightsMetricBarIntervalStateText != null) {
                    weightsMetricBarIntervalStateTextGetValue = weightsMetricBarIntervalStateText.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.repsCountActual
                    weightsMetricBarRepsCountActual = weightsMetricBar.getRepsCountActual();
                }
                updateLiveDataRegistration(4, weightsMetricBarRepsCountActual);
                if (weightsMetricBarRepsCountActual != null) {
                    weightsMetricBarRepsCountActualGetValue = weightsMetricBarRepsCountActual.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.weightTarget
                    weightsMetricBarWeightTarget = weightsMetricBar.getWeightTarget();
                }
                updateLiveDataRegistration(5, weightsMetricBarWeightTarget);
                if (weightsMetricBarWeightTarget != null) {
                    weightsMetricBarWeightTargetGetValue = weightsMetricBarWeightTarget.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.weightUnitType
                    weightsMetricBarWeightUnitType = weightsMetricBar.getWeightUnitType();
                }
                updateLiveDataRegistration(6, weightsMetricBarWeightUnitType);
                if (weightsMetricBarWeightUnitType != null) {
                    weightsMetricBarWeightUnitTypeGetValue = weightsMetricBarWeightUnitType.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.intervalNameTextIsVisible
                    weightsMetricBarIntervalNameTextIsVisible = weightsMetricBar.getIntervalNameTextIsVisible();
                }
                updateLiveDataRegistration(7, weightsMetricBarIntervalNameTextIsVisible);
                // A null flag unboxes to false, so with no model the interval name label becomes
                // INVISIBLE. It keeps its space in the layout, unlike GONE.
                weightsMetricBarIntervalNameTextIsVisibleGetValue = ViewDataBinding.safeUnbox(
                        weightsMetricBarIntervalNameTextIsVisible != null ? weightsMetricBarIntervalNameTextIsVisible.getValue() : null);
                if (weightsMetricBarIntervalNameTextIsVisibleGetValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }

                // intervalNameTextIsVisible ? View.VISIBLE : View.INVISIBLE
                weightsMetricBarIntervalNameTextIsVisibleViewsVISIBLEViewsINVISIBLE = weightsMetricBarIntervalNameTextIsVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            // Both visibilities come from one flag and are always opposite. For example, true
            // shows progressBar and hides repsTarget with GONE, and false (including null) does
            // the reverse.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.isDurationExercise
                    weightsMetricBarIsDurationExercise = weightsMetricBar.isDurationExercise();
                }
                updateLiveDataRegistration(8, weightsMetricBarIsDurationExercise);
                weightsMetricBarIsDurationExerciseGetValue = ViewDataBinding.safeUnbox(
                        weightsMetricBarIsDurationExercise != null ? weightsMetricBarIsDurationExercise.getValue() : null);
                if (weightsMetricBarIsDurationExerciseGetValue) {
                    dirtyFlags |= 0x22000L;
                } else {
                    dirtyFlags |= 0x11000L;
                }

                // isDurationExercise ? View.VISIBLE : View.GONE
                viewsVISIBLEViewsGONE = weightsMetricBarIsDurationExerciseGetValue ? View.VISIBLE : View.GONE;
                // isDurationExercise ? View.GONE : View.VISIBLE
                viewsGONEViewsVISIBLE = weightsMetricBarIsDurationExerciseGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe00 is bit 0x200 plus the model and refresh bits, so the interval name text is
            // reread only when it changed or on a full refresh.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (weightsMetricBar != null) {
                    // read weightsMetricBar.intervalNameText
                    weightsMetricBarIntervalNameText = weightsMetricBar.getIntervalNameText();
                }
                updateLiveDataRegistration(9, weightsMetricBarIntervalNameText);
                if (weightsMetricBarIntervalNameText != null) {
                    weightsMetricBarIntervalNameTextGetValue = weightsMetricBarIntervalNameText.getValue();
                }
            }
        }
        // View updates repeat the read masks, so a view is touched only when its own source was
        // reread in this pass. Its local then holds a fresh value instead of its initial default.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.intervalNameTextLabel, weightsMetricBarIntervalNameTextGetValue);
        }
        // One colour value is applied to name, state and time labels together, so they can only
        // differ if other code sets their colours.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.intervalNameTextLabel.setTextColor(weightsMetricBarIntervalStateTextColorGetValue);
            this.intervalStateTextLabel.setTextColor(weightsMetricBarIntervalStateTextColorGetValue);
            this.intervalTimeElapsed.setTextColor(weightsMetricBarIntervalStateTextColorGetValue);
        }
        // Visibility here depends only on slot 7; changing the name text (slot 9) does not show or
        // hide the label.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.intervalNameTextLabel.setVisibility(weightsMetricBarIntervalNameTextIsVisibleViewsVISIBLEViewsINVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.intervalStateTextLabel, weightsMetricBarIntervalStateTextGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.intervalTimeElapsed, weightsMetricBarTimeGetValue);
        }
        // Shares mask 0xd00 with the read above, keeping the two views' visibilities in step.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.progressBar.setVisibility(viewsVISIBLEViewsGONE);
            this.repsTarget.setVisibility(viewsGONEViewsVISIBLE);
        }
        // A null value reaches the view when the model or LiveData is missing. The standard
        // TextViewBindingAdapter then applies it as the view's text.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.repsLabelMetricBar, weightsMetricBarRepsLabelTextGetValue);
        }
        // repsTarget shows the actual reps count, while its visibility comes from the duration
        // flag above.
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.repsTarget, weightsMetricBarRepsCountActualGetValue);
        }
        // The weight label shows the unit type string, not a number.
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.weightLabelMetricBar, weightsMetricBarWeightUnitTypeGetValue);
        }
        // The last view update. Views whose bits are clear keep whatever they last showed.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.weightTarget, weightsMetricBarWeightTargetGetValue);
        }
    }
}
