/*
 * Binds the home layout's views and three included layouts (app bar, top tab navigation, error
 * screen) to a radio button model, a top bar model and a volume model, and passes those models on
 * to the app bar binding. Setters and change callbacks record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, forwards
 * only the dirty models to the app bar, and then runs the pending bindings of each included
 * layout. invalidateAll marks everything dirty, and the constructor calls it so that the first
 * pass pushes every value.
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

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.JrnyBottomNavigationView;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 is the linear layout that holds the includes, 2 to 4
        // are the included bindings, and 5 to 9 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three included layouts sit inside the view at slot 1, and their bindings land at
        // slots 2, 3 and 4 in the order listed, so the constructor's casts of bindings[2],
        // bindings[3] and bindings[4] depend on this order.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_menu", "fragment_top_tab_navigation", "generic_error_screen"},
            new int[] {2, 3, 4},
            new int[] {ResourceIds.layout.appbar_menu,
                ResourceIds.layout.fragment_top_tab_navigation,
                ResourceIds.layout.generic_error_screen});
        // Maps each view id to the slot that mapBindings fills; for example, bottom_navigation
        // goes to slot 7, which the constructor casts to JrnyBottomNavigationView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.modality_picker_bar_fragment, 5);
        sViewsWithIds.put(ResourceIds.id.container, 6);
        sViewsWithIds.put(ResourceIds.id.bottom_navigation, 7);
        sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 8);
        sViewsWithIds.put(ResourceIds.id.modals_container, 9);
    }
    /**
     * Root RelativeLayout from slot 0; it is held only so that its tag can be cleared.
     */
    @Nullable
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns a 10-element array filled
        // according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange. The
        // arguments follow the superclass's parameter order, not slot order, and the two nulls
        // fill parameters for which this layout supplies no view.
        super(bindingComponent, root, 5
            , (AppbarMenuBinding) bindings[2]
            , (JrnyBottomNavigationView) bindings[7]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[8]
            , (GenericErrorScreenBinding) bindings[4]
            , (FragmentContainerView) bindings[5]
            , (FragmentContainerView) bindings[9]
            , null
            , null
            , (FragmentTopTabNavigationBinding) bindings[3]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.appBar);
        // The tag is reset to null once the view has been mapped.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.genericErrorScreen);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.workoutsNavigationBar);
        // Stores this binding on the root view so that a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Marks all flags dirty so that the first executeBindings forwards every model to the app
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is flag 6, and every mask tested in executeBindings (0x42, 0x60, 0x48) includes it,
        // so a full invalidate forwards all three models even if none of their own bits is set.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, which this binding's flags do not
        // cover, so each one is invalidated separately.
        appBar.invalidateAll();
        workoutsNavigationBar.invalidateAll();
        genericErrorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding; the
        // result is true as soon as any of them has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (workoutsNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (genericErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not handled below leaves this false, which tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // Id 10 goes to the radio button model, 13 to the top bar and 16 to the volume model; an
        // object of the wrong type fails the cast with ClassCastException.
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
        // Local field 1 starts observing the new model in place of the previous one, so its
        // property changes reach onFieldChange case 1.
        updateRegistration(1, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
            // Bit 0x2 is caught by the 0x42 mask in executeBindings, which forwards this model to
            // the app bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopBar(@Nullable TopBarViewModel TopBar) {
        // Unlike the other two models, the top bar is not registered for observation, so only a
        // call to this setter marks it dirty, through bit 0x20.
        this.mTopBar = TopBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVolume(@Nullable VolumeViewModel Volume) {
        // Local field 3 watches the volume model; its changes set bit 0x8, the same bit this
        // setter sets.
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
        // The included bindings receive the same owner, so their lifecycle-aware observation
        // follows this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.workoutsNavigationBar.setLifecycleOwner(lifecycleOwner);
        this.genericErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the handler for the registered object; any other id returns false,
        // meaning nothing needs rebinding.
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
        // Only fieldId 0 sets the dirty bit; any other property id leaves the flags untouched and
        // returns false, so no rebind follows.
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
                    // Sets the same bit as setVolume, so a property change and a model replacement
                    // both trigger the 0x48 forward.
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
        // Copies and clears the flags in one locked step, so changes that arrive during binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so that every forward in this pass uses the same
        // snapshot.
        RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        TopBarViewModel topBar = mTopBar;
        VolumeViewModel volume = mVolume;

        // Example: after setVolume alone, dirtyFlags is 0x8; 0x8 & 0x42 and 0x8 & 0x60 are both 0,
        // so only the 0x48 test passes and only the volume model is forwarded.
        if ((dirtyFlags & 0x42L) != 0) {
                appBar.setRadioButtonViewModel(radioButtonViewModel);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                appBar.setTopBar(topBar);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                appBar.setVolume(volume);
        }
        // Runs the included bindings after the forwards above, so the app bar binds with the new
        // models in the same pass.
        executeBindingsOn(appBar);
        executeBindingsOn(workoutsNavigationBar);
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
