/*
 * Binds the workout-summary layout used on screens of at least 940dp smallest width. It maps the
 * inflated view tree into typed view references and hands three view models to the included app
 * bar binding. It also writes two composed title strings, read from a WorkoutDetailViewModel, into
 * two text views. Setters and onFieldChange record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings takes a snapshot of those bits, clears them under the lock, recomputes
 * only the parts whose bits are set, and then runs the app bar binding in the same pass.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.quamelia.evritix.ResourceIds;

public class FragmentWorkoutSummaryBindingSw940dpImpl extends FragmentWorkoutSummaryBinding  {

    /**
     * Tells mapBindings that the view in slot 1 contains the appbar_menu layout, and that the
     * binding for that layout goes into slot 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 5 to 23, so mapBindings can place views that need no
     * bound values but are exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 24 slots, the same count the public constructor passes to mapBindings; a new
        // slot index must stay below this size in both places.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu"},
            new int[] {4},
            new int[] {com.quamelia.evritix.ResourceIds.layout.appbar_menu});
        // Slots 0 to 3 are not in this table; the constructor clears the tags on those views once
        // mapping is done.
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
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.muscle_system_view, 14);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.weights_exercise_list, 15);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_constraint_layout, 16);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.delete_button, 17);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.continue_button, 18);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_button_layout, 19);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favorite_animation_view, 20);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.favoriteTextView, 21);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rate_workout_button, 22);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.share_button, 23);
    }
    // views
    private final ScrollView mboundView0;

    /**
     * mapBindings walks the root view once and returns an array indexed by slot, which the private
     * constructor casts into the superclass fields.
     */
    public FragmentWorkoutSummaryBindingSw940dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutSummaryBindingSw940dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three observed objects that onFieldChange handles,
        // ids 0 to 2. The three null arguments leave those superclass fields empty in this layout
        // variant, so code that reads them must handle null.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[4]
            , (android.view.View) bindings[1]
            , null
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.quamelia.evritix.ui.view.components.VerticalTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView) bindings[14]
            , (com.quamelia.evritix.ui.view.components.RateWorkoutButton) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , null
            );
        // Registers the app bar binding as a child, so the calls below that invalidate and execute
        // it act on the same included binding.
        this.setContainedBinding(this.appBarTachometer);
        // Clears the tags that were used to locate these views during mapping; later lookups use
        // the typed fields instead.
        this.background.setTag(null);
        this.completedWorkoutTitleAndDatetime.setTag(null);
        this.completedWorkoutTitleSecondaryContentNameAndDatetime.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is contained in every mask that
                // executeBindings tests (0x30, 0x21, 0x28, 0x24), so this single bit makes the
                // next pass redo every branch.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for its
        // views to be rewritten as well.
        appBarTachometer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (10 == variableId) {
            setRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((com.quamelia.evritix.viewmodel.TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.quamelia.evritix.viewmodel.WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included app bar binding uses the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is the radio-button
        // model and 2 is the volume model. Slot 1 belongs to the app bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) object, fieldId);
            case 1 :
                return onChangeAppBarTachometer((com.quamelia.evritix.databinding.AppbarMenuBinding) object, fieldId);
            case 2 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        // Only field id 0 marks the object dirty; a change reported under any other field id
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        // Bit 0x2 has no branch of its own in executeBindings; setting it only causes another
        // pass, and that pass ends by executing the child binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        // Moves the observer in slot 0 from the previous model to this one, so later changes on
        // the new object reach onFieldChange while the old object stops triggering rebinds.
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        // No updateRegistration here, so changes made inside the TopBarViewModel do not cause a
        // rebind; only calling this setter again sets bit 0x8.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Observed in slot 2; onFieldChange case 2 sets the same bit 0x4 when the volume model
        // reports a change.
        updateRegistration(2, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.quamelia.evritix.viewmodel.WorkoutDetailViewModel ViewModel) {
        // Like setTopBar, this stores the model without observing it, so the title text is
        // refreshed only when this setter runs again or invalidateAll is called.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. A setter that runs during the pass
        // then sets fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel = mRadioButtonViewModel;
        java.lang.String stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources = null;
        com.quamelia.evritix.viewmodel.TopBarViewModel TopBar = mTopBar;
        java.lang.String stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = null;
        com.quamelia.evritix.viewmodel.VolumeViewModel Volume = mVolume;
        java.lang.String ViewModelWorkoutSecondaryContentName = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel ViewModel = mViewModel;
        java.lang.String ViewModelFormattedStartDateTime = null;
        java.lang.String ViewModelWorkoutTitle = null;
        java.lang.String ViewModelWorkoutSecondaryContentNameToUpperCase = null;
        java.lang.String ViewModelWorkoutTitleToUpperCase = null;

        // Mask 0x30 covers bit 0x10 (new viewModel) and bit 0x20 (invalidate all). If ViewModel is
        // null, all three strings stay null and the upper-casing steps are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.formattedStartDateTime
                    ViewModelFormattedStartDateTime = ViewModel.getFormattedStartDateTime();
                    // read ViewModel.workoutSecondaryContentName
                    ViewModelWorkoutSecondaryContentName = ViewModel.getWorkoutSecondaryContentName();
                    // read ViewModel.workoutTitle
                    ViewModelWorkoutTitle = ViewModel.getWorkoutTitle();
                }

                // read ViewModel.workoutSecondaryContentName.toUpperCase()
                if (ViewModelWorkoutSecondaryContentName != null) {
                    // toUpperCase() without arguments uses the default locale, so the result can
                    // differ between device languages.
                    ViewModelWorkoutSecondaryContentNameToUpperCase = ViewModelWorkoutSecondaryContentName.toUpperCase();
                }
                // read ViewModel.workoutTitle.toUpperCase()
                if (ViewModelWorkoutTitle != null) {
                    ViewModelWorkoutTitleToUpperCase = ViewModelWorkoutTitle.toUpperCase();
                }
        }

        // Java string concatenation turns a null operand into the text "null". With a null
        // ViewModel, the first string therefore begins with "null", followed by space, connector,
        // space and "null" again.
        if ((dirtyFlags & 0x30L) != 0) {
            // title, space, connector, space, start date/time
            stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources = ((ViewModelWorkoutTitleToUpperCase)
                    + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string)));
            stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources)
                    + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.connecting_string)));
            stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources)
                    + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string)));
            stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources)
                    + (ViewModelFormattedStartDateTime));


                // title, connector, secondary content name, connector, start date/time (separated by spaces)
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((ViewModelWorkoutTitleToUpperCase)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)));
                // The result follows the pattern title, space, connector, space, secondary name,
                // space, connector, space, date. Each piece is appended in turn to the same local
                // variable.
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string)));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (ViewModelWorkoutSecondaryContentNameToUpperCase));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string)));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string)));
                stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources = ((stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources)
                    + (ViewModelFormattedStartDateTime));
        }
        // Mask 0x21 is bit 0x1 (radio-button model) or bit 0x20 (invalidate all). The model is
        // forwarded, possibly null, to the app bar binding, which handles its own views.
        if ((dirtyFlags & 0x21L) != 0) {
            this.appBarTachometer.setRadioButtonViewModel(RadioButtonViewModel);
        }
        // Mask 0x28 is bit 0x8 (topBar) or bit 0x20 (invalidate all).
        if ((dirtyFlags & 0x28L) != 0) {
            this.appBarTachometer.setTopBar(TopBar);
        }
        // Mask 0x24 is bit 0x4 (volume set or changed) or bit 0x20 (invalidate all).
        if ((dirtyFlags & 0x24L) != 0) {
            this.appBarTachometer.setVolume(Volume);
        }
        // Both text views are written together because both strings depend on the same bits.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedWorkoutTitleAndDatetime, stringJavaLangStringStringCompletedWorkoutTitleAndDatetimeGetResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedWorkoutTitleSecondaryContentNameAndDatetime, stringJavaLangStringStringCompletedWorkoutTitleSecondaryContentNameAndDatetimeGetResources);
        }
        // Runs after the variables above are forwarded, so the app bar binding applies the new
        // values in this same pass rather than in a later one.
        executeBindingsOn(appBarTachometer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioButtonViewModel
        flag 1 (0x2L): appBarTachometer
        flag 2 (0x4L): volume
        flag 3 (0x8L): topBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
