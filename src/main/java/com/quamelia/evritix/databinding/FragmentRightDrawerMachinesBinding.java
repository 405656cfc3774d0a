/*
 * Exposes the 26 views of the fragment_right_drawer_machines layout as public final fields,
 * including an audio player area, the btc rows and dividers, the connections RecyclerView, error
 * and no-machine containers and action layouts. A binding comes from either inflating the layout
 * or binding an existing view. Both routes pass the layout id to ViewDataBinding, which creates
 * the concrete subclass and feeds the found views into the protected constructor. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;

public abstract class FragmentRightDrawerMachinesBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically. A view's type here is the only type callers see, so changing
   * it in the layout means changing it here and in the subclass casts.
   */
  public final LinearLayout audioPlayerContainer;

  public final LinearLayout audioPlayerTitleContainerLl;

  /**
   * bluetoothErrorActionButton is the only Button among the fields.
   */
  public final Button bluetoothErrorActionButton;

  public final RelativeLayout btcConnectedContainerRl;

  public final LinearLayout btcContainerLl;

  /**
   * btcContentDivider, btcTitleDivider, connectionsListShadow and machineListTopAnchor are typed
   * as plain View, so callers get only View methods without a cast.
   */
  public final View btcContentDivider;

  public final TextView btcDisconnectTv;

  /**
   * A LottieAnimationView from the Lottie library, so animation control goes through that class
   * rather than ImageView.
   */
  public final LottieAnimationView btcEnabledLav;

  public final ImageView btcIconIv;

  public final TextView btcMsgTv;

  public final TextView btcNameTv;

  public final RelativeLayout btcNotConnectedContainerRl;

  public final View btcTitleDivider;

  public final LinearLayout connectDrawerButtonsLayout;

  public final LinearLayout connectManageWifiLayout;

  /**
   * The RecyclerView comes without an adapter or layout manager. Those must be set by whoever uses
   * the binding before items can show.
   */
  public final RecyclerView connectionsList;

  public final View connectionsListShadow;

  public final LinearLayout disconnectButton;

  public final LinearLayout machineDrawerErrorContainer;

  public final TextView machineDrawerErrorMessage;

  public final TextView machineDrawerErrorTitle;

  public final LinearLayout machineListContainer;

  public final View machineListTopAnchor;

  public final LinearLayout needHelp;

  public final LinearLayout noMachineFoundContainer;

  public final TextView noMachineFoundMessage;

  /**
   * The 26 view arguments come in the same alphabetical order as the fields. The subclass maps
   * slot indexes onto this order one by one, so inserting a parameter shifts every later argument.
   */
  protected FragmentRightDrawerMachinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioPlayerContainer,
      LinearLayout audioPlayerTitleContainerLl, Button bluetoothErrorActionButton,
      RelativeLayout btcConnectedContainerRl, LinearLayout btcContainerLl, View btcContentDivider,
      TextView btcDisconnectTv, LottieAnimationView btcEnabledLav, ImageView btcIconIv,
      TextView btcMsgTv, TextView btcNameTv, RelativeLayout btcNotConnectedContainerRl,
      View btcTitleDivider, LinearLayout connectDrawerButtonsLayout,
      LinearLayout connectManageWifiLayout, RecyclerView connectionsList,
      View connectionsListShadow, LinearLayout disconnectButton,
      LinearLayout machineDrawerErrorContainer, TextView machineDrawerErrorMessage,
      TextView machineDrawerErrorTitle, LinearLayout machineListContainer,
      View machineListTopAnchor, LinearLayout needHelp, LinearLayout noMachineFoundContainer,
      TextView noMachineFoundMessage) {
    // The base constructor runs first, and only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayerContainer = audioPlayerContainer;
    this.audioPlayerTitleContainerLl = audioPlayerTitleContainerLl;
    this.bluetoothErrorActionButton = bluetoothErrorActionButton;
    this.btcConnectedContainerRl = btcConnectedContainerRl;
    this.btcContainerLl = btcContainerLl;
    this.btcContentDivider = btcContentDivider;
    this.btcDisconnectTv = btcDisconnectTv;
    this.btcEnabledLav = btcEnabledLav;
    this.btcIconIv = btcIconIv;
    this.btcMsgTv = btcMsgTv;
    this.btcNameTv = btcNameTv;
    this.btcNotConnectedContainerRl = btcNotConnectedContainerRl;
    this.btcTitleDivider = btcTitleDivider;
    this.connectDrawerButtonsLayout = connectDrawerButtonsLayout;
    this.connectManageWifiLayout = connectManageWifiLayout;
    this.connectionsList = connectionsList;
    this.connectionsListShadow = connectionsListShadow;
    this.disconnectButton = disconnectButton;
    this.machineDrawerErrorContainer = machineDrawerErrorContainer;
    this.machineDrawerErrorMessage = machineDrawerErrorMessage;
    this.machineDrawerErrorTitle = machineDrawerErrorTitle;
    this.machineListContainer = machineListContainer;
    this.machineListTopAnchor = machineListTopAnchor;
    this.needHelp = needHelp;
    this.noMachineFoundContainer = noMachineFoundContainer;
    this.noMachineFoundMessage = noMachineFoundMessage;
  }

  public static FragmentRightDrawerMachinesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMachinesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentRightDrawerMachinesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_machines, root, attachToRoot, component);
  }

  public static FragmentRightDrawerMachinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMachinesBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means the returned view carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentRightDrawerMachinesBinding>inflateInternal(inflater, ResourceIds.layout.fragment_right_drawer_machines, null, false, component);
  }

  public static FragmentRightDrawerMachinesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRightDrawerMachinesBinding bind(View view,
      Object component) {
    // The base bind works from the layout id and returns ViewDataBinding. The cast narrows it to
    // this layout's binding.
    return (FragmentRightDrawerMachinesBinding)bind(component, view, ResourceIds.layout.fragment_right_drawer_machines);
  }
}
