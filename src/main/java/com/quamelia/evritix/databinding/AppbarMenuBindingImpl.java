/*
 * Connects app bar menu views to view models: the radio-button model sets the music icon's
 * visibility and the top bar's isConnected LiveData chooses the Bluetooth icon tint. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then recomputes only the values whose mask matches. The radio-button
 * model is observed in updateRegistration slot 0, and the isConnected LiveData in slot 1, which is
 * re-registered each time the top-bar part is rebound. LiveData is only observed once a lifecycle
 * owner is set on the binding.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public class AppbarMenuBindingImpl extends AppbarMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps twelve ids to slots 3 to 14. Slots 1 and 2 (the music and Bluetooth icons) have no
        // entry here, and slot 0 is the root, which gives the array size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.profile_icon_container, 3);
        sViewsWithIds.put(ResourceIds.id.profile_image, 4);
        sViewsWithIds.put(ResourceIds.id.profile_name, 5);
        sViewsWithIds.put(ResourceIds.id.app_bar_usb_icon_container, 6);
        sViewsWithIds.put(ResourceIds.id.app_bar_usb_icon, 7);
        sViewsWithIds.put(ResourceIds.id.hal_container, 8);
        sViewsWithIds.put(ResourceIds.id.appbar_offline_layout, 9);
        sViewsWithIds.put(ResourceIds.id.appbar_offline_image, 10);
        sViewsWithIds.put(ResourceIds.id.app_bar_get_membership, 11);
        sViewsWithIds.put(ResourceIds.id.app_bar_icon_container, 12);
        sViewsWithIds.put(ResourceIds.id.app_bar_entertainment_icon_container, 13);
        sViewsWithIds.put(ResourceIds.id.app_bar_volume_icon_container, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AppbarMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppbarMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0 to 2, matching the ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quamelia.evritix.ui.view.components.CustomUserProfileIconRoundView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 1 and 2 have no id entry, so mapBindings locates them through their layout tags.
        // The tags are cleared once the views are held.
        this.appBarMusicIconContainer.setTag(null);
        this.bluetoothIconContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The masks 0x11 and 0x1a in executeBindings both
                // include it, so a full pass recomputes both the visibility and the tint.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged: 10 for the radio-button
        // model, 16 for volume and 13 for the top bar. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) variable);
        }
        else if (16 == variableId) {
            setVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) variable);
        }
        else if (13 == variableId) {
            setTopBar((com.quamelia.evritix.viewmodel.TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadioButtonViewModel(@Nullable com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel) {
        // Moves observer slot 0 to the new model and drops the previous one, so only the current
        // model's notifications reach onFieldChange.
        updateRegistration(0, RadioButtonViewModel);
        this.mRadioButtonViewModel = RadioButtonViewModel;
        synchronized(this) {
                // Bit 0x1 falls under mask 0x11, so the next pass recomputes the music icon's
                // visibility.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTopBar(@Nullable com.quamelia.evritix.viewmodel.TopBarViewModel TopBar) {
        // Nothing is registered here. The isConnected LiveData is read from the model and
        // registered during executeBindings.
        this.mTopBar = TopBar;
        synchronized(this) {
                // Bit 0x8 falls under mask 0x1a, so the next pass re-reads isConnected and
                // re-points slot 1 at the new top bar's LiveData.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setVolume(@Nullable com.quamelia.evritix.viewmodel.VolumeViewModel Volume) {
        this.mVolume = Volume;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A
        // true return makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRadioButtonViewModel((com.quamelia.evritix.viewmodel.RadioButtonViewModel) object, fieldId);
            case 1 :
                return onChangeTopBarIsConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVolume((com.quamelia.evritix.viewmodel.VolumeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRadioButtonViewModel(com.quamelia.evritix.viewmodel.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit. A notification for a single
        // named property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarIsConnected(androidx.lifecycle.LiveData<java.lang.Boolean> TopBarIsConnected, int fieldId) {
        // LiveData updates arrive with field id 0, so every new isConnected value sets 0x2, which
        // falls under the tint mask 0x1a.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so both blocks use the same model references for
        // the whole pass.
        com.quamelia.evritix.viewmodel.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
        com.quamelia.evritix.viewmodel.TopBarViewModel topBar = mTopBar;

        int radioButtonViewModelVisibleInt1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> topBarIsConnected1 = null;
        boolean radioButtonViewModelVisible = false;
        boolean topBarIsConnected = false;
        int bluetoothIconContainerAndroidColorTopBarIsConnectedLightBlue2AndroidColorRed = 0;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null model leaves visible false, which hides the music icon with GONE.
                if (radioButtonViewModel != null) {
                    // read radioButtonViewModel.visible
                    radioButtonViewModelVisible = radioButtonViewModel.getVisible();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(radioButtonViewModelVisible) {
                            // Bits 0x40 and 0x20 record which branch was taken, and only in the
                            // local copy.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read radioButtonViewModel.visible ? View.VISIBLE : View.GONE
                radioButtonViewModelVisibleInt1 = ((radioButtonViewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a matches a new top bar (0x8), a new isConnected value (0x2) or a full pass
        // (0x10). For example, after setTopBar alone the flags are 0x8: 0x8 & 0x11 is 0, so
        // visibility is skipped, while 0x8 & 0x1a is 0x8, so the tint is recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {


                // read topBar.isConnected()
                topBarIsConnected1 = (topBar != null) ? topBar.isConnected() : null;

                // Re-pointing slot 1 on every pass follows a replaced top bar or LiveData. Passing
                // null when topBar is null drops the old observation.
                updateLiveDataRegistration(1, topBarIsConnected1);


                // read topBar.isConnected().getValue()
                topBarIsConnected = androidx.databinding.ViewDataBinding.safeUnbox((topBarIsConnected1 != null) ? topBarIsConnected1.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(topBarIsConnected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read topBar.isConnected() ? @color/light_blue_two : @color/red
                bluetoothIconContainerAndroidColorTopBarIsConnectedLightBlue2AndroidColorRed = ((topBarIsConnected) ? (getColorFromResource(bluetoothIconContainer, ResourceIds.color.light_blue_two)) : (getColorFromResource(bluetoothIconContainer, ResourceIds.color.red)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.appBarMusicIconContainer.setVisibility(radioButtonViewModelVisibleInt1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icon's tint is
            // left unchanged.
            if (getBuildSdkInt() >= 21) {
                this.bluetoothIconContainer.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(bluetoothIconContainerAndroidColorTopBarIsConnectedLightBlue2AndroidColorRed));
            }
        }
    }
    /**
     * This starts all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
     * pass runs, because field initializers run after super returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): radioButtonViewModel
        flag 1 (0x2L): topBar.isConnected
        flag 2 (0x4L): volume
        flag 3 (0x8L): topBar
        flag 4 (0x10L): null
        flag 5 (0x20L): radioButtonViewModel.visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): radioButtonViewModel.visible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): topBar.isConnected() ? @color/light_blue_two : @color/red
        flag 8 (0x100L): topBar.isConnected() ? @color/light_blue_two : @color/red
    flag mapping end*/
}
