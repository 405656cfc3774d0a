/*
 * Exposes the views of the fragment_account_landing layout as public fields: buttons for login,
 * profile creation, back and simulation, their captions, several containers and the modal frame.
 * Static factories inflate that layout or bind to an existing inflation of it. The concrete
 * classes shown fill these fields from different view arrays. FragmentAccountLandingBindingImpl
 * passes null for container and guestText, while FragmentAccountLandingBindingSw600dpImpl fills
 * both, so code reading either field has to handle null. Factories without a component supply
 * DataBindingUtil's default and forward to the deprecated overloads, which go through
 * ViewDataBinding with this layout id and cast the result.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentAccountLandingBinding extends ViewDataBinding {
  public final ImageView accountLandingCircle;

  /**
   * The root of the layout in both concrete mappings, taken from slot 0.
   */
  public final ConstraintLayout accountLandingContainer;

  public final Button accountLandingEnableSimulationButton;

  /**
   * Hosts the included no-connection layout; the concrete classes keep that include's binding
   * privately rather than in a public field.
   */
  public final LinearLayout accountLandingNoConnectionContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View accountLandingSecretFactoryClickView;

  public final Guideline accountLandingShiftedUpCenter;

  public final Button backButton;

  /**
   * Null when built by FragmentAccountLandingBindingImpl and set only by
   * FragmentAccountLandingBindingSw600dpImpl.
   */
  public final FrameLayout container;

  public final ImageButton createProfile;

  public final TextView createProfileText;

  public final FrameLayout fragmentModalView;

  /**
   * Null when built by FragmentAccountLandingBindingImpl and set only by
   * FragmentAccountLandingBindingSw600dpImpl.
   */
  public final TextView guestText;

  public final RelativeLayout halContainer;

  public final ImageButton login;

  public final TextView loginText;

  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the fields, and each subclass passes its casts in
   * that same order. Swapping two arguments of the same type, such as loginText and title, would
   * compile but wire the wrong view.
   */
  protected FragmentAccountLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountLandingCircle, ConstraintLayout accountLandingContainer,
      Button accountLandingEnableSimulationButton, LinearLayout accountLandingNoConnectionContainer,
      View accountLandingSecretFactoryClickView, Guideline accountLandingShiftedUpCenter,
      Button backButton, FrameLayout container, ImageButton createProfile, TextView createProfileText,
      FrameLayout fragmentModalView, TextView guestText, RelativeLayout halContainer,
      ImageButton login, TextView loginText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLandingCircle = accountLandingCircle;
    this.accountLandingContainer = accountLandingContainer;
    this.accountLandingEnableSimulationButton = accountLandingEnableSimulationButton;
    this.accountLandingNoConnectionContainer = accountLandingNoConnectionContainer;
    this.accountLandingSecretFactoryClickView = accountLandingSecretFactoryClickView;
    this.accountLandingShiftedUpCenter = accountLandingShiftedUpCenter;
    this.backButton = backButton;
    this.container = container;
    this.createProfile = createProfile;
    this.createProfileText = createProfileText;
    this.fragmentModalView = fragmentModalView;
    this.guestText = guestText;
    this.halContainer = halContainer;
    this.login = login;
    this.loginText = loginText;
    this.title = title;
  }

  public static FragmentAccountLandingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * parameters.
   */
  public static FragmentAccountLandingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLandingBinding bind(View view, Object component) {
    // The data binding library picks the concrete class for this layout id. Callers see only this
    // abstract type, so nullable fields must be treated as nullable whichever class is returned.
    return (FragmentAccountLandingBinding)bind(component, view, ResourceIds.layout.fragment_account_landing);
  }

  @Deprecated
  public static FragmentAccountLandingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentAccountLandingBinding)inflateInternal(inflater, ResourceIds.layout.fragment_account_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy
   * itself.
   */
  public static FragmentAccountLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountLandingBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentAccountLandingBinding)inflateInternal(inflater, ResourceIds.layout.fragment_account_landing, null, false, component);
  }
}
