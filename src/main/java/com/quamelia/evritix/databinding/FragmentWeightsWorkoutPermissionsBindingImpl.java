/*
 * Binds a camera-permission screen's views to a WeightsWorkoutPermissionsViewModel. It shows one
 * of three status texts and shows or hides a continue button and a second text, based on the view
 * model's camera permission LiveData. Three sources mark work in mDirtyFlags: invalidateAll sets
 * 0x4, setPermissions sets 0x2, and a change of the observed LiveData sets 0x1 through
 * onFieldChange. Each of them asks for a rebind. executeBindings takes and clears those flags
 * under the lock, re-reads the state, re-registers the LiveData observer and applies visibilities.
 * A click on the continue button arrives in _internalCallbackOnClick, which forwards to the
 * current view model's completeWithContinue.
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
 * Implements the click listener interface so the continue button's clicks come back into this
 * binding. The view model is read when the click happens, not when the listener is built.
 */
public class FragmentWeightsWorkoutPermissionsBindingImpl extends FragmentWeightsWorkoutPermissionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets no include table.
        sIncludes = null;
        // Places views found by id at fixed slots 6 to 9 of the bindings array. The constructor
        // casts exactly those slots, so changing an index here means changing the matching cast.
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
    private final View.OnClickListener mCallback1;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWeightsWorkoutPermissionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the id-mapped views at 6 to 9, and at 0 to 5 the views whose tags the
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightsWorkoutPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, the one that executeBindings uses to register the camera
        // permission LiveData at index 0.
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
        // Clears each bound view's tag once it sits in the bindings array.
        this.formCoachPermissionsContainer.setTag(null);
        this.formCoachingButtonContinue.setTag(null);
        // boundView4 is kept in this class because slot 4 is passed to no superclass parameter
        // above.
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.setCameraPermissionsTextDenied.setTag(null);
        this.setCameraPermissionsTextEnabled.setTag(null);
        this.setCameraPermissionsTextUndetermined.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first full bind before any view model is set. The -1 set by the field
        // initializer is overwritten here with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x4 is the only bit that wires the click
                // listener, and it lies inside mask 0x7, so every visibility is recomputed as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. Only executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8, the same id that setPermissions passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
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
        // The reference is stored before 0x2 is raised, so the pass that reads mPermissions sees
        // the new view model. Null is allowed and leads to the no-state visibilities traced in
        // executeBindings.
        this.mPermissions = Permissions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the camera permission LiveData, is observed. Other ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionsCameraPermissionState((LiveData<WeightsWorkoutPermissionsViewModel.PermissionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionsCameraPermissionState(LiveData<WeightsWorkoutPermissionsViewModel.PermissionState> PermissionsCameraPermissionState, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true so that the base class rebinds. Any other
        // fieldId is ignored.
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
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // during this pass sets fresh bits and is handled by a later pass instead of being lost.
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
        // Read once, so the whole pass works on a single view model instance.
        WeightsWorkoutPermissionsViewModel permissions = mPermissions;

        // Any of the three causes (0x1, 0x2, 0x4) recomputes every visibility, since each of them
        // can change which state is current.
        if ((dirtyFlags & 0x7L) != 0) {
                if (permissions != null) {
                    // read permissions.getCameraPermissionState()
                    permissionsCameraPermissionState = permissions.getCameraPermissionState();
                }
                // Re-registered on every such pass so the observer follows whichever LiveData the
                // current view model returns. With no view model, null is passed.
                updateLiveDataRegistration(0, permissionsCameraPermissionState);

                if (permissionsCameraPermissionState != null) {
                    // read permissions.getCameraPermissionState().getValue()
                    permissionsCameraPermissionStateGetValue = permissionsCameraPermissionState.getValue();
                }
                // For DENIED: undetermined is false, denied true, not-undetermined true, granted
                // false. For a null value (no view model, no LiveData or no value yet), only
                // not-undetermined is true, because null != UNDETERMINED.
                permissionsCameraPermissionStateUndetermined = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.UNDETERMINED;
                permissionsCameraPermissionStateDenied = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.DENIED;
                permissionsCameraPermissionStateNotUndetermined = permissionsCameraPermissionStateGetValue != WeightsWorkoutPermissionsViewModel.PermissionState.UNDETERMINED;
                permissionsCameraPermissionStateGranted = permissionsCameraPermissionStateGetValue == WeightsWorkoutPermissionsViewModel.PermissionState.GRANTED;
            // These higher bits record which branch of each condition was taken. They are ORed
            // into the local copy only, and mDirtyFlags is untouched.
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
                // GONE drops a status text out of the layout, so only the text for the current
                // state takes up space.
                permissionsCameraPermissionStateUndeterminedViewVISIBLEViewGONE = (permissionsCameraPermissionStateUndetermined) ? View.VISIBLE : View.GONE;
                permissionsCameraPermissionStateDeniedViewVISIBLEViewGONE = (permissionsCameraPermissionStateDenied) ? View.VISIBLE : View.GONE;
                // INVISIBLE keeps the button's and text's space while the state is UNDETERMINED,
                // so the layout does not shift when they appear.
                permissionsCameraPermissionStateNotUndeterminedViewVISIBLEViewINVISIBLE = (permissionsCameraPermissionStateNotUndetermined) ? View.VISIBLE : View.INVISIBLE;
                permissionsCameraPermissionStateGrantedViewVISIBLEViewGONE = (permissionsCameraPermissionStateGranted) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on passes caused by invalidateAll, because mCallback1
            // never changes.
            this.formCoachingButtonContinue.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Trace for UNDETERMINED: the button and boundView4 are INVISIBLE, only the
            // undetermined text is VISIBLE, and the other two texts are GONE. For GRANTED: the
            // button, boundView4 and the enabled text are VISIBLE.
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

        // sourceId is not checked because this binding builds only one listener. If no view model
        // is set yet, the click does nothing.
        PermissionsJavaLangObjectNull = (Permissions) != (null);
        if (PermissionsJavaLangObjectNull) {
            Permissions.completeWithContinue();
        }
    }
}
