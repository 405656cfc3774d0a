/*
 * Declares the binding type for the device-connection screen: final fields for the views the
 * screen code reaches, a nested binding for the included animation container, and an
 * AvailableDevicesViewModel variable that drives the screen's text and visibility. A subclass
 * finds the views and passes them all through the constructor in one fixed order. It then
 * implements setAvailableDevices to store the model and schedule a rebind, and getAvailableDevices
 * reads the same field back. The static inflate and bind overloads create instances for the
 * activity_device_connection layout and default the component to DataBindingUtil's.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.MachineSelectionButton;
import com.quamelia.evritix.viewmodel.AvailableDevicesViewModel;

public abstract class ActivityDeviceConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView connectYourMachine;

  @NonNull
  public final TextView connectYourMachineDisabledScreen;

  @NonNull
  public final TextView deviceConnectionPermissionErrorMessage;

  @NonNull
  public final TextView deviceConnectionScanErrorMessage;

  @NonNull
  public final LinearLayout deviceNoConnectionContainer;

  @NonNull
  public final ImageButton disabledBluetoothImage;

  @NonNull
  public final LinearLayout disabledBluetoothLayout;

  @NonNull
  public final Button donePairBluetooth;

  @NonNull
  public final Group enabledBluetoothLayout;

  @NonNull
  public final Group foundDevicesGroup;

  @NonNull
  public final FrameLayout fragmentModalView;

  @NonNull
  public final RelativeLayout halContainer;

  @NonNull
  public final TextView lookingForMachines;

  @Bindable
  protected AvailableDevicesViewModel mAvailableDevices;

  /**
   * This is the binding of an included layout rather than a view; the subclass registers it as a
   * contained binding so that rebinds and the lifecycle owner reach it.
   */
  @NonNull
  public final ActivityDeviceConnectionLottieContainerBinding lottieContainer;

  @NonNull
  public final TextView lowerLeft;

  @NonNull
  public final TextView lowerRight;

  @NonNull
  public final TextView middleLeft;

  @NonNull
  public final TextView middleRight;

  @NonNull
  public final MachineSelectionButton modalityCenterIcon;

  @NonNull
  public final MachineSelectionButton modalityLeftIcon;

  @NonNull
  public final MachineSelectionButton modalityRightIcon;

  @NonNull
  public final ImageView ringBackgroundImage;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView whichMachine;

  /**
   * Parameters follow alphabetical field order, and each is stored as given with no check, so a
   * null argument leaves that field null.
   */
  protected ActivityDeviceConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottom, TextView connectYourMachine,
      TextView connectYourMachineDisabledScreen, TextView deviceConnectionPermissionErrorMessage,
      TextView deviceConnectionScanErrorMessage, LinearLayout deviceNoConnectionContainer,
      ImageButton disabledBluetoothImage, LinearLayout disabledBluetoothLayout,
      Button donePairBluetooth, Group enabledBluetoothLayout, Group foundDevicesGroup,
      FrameLayout fragmentModalView, RelativeLayout halContainer, TextView lookingForMachines,
      ActivityDeviceConnectionLottieContainerBinding lottieContainer, TextView lowerLeft,
      TextView lowerRight, TextView middleLeft, TextView middleRight,
      MachineSelectionButton modalityCenterIcon, MachineSelectionButton modalityLeftIcon,
      MachineSelectionButton modalityRightIcon, ImageView ringBackgroundImage, Button skip,
      TextView whichMachine) {
    // The subclass passes a local field count of 1, for the nested animation-container binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.connectYourMachine = connectYourMachine;
    this.connectYourMachineDisabledScreen = connectYourMachineDisabledScreen;
    this.deviceConnectionPermissionErrorMessage = deviceConnectionPermissionErrorMessage;
    this.deviceConnectionScanErrorMessage = deviceConnectionScanErrorMessage;
    this.deviceNoConnectionContainer = deviceNoConnectionContainer;
    this.disabledBluetoothImage = disabledBluetoothImage;
    this.disabledBluetoothLayout = disabledBluetoothLayout;
    this.donePairBluetooth = donePairBluetooth;
    this.enabledBluetoothLayout = enabledBluetoothLayout;
    this.foundDevicesGroup = foundDevicesGroup;
    this.fragmentModalView = fragmentModalView;
    this.halContainer = halContainer;
    this.lookingForMachines = lookingForMachines;
    this.lottieContainer = lottieContainer;
    this.lowerLeft = lowerLeft;
    this.lowerRight = lowerRight;
    this.middleLeft = middleLeft;
    this.middleRight = middleRight;
    this.modalityCenterIcon = modalityCenterIcon;
    this.modalityLeftIcon = modalityLeftIcon;
    this.modalityRightIcon = modalityRightIcon;
    this.ringBackgroundImage = ringBackgroundImage;
    this.skip = skip;
    this.whichMachine = whichMachine;
  }

  /**
   * Left abstract so that the subclass can mark its dirty bit and request a rebind as it stores
   * the model.
   */
  public abstract void setAvailableDevices(@Nullable AvailableDevicesViewModel availableDevices);

  @Nullable
  public AvailableDevicesViewModel getAvailableDevices() {
    // Returns whatever the last setAvailableDevices call stored, or null before any call.
    return mAvailableDevices;
  }

  @NonNull
  public static ActivityDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityDeviceConnectionBinding>inflateInternal(inflater, ResourceIds.layout.activity_device_connection, null, false, component);
  }

  @NonNull
  public static ActivityDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceConnectionBinding>inflateInternal(inflater, ResourceIds.layout.activity_device_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id, which is why the result can
    // be cast to this type.
    return (ActivityDeviceConnectionBinding)bind(component, view, ResourceIds.layout.activity_device_connection);
  }
}
