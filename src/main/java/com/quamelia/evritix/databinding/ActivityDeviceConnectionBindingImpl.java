/*
 * Implements the device-connection binding: it finds the screen's views and two included layouts,
 * then keeps the text, tag and fade visibility of three labels in step with the
 * AvailableDevicesViewModel. Each bit in mDirtyFlags records one reason to rebind: 0x1 is a change
 * reported by the included animation binding, 0x2 a new view model, and 0x4 a full invalidation.
 * Setters and invalidateAll set bits and request a rebind. executeBindings later takes and clears
 * the bits under the lock, reads the model only when 0x2 or 0x4 is set, and then runs the two
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both
 * included bindings.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.AvailableDevicesViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDeviceConnectionBindingImpl extends ActivityDeviceConnectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: the root at 0, expression-bound views at 1 to 4, the two includes at
        // 5 and 6, and views found only by id from 7 to 23.
        sIncludes = new IncludedLayouts(24);
        // The view at slot 0 includes the animation-container layout, whose binding lands in slot
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"activity_device_connection_lottie_container"},
            new int[] {5},
            new int[] {ResourceIds.layout.activity_device_connection_lottie_container});
        // The container at slot 4 includes fragment_no_connection2, whose binding lands in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"fragment_no_connection2"},
            new int[] {6},
            new int[] {ResourceIds.layout.fragment_no_connection2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.hal_container, 7);
        sViewsWithIds.put(ResourceIds.id.skip, 8);
        sViewsWithIds.put(ResourceIds.id.ring_background_image, 9);
        sViewsWithIds.put(ResourceIds.id.which_machine, 10);
        sViewsWithIds.put(ResourceIds.id.connect_your_machine, 11);
        sViewsWithIds.put(ResourceIds.id.looking_for_machines, 12);
        sViewsWithIds.put(ResourceIds.id.device_connection_scan_error_message, 13);
        sViewsWithIds.put(ResourceIds.id.found_devices_group, 14);
        sViewsWithIds.put(ResourceIds.id.modality_center_icon, 15);
        sViewsWithIds.put(ResourceIds.id.modality_left_icon, 16);
        sViewsWithIds.put(ResourceIds.id.modality_right_icon, 17);
        sViewsWithIds.put(ResourceIds.id.device_connection_permission_error_message, 18);
        sViewsWithIds.put(ResourceIds.id.done_pair_bluetooth, 19);
        sViewsWithIds.put(ResourceIds.id.disabled_bluetooth_layout, 20);
        sViewsWithIds.put(ResourceIds.id.connect_your_machine_disabled_screen, 21);
        sViewsWithIds.put(ResourceIds.id.disabled_bluetooth_image, 22);
        sViewsWithIds.put(ResourceIds.id.fragment_modal_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the binding of the layout included in the no-connection container; no field of the
     * parent type exposes it, so only this class drives it.
     */
    @Nullable
    private final com.quamelia.evritix.databinding.FragmentNoConnection2Binding mboundView4;

    /**
     * Starts fully set, so the binding is pending before the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field slot 0, which onFieldChange maps to
        // lottieContainer. The null arguments leave enabledBluetoothLayout, middleLeft and
        // middleRight null, because no slot holds them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[19]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[15]
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[16]
            , (com.quamelia.evritix.ui.view.components.MachineSelectionButton) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Views found by their binding tag have that tag cleared here, so the setTag calls in
        // executeBindings later own the tag.
        this.bottom.setTag(null);
        this.deviceNoConnectionContainer.setTag(null);
        // Registering the included binding as contained makes this binding its container, so the
        // included binding's rebind requests go through this binding.
        setContainedBinding(this.lottieContainer);
        this.lowerLeft.setTag(null);
        this.lowerRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.quamelia.evritix.databinding.FragmentNoConnection2Binding) bindings[6];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind reaches both included
        // layouts; requestRebind then schedules executeBindings, which also runs theirs.
        lottieContainer.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs both.
        if (lottieContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the availableDevices variable
        if (2 == variableId) {
            setAvailableDevices((com.quamelia.evritix.viewmodel.AvailableDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableDevices(@Nullable AvailableDevicesViewModel availableDevices) {
        this.mAvailableDevices = availableDevices;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that executeBindings tests, so the next pass reads
            // the model again.
            mDirtyFlags |= 0x2L;
        }
        // Announces the availableDevices property, id 2, to property-change listeners on this
        // binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding, so any lifecycle-aware values
        // they bind follow this screen's lifecycle.
        lottieContainer.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLottieContainer((com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only for fieldId 0, and returning true makes ViewDataBinding request a
     * rebind. That bit lies outside the 0x6 mask, so on its own it rebinds none of this class's
     * labels, only the included bindings that executeBindings runs at its end.
     */
    private boolean onChangeLottieContainer(com.quamelia.evritix.databinding.ActivityDeviceConnectionLottieContainerBinding LottieContainer, int fieldId) {
        // field id 0 stands for a change of all properties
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
        synchronized(this) {
            // The flags are copied, then cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableDevicesLocationBottomTag = null;
        boolean availableDevicesHasBottom = false;
        boolean availableDevicesHasLocationLowerLeft = false;
        java.lang.String availableDevicesLocationBottom = null;
        boolean availableDevicesHasLocationLowerRight = false;
        java.lang.String availableDevicesLocationLowerRightTag = null;
        java.lang.String availableDevicesLocationLowerRight = null;
        java.lang.String availableDevicesLocationLowerLeftTag = null;
        java.lang.String availableDevicesLocationLowerLeft = null;
        com.quamelia.evritix.viewmodel.AvailableDevicesViewModel availableDevices = mAvailableDevices;

        // Example: after only setAvailableDevices, the flags are 0x2 and 0x2 & 0x6 is 2, so the
        // model is read; with only 0x1 set, 0x1 & 0x6 is 0 and every label keeps its current
        // content.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves the defaults: null texts and tags, and false passed to
            // setFadeVisible for each label.
            if (availableDevices != null) {
                availableDevicesHasLocationLowerLeft = availableDevices.getHasLocationLowerLeft();
                availableDevicesLocationBottom = availableDevices.getLocationBottom();
                availableDevicesLocationLowerLeftTag = availableDevices.getLocationLowerLeftTag();
                availableDevicesLocationBottomTag = availableDevices.getLocationBottomTag();
                availableDevicesHasLocationLowerRight = availableDevices.getHasLocationLowerRight();
                availableDevicesHasBottom = availableDevices.getHasBottom();
                availableDevicesLocationLowerRightTag = availableDevices.getLocationLowerRightTag();
                availableDevicesLocationLowerRight = availableDevices.getLocationLowerRight();
                availableDevicesLocationLowerLeft = availableDevices.getLocationLowerLeft();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottom.setTag(availableDevicesLocationBottomTag);
            TextViewBindingAdapter.setText(this.bottom, availableDevicesLocationBottom);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.bottom, availableDevicesHasBottom);
            // The included animation binding receives the same model, so it reflects the same
            // device state as these labels.
            this.lottieContainer.setAvailableDevices(availableDevices);
            this.lowerLeft.setTag(availableDevicesLocationLowerLeftTag);
            TextViewBindingAdapter.setText(this.lowerLeft, availableDevicesLocationLowerLeft);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.lowerLeft, availableDevicesHasLocationLowerLeft);
            this.lowerRight.setTag(availableDevicesLocationLowerRightTag);
            TextViewBindingAdapter.setText(this.lowerRight, availableDevicesLocationLowerRight);
            com.quamelia.evritix.ui.view.activity.DeviceConnectionActivityKt.setFadeVisible(this.lowerRight, availableDevicesHasLocationLowerRight);
        }
        // Runs on every pass, whatever the flags, so pending work in both included layouts is
        // flushed together with this one.
        executeBindingsOn(lottieContainer);
        executeBindingsOn(mboundView4);
    }
}
