/*
 * Binds the lottie container layout to an AvailableDevicesViewModel; only the mirror button's text
 * depends on the model. The constructor maps seven slots, hands the views to the base class and
 * calls invalidateAll. setAvailableDevices and invalidateAll set bits in mDirtyFlags, and
 * executeBindings reads getMirrorName once and writes it to the button. With no observed local
 * fields, onFieldChange never requests a rebind.
 */
package com.quamelia.evritix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityDeviceConnectionLottieContainerBindingImpl extends ActivityDeviceConnectionLottieContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no slots are reserved for child bindings.
        sIncludes = null;
        // The five animation views map to slots 2 to 6. Slot 0 (root) and slot 1 (the mirror
        // button) are filled from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rings_not_connected_animation, 2);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rings_looking_animation, 3);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rings_attempting_animation, 4);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rings_connected_animation, 5);
        sViewsWithIds.put(com.quamelia.evritix.ResourceIds.id.rings_connected_big_animation, 6);
    }
    private final android.widget.RelativeLayout rootLayout;

    public ActivityDeviceConnectionLottieContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 must cover the highest slot, 6, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceConnectionLottieContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange receives no calls that need handling.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The button's tag is cleared and never set again; executeBindings touches only its text.
        this.mirror.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and changes nothing.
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
        this.mAvailableDevices = AvailableDevices;
        synchronized(this) {
            // ORs in bit 0x1, keeping a pending invalidateAll bit. The parent binding calls this
            // setter from its own executeBindings and then flushes this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setter call during binding sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableDevicesMirrorName = null;
        com.quamelia.evritix.viewmodel.AvailableDevicesViewModel availableDevices = mAvailableDevices;

        // The mask 0x3 covers bit 0x1 (model set) and bit 0x2 (invalidateAll). The initial
        // all-ones value also passes, so the first pass always writes the text.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves availableDevicesMirrorName null, so the button receives null
                // text.
                if (availableDevices != null) {
                    // read availableDevices.mirrorName
                    availableDevicesMirrorName = availableDevices.getMirrorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mirror, availableDevicesMirrorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): availableDevices
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
