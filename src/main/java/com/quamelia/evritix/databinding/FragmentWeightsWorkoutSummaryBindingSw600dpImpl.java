/*
 * Binds the workout summary layout: it resolves the layout's views into fixed slots, keeps the
 * included app bar binding in step with this one, and writes two composed title and date strings
 * into text views. Setters store a model, set a dirty bit and request a rebind. Observed models
 * report changes through onFieldChange, which sets the same bits. executeBindings then takes and
 * clears the bits under the lock, recomputes only the parts whose bits are set, pushes the three
 * app bar models into the child binding, and finally runs the child's own pending bindings.
 */
package com.quamelia.evritix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quamelia.evritix.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWeightsWorkoutSummaryBindingSw600dpImpl extends FragmentWeightsWorkoutSummaryBinding  {

    /**
     * Describes the one include in this layout: the app bar layout nested in view slot 1 is bound
     * into slot 4 of the 18-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 5 to 17, so mapBindings can also
     * place those views in the array handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must match the count passed to mapBindings and must cover every index cast
        // in the constructor. Slots 0 to 3 are not listed here and are located by their binding
        // tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu"},
            new int[] {4},
            new int[] {R.layout.appbar_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workout_summary_info_layout, 5);
        sViewsWithIds.put(R.id.workout_complete_title, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.weights_summary_view_pager, 8);
        sViewsWithIds.put(R.id.bottom_gradient, 9);
        sViewsWithIds.put(R.id.continue_layout, 10);
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.continue_button, 12);
        sViewsWithIds.put(R.id.favorite_button_layout, 13);
        sViewsWithIds.put(R.id.favorite_animation_view, 14);
        sViewsWithIds.put(R.id.favoriteTextView, 15);
        sViewsWithIds.put(R.id.rate_workout_button, 16);
        sViewsWithIds.put(R.id.share_button, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 is the CoordinatorLayout that hosts the app
     * bar include.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the root's view tree once and returns the filled slot
     * array, which the private constructor then casts into the base class fields.
     */
    public FragmentWeightsWorkoutSummaryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutSummaryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2, the same ids used by
        // updateRegistration in the setters and handled in onFieldChange. The argument order must
        // match the base constructor, so each cast index decides which view becomes which field.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.quamelia.evritix.ui.view.components.RateWorkoutButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Registers the app bar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.appBarTachometer);
        // The binding tags have served their purpose once the slots are resolved, so they are
        // removed from the views that were located by tag.
        this.completedWorkoutTitleAndDatetime.setTag(null);
        this.completedWorkoutTitleSecondaryContentNameAndDatetime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; all fields must already be
        // assigned when this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setRadioButtonViewModel(@Nullable com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        // Registering at local field 0 makes this binding listen to the new model and drop its
        // listener on the previous one, so later change events arrive as onFieldChange(0, ...).
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable id 10 changed, then schedules
        // executeBindings. The flag is set first so the scheduled pass sees it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(@Nullable com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        // There is no updateRegistration here, unlike the radio button and volume setters. Only
        // assigning a new top bar sets bit 0x8; changes inside the object do not reach
        // onFieldChange.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        // Observed at local field 1, so volume changes come back as onFieldChange(1, ...) and set
        // bit 0x2.
        updateRegistration(1, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quamelia.evritix.viewmodel.WorkoutDetailViewModel ViewModel) {
        // Not observed: the text views are rebuilt from this model only when a new model is set
        // (bit 0x10) or everything is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar binding gets the same lifecycle owner, so any lifecycle-aware sources it
        // uses follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) object, fieldId);
            case 1 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
            case 2 :
                return onChangeAppBarTachometer((com.quamelia.evritix.databinding.AppbarMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object. Changes reported
        // with any other property id return false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        // Sets bit 0x4, which no branch in executeBindings tests; the pass it triggers still
        // reaches executeBindingsOn for the app bar.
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one set of models even if a
        // setter replaces one meanwhile.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitle = null;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleIn = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleInToUpperCase = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentName = null;
        java.lang.String viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString = null;
        java.lang.String viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringConnectingString = null;
        java.lang.String viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFormattedStartDateTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentNameToUpperCase = null;
        java.lang.String viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString2 = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString = null;
        java.lang.String viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringToString = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCase = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseToString = null;
        java.lang.String viewModelWorkoutSecondaryContentNameToUpperCaseToString2 = null;

        // Runs when the workout model was replaced (0x10) or everything was invalidated (0x20).
        // With a null model the three strings stay null, and the null checks below keep
        // toUpperCase from being called on them.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formattedStartDateTime
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFormattedStartDateTime = viewModel.getFormattedStartDateTime();
                    // read viewModel.workoutSecondaryContentName
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentName = viewModel.getWorkoutSecondaryContentName();
                    // read viewModel.workoutTitle
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitle = viewModel.getWorkoutTitle();
                }


                // read viewModel.workoutSecondaryContentName.toUpperCase()
                androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentNameToUpperCase = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentName) != null) ? androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentName.toUpperCase() : null;
                // read viewModel.workoutTitle.toUpperCase()
                androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleInToUpperCase = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitle) != null) ? androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitle.toUpperCase() : null;


                // The locals below hold contents that their names do not match. The first text
                // ends as TITLE + space + connecting + space + date. The second ends as TITLE +
                // space + connecting + space + SECONDARY + space + connecting + space + date.
                // Example: title "Leg day", secondary name "Squats", date D, with S and C for the
                // space_string and connecting_string resources. The first text is "LEG
                // DAY"+S+C+S+D and the second is "LEG DAY"+S+C+S+"SQUATS"+S+C+S+D. Uppercasing
                // uses the default locale.
                androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleIn = androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleInToUpperCase;

            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string)
            viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString = (androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleIn) + (completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string)
            viewModelWorkoutSecondaryContentNameToUpperCaseToString = (androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutTitleIn) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string) + completedWorkoutTitleAndDatetime.getResources().getString(R.string.connecting_string)
            viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringConnectingString = (viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString) + (completedWorkoutTitleAndDatetime.getResources().getString(R.string.connecting_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string) + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.connecting_string)
            viewModelWorkoutSecondaryContentNameToUpperCaseToString2 = (viewModelWorkoutSecondaryContentNameToUpperCaseToString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.connecting_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string) + completedWorkoutTitleAndDatetime.getResources().getString(R.string.connecting_string) + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string)
            viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString = (viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringConnectingString) + (completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string) + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.connecting_string) + completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string)
            viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString = (viewModelWorkoutSecondaryContentNameToUpperCaseToString2) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string));
            // read viewModel.workoutTitle.toUpperCase() + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string) + completedWorkoutTitleAndDatetime.getResources().getString(R.string.connecting_string) + completedWorkoutTitleAndDatetime.getResources().getString(R.string.space_string) + viewModel.getFormattedStartDateTime()
            viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString2 = (viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString) + (androidxDatabindingViewDataBindingSafeUnboxViewModelFormattedStartDateTime);
            // secondary line so far + viewModel.workoutSecondaryContentName.toUpperCase()
            viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringToString = (viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString) + (androidxDatabindingViewDataBindingSafeUnboxViewModelWorkoutSecondaryContentNameToUpperCase);
            // ... + space_string
            viewModelWorkoutSecondaryContentNameToUpperCase = (viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringToString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string));
            // ... + connecting_string
            viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString = (viewModelWorkoutSecondaryContentNameToUpperCase) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.connecting_string));
            // ... + space_string
            viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString = (viewModelWorkoutSecondaryContentNameToUpperCaseInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(R.string.space_string));
            // ... + viewModel.getFormattedStartDateTime()
            viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString = (viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringSpaceString) + (androidxDatabindingViewDataBindingSafeUnboxViewModelFormattedStartDateTime);
        }
        // Each app bar model is pushed to the child only when its own bit or the all-dirty bit
        // 0x20 is set; 0x21 covers the radio button model.
        if ((dirtyFlags & 0x21L) != 0) {

            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        // 0x28 is the top bar bit 0x8 combined with the all-dirty bit.
        if ((dirtyFlags & 0x28L) != 0) {

            this.appBarTachometer.setTopBar(topBar);
        }
        // 0x22 is the volume bit 0x2 combined with the all-dirty bit.
        if ((dirtyFlags & 0x22L) != 0) {

            this.appBarTachometer.setVolume(volume);
        }
        // Uses the same mask as the string block above, so text is set only when it was just
        // computed; otherwise those locals are still null.
        if ((dirtyFlags & 0x30L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            TextViewBindingAdapter.setText(this.completedWorkoutTitleAndDatetime, viewModelWorkoutTitleInToUpperCaseInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceStringInCompletedWorkoutTitleAndDatetimeResourcesGetStringSpaceString2);
            TextViewBindingAdapter.setText(this.completedWorkoutTitleSecondaryContentNameAndDatetime, viewModelWorkoutSecondaryContentNameToUpperCaseToStringInCompletedWorkoutTitleSecondaryContentNameAndDatetimeResourcesGetStringConnectingString);
        }
        // Runs the child's pending bindings now, after the new models were handed to it, so the
        // app bar updates in the same pass as this layout.
        executeBindingsOn(appBarTachometer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioButtonViewModel
        flag 1 (0x2L): volume
        flag 2 (0x4L): appBarTachometer
        flag 3 (0x8L): topBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
