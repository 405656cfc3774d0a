/*
 * Binds the workout summary layout whose root is a ScrollView. It places the inflated views into
 * the base binding's fields, forwards three view models to an included app-bar binding, and writes
 * two upper-cased headings taken from a WorkoutDetailViewModel. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * and updates only what they select. The bits are 0x1 radio-button model, 0x2 app bar, 0x4 volume,
 * 0x8 top bar, 0x10 detail model and 0x20 full refresh, and every masked step in executeBindings
 * also tests 0x20.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWorkoutSummaryBindingImpl extends FragmentWorkoutSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in binding slot 1 holds an appbar_menu include, and that include's binding is
        // stored in slot 4. 24 is the size of the slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[] {"appbar_menu"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.appbar_menu});
        // Views found only by resource id, each given a fixed slot from 5 to 23. The private
        // constructor reads these slots by index, so a slot changed here must be changed there as
        // well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_summary_info_layout, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_title, 6);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.recycler_view_completed_workout_details, 7);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_profile_text, 8);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_layout, 9);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_calorie_label, 10);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.workout_complete_chart, 11);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.brickyard_right_y_axis_label, 12);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_chart_layout, 13);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_system_view, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_constraint_layout, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button_layout, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_animation_view, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favoriteTextView, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rate_workout_button, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.share_button, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.delete_button, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_button, 23);
    }
    // views
    private final ScrollView mboundView0;

    public FragmentWorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns the 24-slot array that the private
        // constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, matching local ids 0 to 2 in onFieldChange. The
        // three null arguments are views this layout does not have;
        // FragmentWorkoutSummaryBindingSw600dpImpl fills the same positions with its bottom
        // gradient, top gradient and scroll view.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[4]
            , (android.view.View) bindings[1]
            , null
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[15]
            , (com.quamelia.evritix.ui.view.components.RateWorkoutButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , null
            );
        // Makes this binding the container of the included app-bar binding, so rebind requests
        // from the app bar go through this one.
        setContainedBinding(this.appBarTachometer);
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // stored in fields.
        this.background.setTag(null);
        this.completedWorkoutTitleAndDatetime.setTag(null);
        this.completedWorkoutTitleSecondaryContentNameAndDatetime.setTag(null);
        // Slot 0 is the root ScrollView, which has no field in the base class and is kept only
        // here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound value,
        // including the headings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone already selects every masked step in
                // executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The app bar keeps its own dirty flags, so it has to be invalidated separately.
        appBarTachometer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding reports pending work if either its own flags or the app bar's are set,
            // because executeBindings runs the app bar as part of the same pass.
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
        // The numbers are variable ids shared with notifyPropertyChanged in the setters: 10 radio
        // button, 13 top bar, 16 volume, 15 detail model. A value of the wrong type throws
        // ClassCastException at the cast. An unknown id returns false so the caller can tell that
        // this layout has no such variable.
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
        // Moves the change listener for slot 0 to the new model before storing it, so later
        // changes of this observable arrive through onFieldChange case 0.
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(TopBarViewModel TopBar) {
        // The top bar model gets no listener slot here, so this binding re-reads it only when this
        // setter or invalidateAll runs.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(VolumeViewModel Volume) {
        // Uses slot 2, so whole-object changes of the volume model set 0x4 through onChangeVolume.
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
        // This model has no listener either, so the headings are rebuilt only when this setter or
        // invalidateAll runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included app bar receives the same lifecycle owner, so both bindings observe under
        // one owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 radio-button model, 1 app bar, 2
        // volume model. Returning true makes the base class request a rebind; any other slot
        // returns false and causes nothing.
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
        // fieldId 0 is the id reported when the whole object changed. Changes to single properties
        // return false and leave the flags alone.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass, and those bits are not wiped by a later
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCase = null;
        java.lang.String viewModelWorkoutTitleToUpperCase = null;
        // Fields are copied to locals so every step in this pass uses the same references, even if
        // a setter replaces one meanwhile.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedStartDateTime = null;
        java.lang.String viewModelWorkoutSecondaryContentName = null;
        java.lang.String viewModelWorkoutTitle = null;
        java.lang.String completedWorkoutTitleAndDatetimeText = null;
        java.lang.String completedWorkoutTitleSecondaryContentNameAndDatetimeText = null;

        // True when the detail model changed (0x10) or a full refresh is pending (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null model, all three strings stay null and the upper-casing below is
                // skipped.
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
                // Example: title "leg day", secondary name "core" and start "Mon 9:00" give "LEG
                // DAY", a space, the connecting string, a space and "Mon 9:00". The second text
                // inserts "CORE" with its own space, connector and space before the date. The
                // separators are read from each text view's own resources.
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
        // Each app-bar setter runs only when its own model bit or 0x20 is set. For example, flags
        // of 0x4 reach setVolume only.
        if ((dirtyFlags & 0x21L) != 0) {

            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.appBarTachometer.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.appBarTachometer.setVolume(volume);
        }
        // Uses the same 0x30 test as the block above, so the texts are written only in a pass that
        // also built them.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.completedWorkoutTitleAndDatetime, completedWorkoutTitleAndDatetimeText);
            TextViewBindingAdapter.setText(this.completedWorkoutTitleSecondaryContentNameAndDatetime, completedWorkoutTitleSecondaryContentNameAndDatetimeText);
        }
        // Runs the included binding's pending work now, so the models just passed to it take
        // effect in this same pass.
        executeBindingsOn(appBarTachometer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
