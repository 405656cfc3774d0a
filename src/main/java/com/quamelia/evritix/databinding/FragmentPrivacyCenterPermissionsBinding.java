/*
 * Declares typed handles to the views of the privacy-center permissions layout, which holds a
 * camera section and a Bluetooth section, plus one bindable PrivacyCenterPermissionsViewModel
 * variable. Callers get an instance from an inflate or bind overload, each of which resolves the
 * layout resource through ViewDataBinding. They then hand it a view model through setPermissions.
 * Reading the model back through getPermissions returns whatever was last stored, or null before
 * any set. The subclass decides how a stored model reaches the views; this type only fixes the
 * fields, the constructor contract and the factory methods.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel;

public abstract class FragmentPrivacyCenterPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothIcon;

  @NonNull
  public final View bluetoothPermissionContainer;

  @NonNull
  public final TextView bluetoothPermissionsTextDenied;

  @NonNull
  public final TextView bluetoothPermissionsTextEnabled;

  @NonNull
  public final TextView bluetoothTextTitle;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references rather
   * than holding children itself.
   */
  @NonNull
  public final Group cameraPermission;

  @NonNull
  public final View cameraPermissionContainer;

  @NonNull
  public final TextView cameraTextTitle;

  @NonNull
  public final ConstraintLayout formCoachPermissionsContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView manageBluetoothPermissions;

  @NonNull
  public final TextView manageCameraPermissions;

  @NonNull
  public final ImageView permissionCloseBtn;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final TextView setBluetoothPermissionsText;

  @NonNull
  public final TextView setCameraPermissions;

  @NonNull
  public final TextView setCameraPermissionsTextDenied;

  @NonNull
  public final TextView setCameraPermissionsTextEnabled;

  @Bindable
  protected PrivacyCenterPermissionsViewModel mPermissions;

  /**
   * Two of the containers are typed as plain View, so only View methods are available on them. The
   * local field count tells ViewDataBinding how many observed slots to keep.
   */
  protected FragmentPrivacyCenterPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bluetoothIcon, View bluetoothPermissionContainer,
      TextView bluetoothPermissionsTextDenied, TextView bluetoothPermissionsTextEnabled,
      TextView bluetoothTextTitle, ImageView cameraIcon, Group cameraPermission,
      View cameraPermissionContainer, TextView cameraTextTitle,
      ConstraintLayout formCoachPermissionsContainer, ImageView locationIcon,
      TextView manageBluetoothPermissions, TextView manageCameraPermissions,
      ImageView permissionCloseBtn, TextView permissionTitle, TextView setBluetoothPermissionsText,
      TextView setCameraPermissions, TextView setCameraPermissionsTextDenied,
      TextView setCameraPermissionsTextEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothIcon = bluetoothIcon;
    this.bluetoothPermissionContainer = bluetoothPermissionContainer;
    this.bluetoothPermissionsTextDenied = bluetoothPermissionsTextDenied;
    this.bluetoothPermissionsTextEnabled = bluetoothPermissionsTextEnabled;
    this.bluetoothTextTitle = bluetoothTextTitle;
    this.cameraIcon = cameraIcon;
    this.cameraPermission = cameraPermission;
    this.cameraPermissionContainer = cameraPermissionContainer;
    this.cameraTextTitle = cameraTextTitle;
    this.formCoachPermissionsContainer = formCoachPermissionsContainer;
    this.locationIcon = locationIcon;
    this.manageBluetoothPermissions = manageBluetoothPermissions;
    this.manageCameraPermissions = manageCameraPermissions;
    this.permissionCloseBtn = permissionCloseBtn;
    this.permissionTitle = permissionTitle;
    this.setBluetoothPermissionsText = setBluetoothPermissionsText;
    this.setCameraPermissions = setCameraPermissions;
    this.setCameraPermissionsTextDenied = setCameraPermissionsTextDenied;
    this.setCameraPermissionsTextEnabled = setCameraPermissionsTextEnabled;
  }

  /**
   * The implementation stores the model, marks the views dirty, notifies property listeners and
   * schedules a rebind. Null is accepted and makes every permission state read as absent.
   */
  public abstract void setPermissions(@Nullable PrivacyCenterPermissionsViewModel permissions);

  @Nullable
  public PrivacyCenterPermissionsViewModel getPermissions() {
    return mPermissions;
  }

  @NonNull
  public static FragmentPrivacyCenterPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyCenterPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here with the permissions layout resource. With
    // attachToRoot false, the caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentPrivacyCenterPermissionsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_privacy_center_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyCenterPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyCenterPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached and takes no layout parameters from
    // one.
    return ViewDataBinding.<FragmentPrivacyCenterPermissionsBinding>inflateInternal(inflater, ResourceIds.layout.fragment_privacy_center_permissions, null, false, component);
  }

  public static FragmentPrivacyCenterPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyCenterPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from the permissions layout and casts the result to this
    // type.
    return (FragmentPrivacyCenterPermissionsBinding)bind(component, view, ResourceIds.layout.fragment_privacy_center_permissions);
  }
}
