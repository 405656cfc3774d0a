/*
 * Binds a home layout variant in which a tab layout and an underline view take the place of the
 * included top tab navigation; only the app bar and the error screen are included. The radio
 * button, top bar and volume models are stored by setters that raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, forwards each
 * dirty model to the app bar, and then runs the two included bindings. The constructor ends with
 * invalidateAll so that the first pass forwards every model.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.JrnyBottomNavigationView;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public class ActivityHomeBindingSw600dpImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the linear layout that holds the includes, 2 and 3 are
        // the app bar and error screen bindings, and 4 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Only two layouts are included here, at slots 2 and 3; the constructor's casts of
        // bindings[2] and bindings[3] depend on this order.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu", "generic_error_screen"},
            new int[] {2, 3},
            new int[] {ResourceIds.layout.appbar_menu,
                ResourceIds.layout.generic_error_screen});
        // For example, workout_submenu fills slot 4 and is cast to TabLayout, while its underline
        // at slot 5 is passed as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.workout_submenu, 4);
        sViewsWithIds.put(ResourceIds.id.workout_submenu_underline, 5);
        sViewsWithIds.put(ResourceIds.id.modality_picker_bar_fragment, 6);
        sViewsWithIds.put(ResourceIds.id.container, 7);
        sViewsWithIds.put(ResourceIds.id.bottom_navigation, 8);
        sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 9);
        sViewsWithIds.put(ResourceIds.id.modals_container, 10);
    }
    @Nullable
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must match the slot count given to sIncludes, or mapBindings would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }
    private ActivityHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final argument is null because no top tab navigation layout is included, so
        // workoutsNavigationBar is null in this variant; it is therefore left out of the
        // containment, invalidation, pending checks, lifecycle forwarding and execution below.
        super(bindingComponent, root, 5
            , (AppbarMenuBinding) bindings[2]
            , (JrnyBottomNavigationView) bindings[8]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (GenericErrorScreenBinding) bindings[3]
            , (FragmentContainerView) bindings[6]
            , (FragmentContainerView) bindings[10]
            , (TabLayout) bindings[4]
            , (View) bindings[5]
            , null
            );
        // Only the app bar and the error screen are linked as contained bindings.
        setContainedBinding(this.appBar);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.genericErrorScreen);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties every flag so that the first executeBindings forwards all three models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is part of each mask (0x60, 0x48, 0x42) tested in
                // executeBindings, so all three forwards run on the next pass.
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        genericErrorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are nonzero or either included binding still has work; the
        // own flags are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (genericErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not handle, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // Ids 10, 13 and 16 select the radio button, top bar and volume setters; an argument of
        // the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setRadioButtonViewModel((RadioButtonViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((TopBarViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((VolumeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioButtonViewModel(@Nullable RadioButtonViewModel RadioButtonViewModel) {
        // Registers the new model at local field 1 in place of the old one, so later property
        // changes arrive at onFieldChange case 1.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(@Nullable TopBarViewModel TopBar) {
        // The top bar is stored without registration, so only this setter raises its bit, 0x20.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable VolumeViewModel Volume) {
        // Volume is observed at local field 3, and its changes set bit 0x8, matching this setter.
        updateRegistration(3, Volume);
        this.mVolume = Volume;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the two included bindings so that they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.genericErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration; unknown ids return false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppbarMenuBinding) object, fieldId);
            case 1 :
                return onChangeRadioButtonViewModel((RadioButtonViewModel) object, fieldId);
            case 2 :
                return onChangeWorkoutsNavigationBar((FragmentTopTabNavigationBinding) object, fieldId);
            case 3 :
                return onChangeVolume((VolumeViewModel) object, fieldId);
            case 4 :
                return onChangeGenericErrorScreen((GenericErrorScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppbarMenuBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutsNavigationBar(FragmentTopTabNavigationBinding WorkoutsNavigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(VolumeViewModel Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericErrorScreen(GenericErrorScreenBinding GenericErrorScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock so that bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        TopBarViewModel topBar = mTopBar;
        VolumeViewModel volume = mVolume;

        // Example: after setTopBar alone, dirtyFlags is 0x20; 0x20 & 0x60 is nonzero while 0x20 &
        // 0x48 and 0x20 & 0x42 are 0, so only the top bar is forwarded.
        if ((dirtyFlags & 0x60L) != 0) {
                appBar.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                appBar.setVolume(volume);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                appBar.setRadioButtonViewModel(radioButtonViewModel);
        }
        // Runs the included bindings after the forwards, so the app bar applies the new models
        // within this pass.
        executeBindingsOn(appBar);
        executeBindingsOn(genericErrorScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): radioButtonViewModel
        flag 2 (0x4L): workoutsNavigationBar
        flag 3 (0x8L): volume
        flag 4 (0x10L): genericErrorScreen
        flag 5 (0x20L): topBar
        flag 6 (0x40L): null
    flag mapping end*/
}
