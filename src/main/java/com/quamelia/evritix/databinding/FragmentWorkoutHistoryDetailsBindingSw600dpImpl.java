/*
 * Binds the sw600dp variant of the workout history detail layout to a WorkoutDetailViewModel and
 * to an included spinner binding. The constructor maps the inflated tree into a 21-slot array,
 * passes the typed views to the base class and forces a full first bind. Setting the model, or a
 * change reported by the spinner, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits; when the model bit or the invalidateAll bit is set, it copies
 * the title, subtitle and formatted start time into three text views. The methods touch
 * mDirtyFlags only inside synchronized(this).
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWorkoutHistoryDetailsBindingSw600dpImpl extends FragmentWorkoutHistoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Under the view in slot 0, the include named spinner, inflated from the spinner layout,
        // is bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"spinner"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.spinner});
        // Maps view ids to slots in the bindings array; slots 1 to 3 are missing here because they
        // are the text views bound below, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.content, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_history_details_container, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_detail_menu_button, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.recycler_view_workout_history_details, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart_title, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_calorie_label, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_container, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_workout_chart_title, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_title, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_guide_line, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_engagement_list, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_muscle_form, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWorkoutHistoryDetailsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 21 covers slots 0 to 20, the highest slot in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutHistoryDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the spinner binding. Views this
        // variant lacks are passed as null, so those base fields stay null here.
        super(bindingComponent, root, 1
            , null
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[11]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.quamelia.evritix.databinding.SpinnerBinding) bindings[4]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Registers the spinner so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.internalSpinner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the root and the three bound text views once they have been
        // located.
        this.mboundView0.setTag(null);
        this.pastWorkoutStartTime.setTag(null);
        this.pastWorkoutSubtitleDescription.setTag(null);
        this.pastWorkoutTitle.setTag(null);
        setRootTag(root);
        // Raises the invalidateAll bit so the first pass writes the texts even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every bit, including the all-ones start value, with 0x4
                // alone, which still passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Also marks the included spinner fully dirty.
        internalSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the spinner counts here even when this binding's own flags are 0.
        if (internalSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is used, and its value is cast to WorkoutDetailViewModel; any other
        // id returns false and changes nothing.
        if (20 == variableId) {
            setWorkoutHistoryDetail((WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutHistoryDetail(@Nullable WorkoutDetailViewModel WorkoutHistoryDetail) {
        this.mWorkoutHistoryDetail = WorkoutHistoryDetail;
        // Bit 0x2 marks the model for the next executeBindings; the texts change only then, not
        // during this call.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        internalSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included spinner, the only observed field.
                return onChangeInternalSpinner((com.quamelia.evritix.databinding.SpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternalSpinner(com.quamelia.evritix.databinding.SpinnerBinding InternalSpinner, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit alone skips the text block, which tests 0x6, so
        // it leads only to the spinner pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutHistoryDetailWorkoutTitle = null;
        java.lang.String workoutHistoryDetailFormattedStartDateTime = null;
        java.lang.String workoutHistoryDetailWorkoutSubtitle = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel workoutHistoryDetail = mWorkoutHistoryDetail;

        // Mask 0x6 is the model bit 0x2 plus the invalidateAll bit 0x4. Example: after
        // setWorkoutHistoryDetail the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is read; a
        // spinner change alone gives 0x1 & 0x6 = 0 and skips the read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three strings null, and they are still written below as
                // null.
                if (workoutHistoryDetail != null) {
                    // read workoutHistoryDetail.workoutTitle
                    workoutHistoryDetailWorkoutTitle = workoutHistoryDetail.getWorkoutTitle();
                    // read workoutHistoryDetail.formattedStartDateTime
                    workoutHistoryDetailFormattedStartDateTime = workoutHistoryDetail.getFormattedStartDateTime();
                    // read workoutHistoryDetail.workoutSubtitle
                    workoutHistoryDetailWorkoutSubtitle = workoutHistoryDetail.getWorkoutSubtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.pastWorkoutStartTime, workoutHistoryDetailFormattedStartDateTime);
            TextViewBindingAdapter.setText(this.pastWorkoutSubtitleDescription, workoutHistoryDetailWorkoutSubtitle);
            TextViewBindingAdapter.setText(this.pastWorkoutTitle, workoutHistoryDetailWorkoutTitle);
        }
        // The included spinner's pending bindings run after this layout's, whichever bits were
        // set.
        executeBindingsOn(internalSpinner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internalSpinner
        flag 1 (0x2L): workoutHistoryDetail
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
