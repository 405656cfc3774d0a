/*
 * Concrete binding for the workout history details screen that copies three strings from a
 * WorkoutDetailViewModel into text views and drives an included spinner binding. Static tables
 * tell mapBindings where the included spinner (slot 4) and each view with an id (slots 5 to 20) go
 * in a 21-slot array; slots 1 to 3 hold the three text views that receive values. mDirtyFlags
 * records what changed: setWorkoutHistoryDetail sets 0x2, a change reported by the spinner sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the flags under the object
 * lock, updates the text views only when 0x2 or 0x4 is set, and then lets the spinner run its own
 * pending bindings.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentWorkoutHistoryDetailsBindingImpl extends FragmentWorkoutHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 entries match the slot count; setIncludes(0, ...) records that the root at slot 0
        // contains the spinner layout, whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"spinner"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.spinner});
        // Slots 5 to 20 follow the include slot, so slots 1 to 4 never come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.content, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_history_details_container, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.back_button, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_detail_menu_button, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.recycler_view_workout_history_details, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart_title, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_calorie_label, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_chart, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_container, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_workout_chart_title, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_title, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_engagement_list, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.journal_muscle_form, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // bit 0: internalSpinner, bit 1: workoutHistoryDetail, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentWorkoutHistoryDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots = root (1) + three text views (3) + included spinner (1) + views with ids (16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the spinner binding is watched as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[12]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.quamelia.evritix.databinding.SpinnerBinding) bindings[4]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Registers this binding as the container of the spinner binding, so the spinner's rebind
        // requests go through this binding.
        setContainedBinding(this.internalSpinner);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the three text views that were found by tag during mapping rather
        // than by id.
        this.pastWorkoutStartTime.setTag(null);
        this.pastWorkoutSubtitleDescription.setTag(null);
        this.pastWorkoutTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the assignment replaces any earlier bits, and the
                // spinner is invalidated too so both sides refresh.
                mDirtyFlags = 0x4L;
        }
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
        // Work is pending if either this binding's flags are nonzero or the included spinner has
        // pending bindings of its own.
        if (internalSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one this binding accepts, the same id passed to
        // notifyPropertyChanged in the setter; any other id returns false so the caller knows
        // nothing was set.
        if (20 == variableId) {
            setWorkoutHistoryDetail((com.quamelia.evritix.viewmodel.WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutHistoryDetail(@Nullable com.quamelia.evritix.viewmodel.WorkoutDetailViewModel WorkoutHistoryDetail) {
        this.mWorkoutHistoryDetail = WorkoutHistoryDetail;
        synchronized(this) {
            // Setting 0x2 is what lets the 0x6 mask in executeBindings pass; it is ORed in so a
            // pending 0x4 or 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 20 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included spinner uses the same lifecycle owner as this
        // binding.
        internalSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the spinner binding; any other local field id returns false and
                // causes no rebind.
                return onChangeInternalSpinner((com.quamelia.evritix.databinding.SpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternalSpinner(com.quamelia.evritix.databinding.SpinnerBinding InternalSpinner, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the 0x1 bit; returning true lets the base class request a
            // rebind, while other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // rest of the pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel workoutHistoryDetail = mWorkoutHistoryDetail;
        java.lang.String workoutTitle = null;
        java.lang.String pastWorkoutStartTimeWorkoutHistoryDetailFormattedStartDateTime = null;
        java.lang.String pastWorkoutSubtitleDescriptionWorkoutHistoryDetailWorkoutSubtitle = null;

        // The mask 0x6 combines 0x2 (variable set) and 0x4 (invalidate all). If only the spinner
        // changed, the flags are 0x1 and 0x1 & 0x6 = 0, so the text views are left alone; after
        // setWorkoutHistoryDetail the flags are 0x2 and 0x2 & 0x6 = 2, so they update.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves all three strings null, and that null is then applied
                // to the views.
                if (workoutHistoryDetail != null) {
                    // read workoutHistoryDetail.workoutTitle
                    workoutTitle = workoutHistoryDetail.getWorkoutTitle();
                    // read workoutHistoryDetail.formattedStartDateTime
                    pastWorkoutStartTimeWorkoutHistoryDetailFormattedStartDateTime = workoutHistoryDetail.getFormattedStartDateTime();
                    // read workoutHistoryDetail.workoutSubtitle
                    pastWorkoutSubtitleDescriptionWorkoutHistoryDetailWorkoutSubtitle = workoutHistoryDetail.getWorkoutSubtitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastWorkoutStartTime, pastWorkoutStartTimeWorkoutHistoryDetailFormattedStartDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastWorkoutSubtitleDescription, pastWorkoutSubtitleDescriptionWorkoutHistoryDetailWorkoutSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastWorkoutTitle, workoutTitle);
        }
        // Runs on every pass whatever the flags, so the spinner's own pending bindings are
        // executed in step with this binding.
        executeBindingsOn(internalSpinner);
    }
}
