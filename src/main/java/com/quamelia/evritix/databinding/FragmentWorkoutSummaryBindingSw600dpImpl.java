/*
 * Binds the workout summary layout whose root is a FrameLayout, where the scroll view and the top
 * and bottom gradient views are bound fields. It fills the base binding from a 27-slot view array,
 * forwards radio-button, top-bar and volume models to the included app bar, and writes two
 * upper-cased headings from a WorkoutDetailViewModel. Setters and change callbacks only record
 * bits in mDirtyFlags and schedule a rebind; executeBindings then clears the bits and applies only
 * the steps they select. The included app bar is invalidated, checked for pending work and
 * executed along with this binding.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWorkoutSummaryBindingSw600dpImpl extends FragmentWorkoutSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains an appbar_menu include whose binding is stored in slot 4. 27 is the size
        // of the slot array for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[] {"appbar_menu"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.appbar_menu});
        // Each id-only view gets a fixed slot from 5 to 26. Here slot 5 is the scroll view, and 17
        // and 18 are the top and bottom gradients, which this layout adds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_summary_scrollview, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_summary_info_layout, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_title, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.recycler_view_completed_workout_details, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_profile_text, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_layout, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_calorie_label, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_chart, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_chart_layout, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_system_view, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.top_gradient, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.bottom_gradient, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_constraint_layout, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.delete_button, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_button, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button_layout, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_animation_view, 23);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favoriteTextView, 24);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rate_workout_button, 25);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.share_button, 26);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentWorkoutSummaryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root view tree and returns the 27 slots that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutSummaryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed field slots, matching local ids 0 to 2 in onFieldChange. Every view argument
        // here comes from a slot; bindings[18], [17] and [5] fill the positions that
        // FragmentWorkoutSummaryBindingImpl leaves null.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[15]
            , (com.quamelia.evritix.ui.view.components.RateWorkoutButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            );
        // Registers this binding as the container of the app-bar binding, so the app bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.appBarTachometer);
        // Removes the tags mapBindings relied on to find these views, since the views are now held
        // in fields.
        this.background.setTag(null);
        this.completedWorkoutTitleAndDatetime.setTag(null);
        this.completedWorkoutTitleSecondaryContentNameAndDatetime.setTag(null);
        // Slot 0 is the FrameLayout root, held only by this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the full-refresh state, so the first executeBindings pass fills the headings and
        // pushes every app-bar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is part of every mask tested in
                // executeBindings, so it alone triggers each step.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding's own flags too, since they are kept apart from this
        // binding's flags.
        appBarTachometer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported for this binding's flags or for the app bar's, because both
            // are handled in the same executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarTachometer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to their setters: 10 radio button, 13 top bar, 16 volume, 15 detail
        // model. A value of the wrong class fails at the cast with ClassCastException. Any other
        // id returns false and changes nothing.
        if (10 == variableId) {
            setRadioButtonViewModel((RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((VolumeViewModel) variable);
        }
        else if (15 == variableId) {
            setViewModel((WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioButtonViewModel(RadioButtonViewModel RadioButtonViewModel) {
        // Listener slot 0 is moved to the new model before it is stored, so whole-object changes
        // of it later set 0x1 through onFieldChange.
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about variable 10, then only schedules the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(TopBarViewModel TopBar) {
        // There is no listener slot for the top bar, so this binding picks up a new value only
        // through this setter or invalidateAll.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(VolumeViewModel Volume) {
        // Listener slot 2 follows the new volume model, so its whole-object changes set 0x4.
        updateRegistration(2, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(WorkoutDetailViewModel ViewModel) {
        // The detail model is not observed, so the heading texts change only after this setter or
        // invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the app bar, so both bindings use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is over listener slots: 0 radio-button model, 1 app bar, 2 volume model. A
        // true result asks the base class to rebind; unmatched slots yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioButtonViewModel((RadioButtonViewModel) object, fieldId);
            case 1 :
                return onChangeAppBarTachometer((AppbarMenuBinding) object, fieldId);
            case 2 :
                return onChangeVolume((VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the model dirty; a change to one property
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarTachometer(AppbarMenuBinding AppBarTachometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(VolumeViewModel Volume, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setter running during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCase = null;
        java.lang.String viewModelWorkoutTitleToUpperCase = null;
        // Locals pin the current references, so this pass sees one consistent set of models even
        // if a setter runs during it.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedStartDateTime = null;
        java.lang.String viewModelWorkoutSecondaryContentName = null;
        java.lang.String viewModelWorkoutTitle = null;
        java.lang.String completedWorkoutTitleAndDatetimeText = null;
        java.lang.String completedWorkoutTitleSecondaryContentNameAndDatetimeText = null;

        // Selected by 0x10 (new detail model) or 0x20 (full refresh).
        if ((dirtyFlags & 0x30L) != 0) {

                // If the model is null, the title, secondary name and date stay null and neither
                // upper-casing step runs.
                if (viewModel != null) {
                    // read viewModel.formattedStartDateTime
                    viewModelFormattedStartDateTime = viewModel.getFormattedStartDateTime();
                    // read viewModel.workoutSecondaryContentName
                    viewModelWorkoutSecondaryContentName = viewModel.getWorkoutSecondaryContentName();
                    // read viewModel.workoutTitle
                    viewModelWorkoutTitle = viewModel.getWorkoutTitle();
                }

                if (viewModelWorkoutSecondaryContentName != null) {
                    // read viewModel.workoutSecondaryContentName.toUpperCase()
                    viewModelWorkoutSecondaryContentNameToUpperCase = viewModelWorkoutSecondaryContentName.toUpperCase();
                }
                // Example: title "run", secondary name "hills" and start "Tue 7:30" build "RUN", a
                // space, the connecting string, a space and "Tue 7:30" for the first text. The
                // second text places "HILLS" between the title and the date, with a space,
                // connector and space on each side. The separator strings are read from each text
                // view's own resources.
                if (viewModelWorkoutTitle != null) {
                    // read viewModel.workoutTitle.toUpperCase()
                    viewModelWorkoutTitleToUpperCase = viewModelWorkoutTitle.toUpperCase();
                }

                // title + @string/space_string + @string/connecting_string + @string/space_string + start date
                completedWorkoutTitleAndDatetimeText = viewModelWorkoutTitleToUpperCase
                    + completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.connecting_string)
                    + completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + viewModelFormattedStartDateTime;

                // title, secondary content name and start date, each pair joined by the connecting string
                completedWorkoutTitleSecondaryContentNameAndDatetimeText = viewModelWorkoutTitleToUpperCase
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string)
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + viewModelWorkoutSecondaryContentNameToUpperCase
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string)
                    + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)
                    + viewModelFormattedStartDateTime;
        }
        // The app-bar setters are independent: for example, flags of 0x8 call only setTopBar,
        // while 0x20 calls all three.
        if ((dirtyFlags & 0x21L) != 0) {

            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.appBarTachometer.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.appBarTachometer.setVolume(volume);
        }
        // Uses the same condition as the block that built the texts, so the texts written here are
        // never left unbuilt.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.completedWorkoutTitleAndDatetime, completedWorkoutTitleAndDatetimeText);
            TextViewBindingAdapter.setText(this.completedWorkoutTitleSecondaryContentNameAndDatetime, completedWorkoutTitleSecondaryContentNameAndDatetimeText);
        }
        // Executes the included binding's pending work right away, so the models handed to it
        // above appear in this pass.
        executeBindingsOn(appBarTachometer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
