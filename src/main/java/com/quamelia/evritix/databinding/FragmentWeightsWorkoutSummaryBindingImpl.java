/*
 * Binds the workout summary layout to its view models and keeps the views in step with them. The
 * constructor maps the inflated views, links the included app bar binding and marks everything
 * dirty. Setters and observed property changes then set bits in a shared dirty mask, always under
 * a lock on this object. executeBindings takes and clears that mask and forwards the radio button,
 * top bar and volume models to the app bar binding. It then builds the two completed-workout title
 * strings from the workout detail model, and finally runs the app bar's own pending bindings.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentWeightsWorkoutSummaryBindingImpl extends FragmentWeightsWorkoutSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used; the root in slot 0 contains one appbar_menu include, which
        // mapBindings stores in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"appbar_menu"}, new int[] {3}, new int[] {ResourceIds.layout.appbar_menu});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id go to slots 4 to 7; slots 1 and 2 hold the two title text
        // views, which are not listed here.
        sViewsWithIds.put(ResourceIds.id.workout_summary_info_layout, 4);
        sViewsWithIds.put(ResourceIds.id.workout_complete_title, 5);
        sViewsWithIds.put(ResourceIds.id.tab_layout, 6);
        sViewsWithIds.put(ResourceIds.id.weights_summary_view_pager, 7);
    }
    /**
     * Root of the layout, taken from slot 0; it is held only here and not in any base class field.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Maps the view tree under root into the eight-slot array before the private constructor
     * unpacks it.
     */
    public FragmentWeightsWorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the observed slots 0 (radio button model), 1 (volume
        // model) and 2 (app bar binding). Only the app bar, both title views, tab layout, pager,
        // complete title and info layout come from the array; every other view field of the base
        // class is null in this class.
        super(bindingComponent, root, 3
            , (com.quamelia.evritix.databinding.AppbarMenuBinding) bindings[3]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared once the views are mapped, so these views carry no tag afterwards.
        this.completedWorkoutTitleAndDatetime.setTag(null);
        this.completedWorkoutTitleSecondaryContentNameAndDatetime.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Records this binding as the container of the app bar binding, so rebind requests made by
        // the app bar binding go through this one.
        setContainedBinding(this.appBarTachometer);
        // Stores this binding on the root view so that bind can find it again from that view.
        setRootTag(root);
        // Sets the dirty mask to 0x20. That bit is contained in every mask executeBindings tests,
        // so the first pass fills both titles and forwards all three app bar models.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it: earlier bits are dropped because 0x20 already
     * forces every section to run. The included binding is invalidated too, and then a rebind is
     * scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBarTachometer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask has any bit set or when the included app bar
     * binding has pending work of its own. The mask is read under the same lock the setters use.
     */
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

    /**
     * Dispatches by variable id to the matching setter; the ids match those each setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of the
     * wrong type fails with ClassCastException at the cast.
     */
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

    /**
     * Registers the model as observed in local slot 0, so its property changes arrive through
     * onFieldChange, then sets bit 0x1 and schedules a rebind. Example: starting from a mask of 0
     * this leaves 0x1, and the next pass runs only the 0x21 branch, forwarding the model to the
     * app bar.
     */
    @Override
    public void setRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Unlike the radio button and volume setters, this one registers no observer. Changes inside
     * the top bar model therefore reach the views only when this setter is called again; it sets
     * bit 0x8.
     */
    @Override
    public void setTopBar(com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Also not observed; it sets bit 0x10, which falls inside the 0x30 mask and so rebuilds both
     * title strings on the next pass.
     */
    @Override
    public void setViewModel(com.quamelia.evritix.viewmodel.WorkoutDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Observed in local slot 1; it sets bit 0x2, which only the 0x22 branch tests.
     */
    @Override
    public void setVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        updateRegistration(1, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included app bar binding so both follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarTachometer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed slot to its handler. Slot numbers match the
     * updateRegistration calls and the local field count of 3, and any other slot returns false.
     */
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
    /**
     * Only field id 0 sets the radio button bit; any other field id is ignored and returns false,
     * leaving the views as they are.
     */
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the volume model, setting bit 0x2.
     */
    private boolean onChangeVolume(com.quamelia.evritix.viewmodel.VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the app bar binding, setting bit 0x4.
     */
    private boolean onChangeAppBarTachometer(com.quamelia.evritix.databinding.AppbarMenuBinding AppBarTachometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so bits set by another thread while the views are
     * updated are kept for the next pass instead of being lost. Each field is read once into a
     * local and then used without further locking.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        java.lang.String viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString = null;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;
        com.quamelia.evritix.viewmodel.VolumeViewModel volume = mVolume;
        java.lang.String viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = null;
        java.lang.String viewModelGetWorkoutSecondaryContentNameToUpperCaseStringString = null;
        com.quamelia.evritix.viewmodel.WorkoutDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedStartDateTime = null;
        java.lang.String viewModelGetWorkoutTitleToUpperCaseStringString = null;
        java.lang.String viewModelGetWorkoutSecondaryContentName = null;
        java.lang.String viewModelGetWorkoutTitle = null;

        // Runs when the workout detail model changed (0x10) or after a full invalidate (0x20). The
        // first title is the upper-cased workoutTitle, space_string, connecting_string,
        // space_string and formattedStartDateTime. The second inserts the upper-cased secondary
        // content name, space_string, connecting_string and space_string before the date. Where a
        // part is null, including all three values when the view model is null, Java concatenation
        // writes the text null in its place.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formattedStartDateTime
                    viewModelFormattedStartDateTime = viewModel.getFormattedStartDateTime();
                    // read viewModel.workoutSecondaryContentName
                    viewModelGetWorkoutSecondaryContentName = viewModel.getWorkoutSecondaryContentName();
                    // read viewModel.workoutTitle
                    viewModelGetWorkoutTitle = viewModel.getWorkoutTitle();
                }


                // toUpperCase with no argument follows the device's default locale.
                if (viewModelGetWorkoutSecondaryContentName != null) {
                    // read viewModel.workoutSecondaryContentName.toUpperCase()
                    viewModelGetWorkoutSecondaryContentNameToUpperCaseStringString = viewModelGetWorkoutSecondaryContentName.toUpperCase();
                }
                if (viewModelGetWorkoutTitle != null) {
                    // read viewModel.workoutTitle.toUpperCase()
                    viewModelGetWorkoutTitleToUpperCaseStringString = viewModelGetWorkoutTitle.toUpperCase();
                }

                // read (viewModel.workoutTitle.toUpperCase()) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString = (viewModelGetWorkoutTitleToUpperCaseStringString) + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read (viewModel.workoutTitle.toUpperCase()) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleToUpperCaseStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read ((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString) + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.connecting_string));
                // read ((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string));
                // read (((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString) + (completedWorkoutTitleAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read (((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read ((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.formattedStartDateTime)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString) + (viewModelFormattedStartDateTime);
                // read ((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.workoutSecondaryContentName.toUpperCase())
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (viewModelGetWorkoutSecondaryContentNameToUpperCaseStringString);
                // read (((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.workoutSecondaryContentName.toUpperCase())) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read ((((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.workoutSecondaryContentName.toUpperCase())) + (@string/space_string)) + (@string/connecting_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.connecting_string));
                // read (((((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.workoutSecondaryContentName.toUpperCase())) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (completedWorkoutTitleSecondaryContentNameAndDatetime.getResources().getString(ResourceIds.string.space_string));
                // read ((((((((viewModel.workoutTitle.toUpperCase()) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.workoutSecondaryContentName.toUpperCase())) + (@string/space_string)) + (@string/connecting_string)) + (@string/space_string)) + (viewModel.formattedStartDateTime)
                viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString = (viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString) + (viewModelFormattedStartDateTime);
        }
        // Each app bar model is forwarded only when its own bit or the full-invalidate bit 0x20 is
        // set. For example, a mask of 0x2 after setVolume skips the radio button and top bar
        // calls.
        if ((dirtyFlags & 0x21L) != 0) {

            this.appBarTachometer.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.appBarTachometer.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.appBarTachometer.setVolume(volume);
        }
        // Uses the same condition as the string building above, so the two title views are only
        // written with strings computed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.completedWorkoutTitleAndDatetime, viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleAndDatetimeAndroidStringStringString);
            TextViewBindingAdapter.setText(this.completedWorkoutTitleSecondaryContentNameAndDatetime, viewModelGetWorkoutTitleCompleteCompletedWorkoutTitleSecondaryContentNameAndDatetimeStringStringStringString);
        }
        // Runs the app bar binding's pending work on every pass, whatever bits were set.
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
