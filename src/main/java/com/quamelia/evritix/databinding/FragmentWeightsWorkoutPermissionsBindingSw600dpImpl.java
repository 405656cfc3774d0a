/*
 * Binds a camera-permission layout to a WeightsWorkoutPermissionsViewModel, choosing view
 * visibilities from the view model's camera permission LiveData. invalidateAll (0x4),
 * setPermissions (0x2) and a LiveData change reported through onFieldChange (0x1) each set a bit
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads the
 * current state, keeps the observer registered on the current LiveData, and sets the visibility of
 * three status texts, a continue button and one more text. The button's clicks come back through
 * _internalCallbackOnClick to completeWithContinue on whichever view model is set at that moment.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.generated.callback.OnClickListener;
import com.quamelia.evritix.ui.view.components.TopNavBarView;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel;

/**
 * As the click listener target, it receives the continue button's clicks and reads mPermissions
 * only when a click happens.
 */
public class FragmentWeightsWorkoutPermissionsBindingSw600dpImpl extends FragmentWeightsWorkoutPermissionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table is handed to mapBindings.
        sIncludes = null;
        // Fixes the slots 6 to 9 where views located by id land. The casts in the private
        // constructor depend on these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.top_nav_bar, 6);
        sViewsWithIds.put(ResourceIds.id.camera_permission_container, 7);
        sViewsWithIds.put(ResourceIds.id.camera_icon, 8);
        sViewsWithIds.put(ResourceIds.id.camera_text_title, 9);
    }
    // views
    @NonNull
    private final TextView boundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWeightsWorkoutPermissionsBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots: 6 to 9 from the id map, and 0 to 5 for the views whose tags are
        // cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutPermissionsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, matching the single LiveData registration at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TopNavBarView) bindings[6]
            );
        // Each view's tag is cleared after it has been placed in the bindings array.
        this.formCoachPermissionsContainer.setTag(null);
        this.formCoachingButtonContinue.setTag(null);
        // Slot 4 goes to no superclass parameter, so this class holds it as boundView4.
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.setCameraPermissionsTextDenied.setTag(null);
        this.setCameraPermissionsTextEnabled.setTag(null);
        this.setCameraPermissionsTextUndetermined.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Queues the initial bind with 0x4, overwriting the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 discards other pending bits. That is harmless because
                // 0x4 alone triggers the listener wiring and, being inside 0x7, the full
                // visibility pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only accepted variable; it matches the id notified in setPermissions. Other
        // ids leave the binding unchanged and report false.
        if (8 == variableId) {
            setPermissions((WeightsWorkoutPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPermissions(@Nullable WeightsWorkoutPermissionsViewModel Permissions) {
        // Stored first so that the rebind triggered by 0x2 reads the new view model. A null view
        // model leaves the continue button visible and all three status texts gone.
        this.mPermissions = Permissions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the camera permission LiveData, the only registered observable. Every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionsCameraPermissionState((LiveData<WeightsWorkoutPermissionsViewModel.PermissionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionsCameraPermissionState(LiveData<WeightsWorkoutPermissionsViewModel.PermissionState> PermissionsCameraPermissionState, int fieldId) {
        // A fieldId of 0 raises 0x1 and returns true to get a rebind. Other values are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so bits set by a setter during the
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<WeightsWorkoutPermissionsViewModel.PermissionState> permissionsCameraPermissionState = null;
        WeightsWorkoutPermissionsViewModel.PermissionState permissionsCameraPermissionStateGetValue = null;
        boolean permissionsCameraPermissionStateUndetermined = false;
        boolean permissionsCameraPermissionStateDenied = false;
        boolean permissionsCameraPermissionStateNotUndetermined = false;
        boolean permissionsCameraPermissionStateGranted = false;
        int permissionsCameraPermissionStateUndeterminedViewVISIBLEViewGONE = 0;
        int permissionsCameraPermissionStateDeniedViewVISIBLEViewGONE = 0;
        int permissionsCameraPermissionStateNotUndeterminedViewVISIBLEViewINVISIBLE = 0;
        int permissionsCameraPermissionStateGrantedViewVISIBLEViewGONE = 0;
        // A single read of mPermissions keeps the pass consistent if the field is replaced
        // meanwhile.
        WeightsWorkoutPermissionsViewModel permissions = mPermissions;

        // Bits 0x1, 0x2 and 0x4 all lead here, because any of them may change the current state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (permissions != null) {
                    // read permissions.getCameraPermissionState()
                    permissionsCameraPermissionState = permissions.getCameraPermissionState();
                }
                // Re-registration each pass moves the observer to the LiveData of the current view
                // model, or registers null when there is none.
                updateLiveDataRegistration(0, permissionsCameraPermissionState);

                // Without a LiveData the value stays null.
                if (permissionsCameraPermissionState != null) {
                    // read permissions.getCameraPermissionState().getValue()
                    permissionsCameraPermissionStateGetValue = permissionsCameraPermissionState.getValue();
                }
                // Worked case GRANTED: undetermined false, denied false, not-undetermined true,
                // granted true. With a null value, only not-undetermined is true.
                permissionsCameraPermissionStateUndetermined = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.UNDETERMINED;
                permissionsCameraPermissionStateDenied = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.DENIED;
                permissionsCameraPermissionStateNotUndetermined = permissionsCameraPermissionStateGetValue != WeightsWorkoutPermissionsViewModel.PermissionState.UNDETERMINED;
                permissionsCameraPermissionStateGranted = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.GRANTED;
            // These branch bits go into the local dirtyFlags only and are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(permissionsCameraPermissionStateUndetermined) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(permissionsCameraPermissionStateDenied) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(permissionsCameraPermissionStateNotUndetermined) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(permissionsCameraPermissionStateGranted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // GONE is used for the three status texts so that at most one of them occupies
                // layout space.
                permissionsCameraPermissionStateUndeterminedViewVISIBLEViewGONE = (permissionsCameraPermissionStateUndetermined) ? View.VISIBLE : View.GONE;
                permissionsCameraPermissionStateDeniedViewVISIBLEViewGONE = (permissionsCameraPermissionStateDenied) ? View.VISIBLE : View.GONE;
                // INVISIBLE, not GONE, so the button and boundView4 reserve their space during
                // UNDETERMINED.
                permissionsCameraPermissionStateNotUndeterminedViewVISIBLEViewINVISIBLE = (permissionsCameraPermissionStateNotUndetermined) ? View.VISIBLE : View.INVISIBLE;
                permissionsCameraPermissionStateGrantedViewVISIBLEViewGONE = (permissionsCameraPermissionStateGranted) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback9 is created once in the constructor, so it is attached only on 0x4 passes.
            this.formCoachingButtonContinue.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Trace for DENIED: the button and boundView4 are VISIBLE, the denied text is VISIBLE,
            // and the enabled and undetermined texts are GONE.
            this.formCoachingButtonContinue.setVisibility(permissionsCameraPermissionStateNotUndeterminedViewVISIBLEViewINVISIBLE);
            this.boundView4.setVisibility(permissionsCameraPermissionStateNotUndeterminedViewVISIBLEViewINVISIBLE);
            this.setCameraPermissionsTextDenied.setVisibility(permissionsCameraPermissionStateDeniedViewVISIBLEViewGONE);
            this.setCameraPermissionsTextEnabled.setVisibility(permissionsCameraPermissionStateGrantedViewVISIBLEViewGONE);
            this.setCameraPermissionsTextUndetermined.setVisibility(permissionsCameraPermissionStateUndeterminedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // permissions
        WeightsWorkoutPermissionsViewModel Permissions = mPermissions;
        // permissions != null
        boolean PermissionsJavaLangObjectNull = false;

        // sourceId goes unused since there is only one listener. With no view model set, the click
        // is dropped.
        PermissionsJavaLangObjectNull = (Permissions) != (null);
        if (PermissionsJavaLangObjectNull) {
            Permissions.completeWithContinue();
        }
    }
}
