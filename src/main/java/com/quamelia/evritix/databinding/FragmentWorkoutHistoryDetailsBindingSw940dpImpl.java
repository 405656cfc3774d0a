/*
 * Binds the sw940dp variant of the workout history detail layout to a WorkoutDetailViewModel and
 * to an included spinner binding. The constructor maps the view tree into an 18-slot array, passes
 * the typed views to the base class, including a back button, and triggers a full first bind.
 * setWorkoutHistoryDetail and spinner changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits; on the model bit or the invalidateAll bit it copies
 * four strings from the model into four text views, one more than the sw600dp variant. The methods
 * touch mDirtyFlags only inside synchronized(this).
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

public class FragmentWorkoutHistoryDetailsBindingSw940dpImpl extends FragmentWorkoutHistoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The spinner include under the root is bound into slot 5, after the four bound text views
        // in slots 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"spinner"},
            new int[] {5},
            new int[] {com.quamelia.evritix.ResourceIds.layout.spinner});
        // Views marked by id take slots 6 to 17; slots 1 to 4 are the text views found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.content, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_history_details_container, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.back_button, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_detail_menu_button, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.recycler_view_workout_history_details, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart_title, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_calorie_label, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_muscle_form, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutHistoryDetailsBindingSw940dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutHistoryDetailsBindingSw940dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the spinner as observed field 0. The five nulls stand for
        // views absent from this variant, so those base fields stay null here.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[8]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[13]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.quamelia.evritix.databinding.SpinnerBinding) bindings[5]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[17]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , null
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Makes the spinner's change callbacks arrive in onFieldChange as local field 0.
        setContainedBinding(this.internalSpinner);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four text views after lookup.
        this.mboundView0.setTag(null);
        this.pastWorkoutStartTime.setTag(null);
        this.pastWorkoutSubtitleDescription.setTag(null);
        this.pastWorkoutSubtitleSecondaryDescription.setTag(null);
        this.pastWorkoutTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all four texts, including null ones when no model is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x4, which passes the 0x6 text
                // mask.
                mDirtyFlags = 0x4L;
        }
        // Propagates the full invalidation to the spinner binding.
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
        // Also reports pending work when only the spinner has work left.
        if (internalSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one handled; a value of another type under that id fails the
        // cast.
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
        // Bit 0x2 defers the text update to the executeBindings that requestRebind schedules.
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
                // Only local field 0, the spinner, is handled; other ids return false.
                return onChangeInternalSpinner((com.quamelia.evritix.databinding.SpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternalSpinner(com.quamelia.evritix.databinding.SpinnerBinding InternalSpinner, int fieldId) {
        // Field id 0 sets bit 0x1. Example: flags of 0x1 give 0x1 & 0x6 = 0, so the texts are not
        // rewritten and only the spinner pass runs.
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
        // The snapshot and the reset happen together under the lock, so bits set while this pass
        // runs are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workoutHistoryDetailWorkoutTitle = null;
        java.lang.String workoutHistoryDetailWorkoutSecondaryContentName = null;
        java.lang.String workoutHistoryDetailFormattedStartDateTime = null;
        java.lang.String workoutHistoryDetailWorkoutSubtitle = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel workoutHistoryDetail = mWorkoutHistoryDetail;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the four
        // getters are read if a model is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model all four strings stay null and are still written.
                if (workoutHistoryDetail != null) {
                    // read workoutHistoryDetail.workoutTitle
                    workoutHistoryDetailWorkoutTitle = workoutHistoryDetail.getWorkoutTitle();
                    // read workoutHistoryDetail.workoutSecondaryContentName
                    workoutHistoryDetailWorkoutSecondaryContentName = workoutHistoryDetail.getWorkoutSecondaryContentName();
                    // read workoutHistoryDetail.formattedStartDateTime
                    workoutHistoryDetailFormattedStartDateTime = workoutHistoryDetail.getFormattedStartDateTime();
                    // read workoutHistoryDetail.workoutSubtitle
                    workoutHistoryDetailWorkoutSubtitle = workoutHistoryDetail.getWorkoutSubtitle();
                }
        }
        // The write test matches the read test, so the views are written only when their values
        // were freshly read.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.pastWorkoutStartTime, workoutHistoryDetailFormattedStartDateTime);
            TextViewBindingAdapter.setText(this.pastWorkoutSubtitleDescription, workoutHistoryDetailWorkoutSubtitle);
            TextViewBindingAdapter.setText(this.pastWorkoutSubtitleSecondaryDescription, workoutHistoryDetailWorkoutSecondaryContentName);
            TextViewBindingAdapter.setText(this.pastWorkoutTitle, workoutHistoryDetailWorkoutTitle);
        }
        // The spinner's own bindings run last, on every pass.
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
