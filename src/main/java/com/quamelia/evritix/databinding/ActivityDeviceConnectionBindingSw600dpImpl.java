/*
 * Binds a device-connection layout to an AvailableDevicesViewModel and drives two included child
 * bindings. The constructor maps the view tree into a 27-slot array, passes the views to the base
 * class, links the lottie container and no-connection child bindings, then calls invalidateAll.
 * Setting the view model sets a dirty bit and requests a rebind. executeBindings then copies the
 * model's tag, text and visibility values into five text views, passes the model to the lottie
 * child, and flushes both children. The dirty bits in mDirtyFlags are shared state guarded by
 * synchronizing on this, and invalidateAll and hasPendingBindings also reach into both children.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDeviceConnectionBindingSw600dpImpl extends ActivityDeviceConnectionBinding {

    /**
     * Inside the view in slot 0, the lottie container layout is included and its binding lands in
     * slot 7. Inside the view in slot 6, the no-connection layout is included and its binding
     * lands in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 9 to 26, so mapBindings can
     * still place them in the array. Slots 0 to 6 are absent here; mapBindings fills them from
     * view tags, which the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 must equal the array size handed to mapBindings, or the include slots 7 and 8
        // would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            0,
            new String[] {"activity_device_connection_lottie_container"},
            new int[] {7},
            new int[] {ResourceIds.layout.activity_device_connection_lottie_container});
        sIncludes.setIncludes(
            6,
            new String[] {"fragment_no_connection2"},
            new int[] {8},
            new int[] {ResourceIds.layout.fragment_no_connection2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.hal_container, 9);
        sViewsWithIds.put(ResourceIds.id.skip, 10);
        sViewsWithIds.put(ResourceIds.id.enabled_bluetooth_layout, 11);
        sViewsWithIds.put(ResourceIds.id.ring_background_image, 12);
        sViewsWithIds.put(ResourceIds.id.which_machine, 13);
        sViewsWithIds.put(ResourceIds.id.connect_your_machine, 14);
        sViewsWithIds.put(ResourceIds.id.looking_for_machines, 15);
        sViewsWithIds.put(ResourceIds.id.device_connection_scan_error_message, 16);
        sViewsWithIds.put(ResourceIds.id.found_devices_group, 17);
        sViewsWithIds.put(ResourceIds.id.modality_center_icon, 18);
        sViewsWithIds.put(ResourceIds.id.modality_left_icon, 19);
        sViewsWithIds.put(ResourceIds.id.modality_right_icon, 20);
        sViewsWithIds.put(ResourceIds.id.device_connection_permission_error_message, 21);
        sViewsWithIds.put(ResourceIds.id.done_pair_bluetooth, 22);
        sViewsWithIds.put(ResourceIds.id.disabled_bluetooth_layout, 23);
        sViewsWithIds.put(ResourceIds.id.connect_your_machine_disabled_screen, 24);
        sViewsWithIds.put(ResourceIds.id.disabled_bluetooth_image, 25);
        sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 26);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDeviceConnectionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root once and returns the filled array. Slot 0 is the root, slots 7 and 8 are
        // the child bindings, and slots 9 to 26 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceConnectionBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local observed field (index 0), which onFieldChange treats as the lottie
        // container. The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[18]
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[19]
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Each tagged view's tag is reset to null here. For the five text views, executeBindings
        // later overwrites the tag with a string from the view model.
        this.bottom.setTag(null);
        this.deviceNoConnectionContainer.setTag(null);
        // Links the lottie child to this binding as its container, so the child is flushed from
        // this binding's executeBindings.
        setContainedBinding(this.lottieContainer);
        this.lowerLeft.setTag(null);
        this.lowerRight.setTag(null);
        // The root view from slot 0 is kept only so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // noConnectionBinding is declared in this class rather than the base, so it is taken from
        // slot 8 here. It must be assigned before invalidateAll runs, because invalidateAll
        // dereferences it.
        this.noConnectionBinding = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[8];
        setContainedBinding(this.noConnectionBinding);
        this.middleLeft.setTag(null);
        this.middleRight.setTag(null);
        // Records this binding on the root view, so a later binding lookup on that view finds this
        // instance.
        setRootTag(root);
        // This runs last, once every field it touches is set. It leaves the flags at 0x4, so the
        // first executeBindings writes all model-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any existing bits with 0x4 alone, which is enough because executeBindings tests
        // the mask 0x6. Both children are then invalidated too, so one rebind refreshes the whole
        // tree.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        lottieContainer.invalidateAll();
        noConnectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then each child. A child with work
        // pending makes the parent report pending as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lottieContainer.hasPendingBindings()) {
            return true;
        }
        if (noConnectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and leaves all state unchanged.
        if (2 == variableId) {
            setAvailableDevices((com.quamelia.evritix.viewmodel.AvailableDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableDevices(com.quamelia.evritix.viewmodel.AvailableDevicesViewModel AvailableDevices) {
        // A null model is stored as well; executeBindings then falls back to null text, null tags
        // and false visibility.
        this.mAvailableDevices = AvailableDevices;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidateAll bit (0x4) survives. The model reaches
            // the lottie child only inside executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their observers follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lottieContainer.setLifecycleOwner(lifecycleOwner);
        noConnectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which tells the base class
        // that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLottieContainer((com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLottieContainer(com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding LottieContainer, int fieldId) {
        // Field 0 sets bit 0x1 and returns true to ask for a rebind. That bit alone does not
        // rewrite the text views: 0x1 & 0x6 = 0, so only the child flushes at the end of
        // executeBindings run.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: every view gets null text, a null tag and
        // false for setFadeVisible.
        java.lang.String availableDevicesLocationLowerRightTag = null;
        java.lang.String availableDevicesLocationMiddleLeft = null;
        boolean availableDevicesHasBottom = false;
        java.lang.String availableDevicesLocationLowerLeft = null;
        boolean availableDevicesHasLocationMiddleLeft = false;
        java.lang.String availableDevicesLocationMiddleLeftTag = null;
        boolean availableDevicesHasLocationLowerLeft = false;
        java.lang.String availableDevicesLocationLowerRight = null;
        java.lang.String availableDevicesLocationBottom = null;
        java.lang.String availableDevicesLocationLowerLeftTag = null;
        java.lang.String availableDevicesLocationBottomTag = null;
        java.lang.String availableDevicesLocationMiddleRightTag = null;
        boolean availableDevicesHasLocationMiddleRight = false;
        java.lang.String availableDevicesLocationMiddleRight = null;
        boolean availableDevicesHasLocationLowerRight = false;
        // The model is read into a local once, so a concurrent setAvailableDevices cannot swap it
        // partway through the pass.
        com.quamelia.evritix.viewmodel.AvailableDevicesViewModel availableDevices = mAvailableDevices;

        // The mask 0x6 is bit 0x2 (model set) or bit 0x4 (invalidateAll). After construction the
        // flags are 0x4, so the block runs. After only a lottie field change the flags are 0x1, so
        // it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every getter call is skipped and the defaults above stay.
                if (availableDevices != null) {
                    // read availableDevices.locationMiddleRight
                    availableDevicesLocationMiddleRight = availableDevices.getLocationMiddleRight();
                    // read availableDevices.locationMiddleLeftTag
                    availableDevicesLocationMiddleLeftTag = availableDevices.getLocationMiddleLeftTag();
                    // read availableDevices.hasLocationLowerLeft
                    availableDevicesHasLocationLowerLeft = availableDevices.getHasLocationLowerLeft();
                    // read availableDevices.locationBottom
                    availableDevicesLocationBottom = availableDevices.getLocationBottom();
                    // read availableDevices.locationLowerLeftTag
                    availableDevicesLocationLowerLeftTag = availableDevices.getLocationLowerLeftTag();
                    // read availableDevices.hasLocationMiddleRight
                    availableDevicesHasLocationMiddleRight = availableDevices.getHasLocationMiddleRight();
                    // read availableDevices.locationBottomTag
                    availableDevicesLocationBottomTag = availableDevices.getLocationBottomTag();
                    // read availableDevices.hasLocationMiddleLeft
                    availableDevicesHasLocationMiddleLeft = availableDevices.getHasLocationMiddleLeft();
                    // read availableDevices.locationMiddleRightTag
                    availableDevicesLocationMiddleRightTag = availableDevices.getLocationMiddleRightTag();
                    // read availableDevices.hasLocationLowerRight
                    availableDevicesHasLocationLowerRight = availableDevices.getHasLocationLowerRight();
                    // read availableDevices.locationMiddleLeft
                    availableDevicesLocationMiddleLeft = availableDevices.getLocationMiddleLeft();
                    // read availableDevices.hasBottom
                    availableDevicesHasBottom = availableDevices.getHasBottom();
                    // read availableDevices.locationLowerRightTag
                    availableDevicesLocationLowerRightTag = availableDevices.getLocationLowerRightTag();
                    // read availableDevices.locationLowerRight
                    availableDevicesLocationLowerRight = availableDevices.getLocationLowerRight();
                    // read availableDevices.locationLowerLeft
                    availableDevicesLocationLowerLeft = availableDevices.getLocationLowerLeft();
                }
        }
        // This uses the same mask as the read block, so the views are written exactly when their
        // values were read or defaulted.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the five views is updated from three model values in turn: a tag, a text and
            // a visibility flag.
            this.bottom.setTag(availableDevicesLocationBottomTag);
            TextViewBindingAdapter.setText(this.bottom, availableDevicesLocationBottom);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.bottom, availableDevicesHasBottom);
            // The lottie child receives the model here. Its own dirty bit is then applied by the
            // executeBindingsOn call below, in this same pass.
            this.lottieContainer.setAvailableDevices(availableDevices);
            this.lowerLeft.setTag(availableDevicesLocationLowerLeftTag);
            TextViewBindingAdapter.setText(this.lowerLeft, availableDevicesLocationLowerLeft);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.lowerLeft, availableDevicesHasLocationLowerLeft);
            this.lowerRight.setTag(availableDevicesLocationLowerRightTag);
            TextViewBindingAdapter.setText(this.lowerRight, availableDevicesLocationLowerRight);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.lowerRight, availableDevicesHasLocationLowerRight);
            this.middleLeft.setTag(availableDevicesLocationMiddleLeftTag);
            TextViewBindingAdapter.setText(this.middleLeft, availableDevicesLocationMiddleLeft);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.middleLeft, availableDevicesHasLocationMiddleLeft);
            this.middleRight.setTag(availableDevicesLocationMiddleRightTag);
            TextViewBindingAdapter.setText(this.middleRight, availableDevicesLocationMiddleRight);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.middleRight, availableDevicesHasLocationMiddleRight);
        }
        // Runs whatever each child has pending. These calls sit outside the flag check, so child
        // changes are applied even when this binding's own views are untouched.
        executeBindingsOn(lottieContainer);
        executeBindingsOn(noConnectionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): lottieContainer
        flag 1 (0x2L): availableDevices
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private final com.quamelia.evritix.databinding.FragmentNoConnection2Binding noConnectionBinding;
}
