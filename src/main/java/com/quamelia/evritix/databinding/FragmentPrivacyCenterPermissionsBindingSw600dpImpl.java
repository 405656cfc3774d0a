/*
 * Sets the visibility of the bluetooth and camera permission texts and controls from the two
 * LiveData states of a PrivacyCenterPermissionsViewModel. setPermissions stores the model and
 * raises flag 0x4, a LiveData change raises 0x1 or 0x2 through onFieldChange, and invalidateAll
 * raises 0x8; each path then requests a rebind. executeBindings takes the flags under the lock and
 * recomputes only the dirty group (mask 0xd for bluetooth, 0xe for camera). It then re-registers
 * that group's LiveData slot and writes that group's views. Every read and write of the flags
 * happens inside synchronized(this).
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel;

public class FragmentPrivacyCenterPermissionsBindingSw600dpImpl extends FragmentPrivacyCenterPermissionsBinding {

    /**
     * No other layouts are included, so every slot is filled from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are views that bind expressions and get their tags cleared; slots 9 to 19
        // are only looked up by id. Slot 0 is the root ScrollView.
        sViewsWithIds.put(ResourceIds.id.form_coach_permissions_container, 9);
        sViewsWithIds.put(ResourceIds.id.permissionCloseBtn, 10);
        sViewsWithIds.put(ResourceIds.id.permission_title, 11);
        sViewsWithIds.put(ResourceIds.id.camera_permission, 12);
        sViewsWithIds.put(ResourceIds.id.camera_permission_container, 13);
        sViewsWithIds.put(ResourceIds.id.camera_icon, 14);
        sViewsWithIds.put(ResourceIds.id.camera_text_title, 15);
        sViewsWithIds.put(ResourceIds.id.bluetooth_permission_container, 16);
        sViewsWithIds.put(ResourceIds.id.location_icon, 17);
        sViewsWithIds.put(ResourceIds.id.bluetooth_icon, 18);
        sViewsWithIds.put(ResourceIds.id.bluetooth_text_title, 19);
    }
    /**
     * The root ScrollView in slot 0 is kept here because the base constructor takes no argument
     * for it. Its tag is cleared along with the other bound views.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentPrivacyCenterPermissionsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19 used in the table above and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in its slot, and the argument order must match the base
     * class parameters: slot 18 is passed first and slot 2 last. A wrong slot can fail the cast or
     * put the wrong view in a field.
     */
    private FragmentPrivacyCenterPermissionsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields: index 0 for the bluetooth state and
        // index 1 for the camera state, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the expression-bound views and the root have their layout tags cleared; id-only
        // views keep theirs.
        this.bluetoothPermissionsTextDenied.setTag(null);
        this.bluetoothPermissionsTextEnabled.setTag(null);
        this.manageBluetoothPermissions.setTag(null);
        this.manageCameraPermissions.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        // Slot 0 is cast to ScrollView, so a root of any other type fails here.
        this.mboundView0.setTag(null);
        this.setBluetoothPermissionsText.setTag(null);
        this.setCameraPermissions.setTag(null);
        this.setCameraPermissionsTextDenied.setTag(null);
        this.setCameraPermissionsTextEnabled.setTag(null);
        // Tags the root with this binding. invalidateAll runs last, after every view field is set,
        // because the pass it schedules writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. Any pending 0x1, 0x2 or 0x4 bit is still
        // covered, because 0x8 alone selects both groups.
        synchronized(this) {
                // 0x8 is flag 3 from the flag mapping. It sits inside both the 0xd bluetooth mask
                // and the 0xe camera mask, so a full invalidate recomputes both groups.
                mDirtyFlags = 0x8L;
        }
        // Several changes made before the pass runs share one executeBindings call, since the
        // flags build up until that call clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set. That includes the all-ones start value and every bit the
        // change paths set, until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the generic variable id to the typed setter. The cast throws ClassCastException for a
     * non-null value that is not a PrivacyCenterPermissionsViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of "permissions"
        if (8 == variableId) {
            // A null variable is passed through as a null model.
            setPermissions((PrivacyCenterPermissionsViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissions(@Nullable PrivacyCenterPermissionsViewModel Permissions) {
        // A null model is allowed. Both states then read as null, which hides or blanks every
        // state text.
        this.mPermissions = Permissions;
        synchronized(this) {
            // 0x4 is flag 2 (permissions). It is in both 0xd and 0xe, so a new model re-reads and
            // re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks for id 8, then schedules a pass. The new model's
        // LiveData is only observed once that pass re-registers slots 0 and 1.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the
                // bluetooth LiveData in executeBindings.
                return onChangePermissionsBluetoothPermissionState((androidx.lifecycle.LiveData<com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel.PermissionState>) object, fieldId);
            case 1 :
                return onChangePermissionsCameraPermissionState((androidx.lifecycle.LiveData<com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel.PermissionState>) object, fieldId);
        }
        // Any other slot returns false, meaning no rebind is needed.
        return false;
    }
    /**
     * Returns true after raising the flag, which tells the caller a rebind is needed. Any other
     * field id leaves the flags unchanged and returns false.
     */
    private boolean onChangePermissionsBluetoothPermissionState(androidx.lifecycle.LiveData<com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel.PermissionState> PermissionsBluetoothPermissionState, int fieldId) {
        // fieldId 0 signals a LiveData value change. Only that marks bluetooth dirty (0x1, part of
        // 0xd only).
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the other pending bits, so a bluetooth change that arrives together
                    // with a new model still recomputes both groups.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionsCameraPermissionState(androidx.lifecycle.LiveData<com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel.PermissionState> PermissionsCameraPermissionState, int fieldId) {
        // Marks camera dirty (0x2, part of 0xe only), so a camera change skips the bluetooth
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy lets the steps below test and extend the flags without holding the lock
        // while the views are written.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one model even if setPermissions
        // swaps it in the meantime.
        PrivacyCenterPermissionsViewModel permissionsViewModel = mPermissions;
        // Declared outside the group blocks because the later denied-or-granted steps read them.
        // They stay false when their group is clean.
        boolean permissionsBluetoothPermissionStateEqualsDenied = false;
        boolean permissionsBluetoothPermissionStateEqualsGranted = false;
        boolean permissionsCameraPermissionStateEqualsDenied = false;
        boolean permissionsCameraPermissionStateEqualsGranted = false;
        // These start at 0, the value of View.VISIBLE. Each one is assigned before use, because it
        // is only read under the same mask that assigns it.
        int bluetoothPermissionsTextDeniedVisibility = 0;
        int bluetoothPermissionsTextEnabledVisibility = 0;
        int setBluetoothPermissionsTextVisibility = 0;
        int manageBluetoothPermissionsVisibility = 0;
        int setCameraPermissionsVisibility = 0;
        int setCameraPermissionsTextDeniedVisibility = 0;
        int setCameraPermissionsTextEnabledVisibility = 0;
        int manageCameraPermissionsVisibility = 0;

        // 0xf is flags 0 to 3, so any pending change enters here.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: bluetooth state, new model, or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read permissions.bluetoothPermissionState
                    LiveData<PrivacyCenterPermissionsViewModel.PermissionState> permissionsBluetoothPermissionState = (permissionsViewModel) != null ? permissionsViewModel.getBluetoothPermissionState() : null;
                    // This re-registers slot 0 on every pass, so a new model's LiveData is
                    // observed and the old one dropped; null unregisters.
                    updateLiveDataRegistration(0, permissionsBluetoothPermissionState);
                    // A null LiveData or an unset value gives null, which equals none of the
                    // states, so all three comparisons are false.
                    PrivacyCenterPermissionsViewModel.PermissionState permissionsBluetoothPermissionStateValue = (permissionsBluetoothPermissionState) != null ? permissionsBluetoothPermissionState.getValue() : null;

                    // read permissions.bluetoothPermissionState == PermissionState.DENIED
                    permissionsBluetoothPermissionStateEqualsDenied = (permissionsBluetoothPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.DENIED);
                    // read permissions.bluetoothPermissionState == PermissionState.UNDETERMINED
                    boolean permissionsBluetoothPermissionStateEqualsUndetermined = (permissionsBluetoothPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.UNDETERMINED);
                    // read permissions.bluetoothPermissionState == PermissionState.GRANTED
                    permissionsBluetoothPermissionStateEqualsGranted = (permissionsBluetoothPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.GRANTED);
                // Each of these checks repeats the enclosing 0xd test, so inside this block it
                // always passes and one bit of each pair is recorded.
                if((dirtyFlags & 0xdL) != 0) {
                    if(permissionsBluetoothPermissionStateEqualsDenied) {
                            // These bits above flag 3 only record which branch was taken in this
                            // local copy; nothing below reads them.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(permissionsBluetoothPermissionStateEqualsUndetermined) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(permissionsBluetoothPermissionStateEqualsGranted) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }


                    // read permissions.bluetoothPermissionState == PermissionState.DENIED ? View.VISIBLE : View.GONE
                    bluetoothPermissionsTextDeniedVisibility = ((permissionsBluetoothPermissionStateEqualsDenied) ? (View.VISIBLE) : (View.GONE));
                    // read permissions.bluetoothPermissionState == PermissionState.UNDETERMINED ? View.VISIBLE : View.INVISIBLE
                    setBluetoothPermissionsTextVisibility = ((permissionsBluetoothPermissionStateEqualsUndetermined) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read permissions.bluetoothPermissionState == PermissionState.GRANTED ? View.VISIBLE : View.GONE
                    bluetoothPermissionsTextEnabledVisibility = ((permissionsBluetoothPermissionStateEqualsGranted) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: camera state, new model, or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read permissions.cameraPermissionState
                    LiveData<PrivacyCenterPermissionsViewModel.PermissionState> permissionsCameraPermissionState = (permissionsViewModel) != null ? permissionsViewModel.getCameraPermissionState() : null;
                    // Camera uses slot 1. It must differ from bluetooth's slot 0, or one observer
                    // would replace the other.
                    updateLiveDataRegistration(1, permissionsCameraPermissionState);
                    // With no model, no LiveData or no value, all three comparisons are false. All
                    // three camera state views then become GONE, and the manage control becomes
                    // INVISIBLE.
                    PrivacyCenterPermissionsViewModel.PermissionState permissionsCameraPermissionStateValue = (permissionsCameraPermissionState) != null ? permissionsCameraPermissionState.getValue() : null;

                    // read permissions.cameraPermissionState == PermissionState.DENIED
                    permissionsCameraPermissionStateEqualsDenied = (permissionsCameraPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.DENIED);
                    // read permissions.cameraPermissionState == PermissionState.UNDETERMINED
                    boolean permissionsCameraPermissionStateEqualsUndetermined = (permissionsCameraPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.UNDETERMINED);
                    // read permissions.cameraPermissionState == PermissionState.GRANTED
                    permissionsCameraPermissionStateEqualsGranted = (permissionsCameraPermissionStateValue) == (PrivacyCenterPermissionsViewModel.PermissionState.GRANTED);
                // Same pattern as bluetooth: each comparison records one bit of its pair, and only
                // in the local copy.
                if((dirtyFlags & 0xeL) != 0) {
                    if(permissionsCameraPermissionStateEqualsDenied) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(permissionsCameraPermissionStateEqualsUndetermined) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(permissionsCameraPermissionStateEqualsGranted) {
                            dirtyFlags |= 0x820000L;
                    }
                    else {
                            dirtyFlags |= 0x410000L;
                    }
                }


                    // read permissions.cameraPermissionState == PermissionState.DENIED ? View.VISIBLE : View.GONE
                    setCameraPermissionsTextDeniedVisibility = ((permissionsCameraPermissionStateEqualsDenied) ? (View.VISIBLE) : (View.GONE));
                    // read permissions.cameraPermissionState == PermissionState.UNDETERMINED ? View.VISIBLE : View.GONE
                    setCameraPermissionsVisibility = ((permissionsCameraPermissionStateEqualsUndetermined) ? (View.VISIBLE) : (View.GONE));
                    // read permissions.cameraPermissionState == PermissionState.GRANTED ? View.VISIBLE : View.GONE
                    setCameraPermissionsTextEnabledVisibility = ((permissionsCameraPermissionStateEqualsGranted) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Same 0xd mask as above, so the booleans read here were set in this pass, not left at
        // their false defaults.
        if ((dirtyFlags & 0xdL) != 0) {

                // read permissions.bluetoothPermissionState == PermissionState.DENIED || permissions.bluetoothPermissionState == PermissionState.GRANTED
                boolean permissionsBluetoothPermissionStateDeniedOrGranted = permissionsBluetoothPermissionStateEqualsDenied || permissionsBluetoothPermissionStateEqualsGranted;
            // Example: bluetooth DENIED gives true here and makes the manage control VISIBLE.
            // UNDETERMINED or null gives false and makes it INVISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(permissionsBluetoothPermissionStateDeniedOrGranted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // INVISIBLE rather than GONE keeps the control's layout space while it is hidden.
                manageBluetoothPermissionsVisibility = ((permissionsBluetoothPermissionStateDeniedOrGranted) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read permissions.cameraPermissionState == PermissionState.DENIED || permissions.cameraPermissionState == PermissionState.GRANTED
                boolean permissionsCameraPermissionStateDeniedOrGranted = permissionsCameraPermissionStateEqualsDenied || permissionsCameraPermissionStateEqualsGranted;
            if((dirtyFlags & 0xeL) != 0) {
                if(permissionsCameraPermissionStateDeniedOrGranted) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Camera GRANTED, for example, gives VISIBLE here and VISIBLE for the enabled
                // text, while the denied and undetermined views are GONE.
                manageCameraPermissionsVisibility = ((permissionsCameraPermissionStateDeniedOrGranted) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Views are written only for the dirty group, so a camera-only change leaves the bluetooth
        // views untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            // Bluetooth UNDETERMINED example: denied GONE, enabled GONE, manage INVISIBLE, set
            // text VISIBLE. Unlike camera, the set text uses INVISIBLE when hidden, so it keeps
            // its space.
            this.bluetoothPermissionsTextDenied.setVisibility(bluetoothPermissionsTextDeniedVisibility);
            this.bluetoothPermissionsTextEnabled.setVisibility(bluetoothPermissionsTextEnabledVisibility);
            this.manageBluetoothPermissions.setVisibility(manageBluetoothPermissionsVisibility);
            this.setBluetoothPermissionsText.setVisibility(setBluetoothPermissionsTextVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Every camera view here takes GONE when hidden, except the manage control, which
            // takes INVISIBLE.
            this.manageCameraPermissions.setVisibility(manageCameraPermissionsVisibility);
            this.setCameraPermissions.setVisibility(setCameraPermissionsVisibility);
            this.setCameraPermissionsTextDenied.setVisibility(setCameraPermissionsTextDeniedVisibility);
            this.setCameraPermissionsTextEnabled.setVisibility(setCameraPermissionsTextEnabledVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissions.bluetoothPermissionState
        flag 1 (0x2L): permissions.cameraPermissionState
        flag 2 (0x4L): permissions
        flag 3 (0x8L): null
    flag mapping end*/
}
