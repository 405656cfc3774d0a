/*
 * Exposes the nine views of the activity_pair_user_two layout as typed fields and offers static
 * factories that inflate the layout or bind an existing view. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which hand
 * ResourceIds.layout.activity_pair_user_two to ViewDataBinding. Subclasses look the views up and
 * pass them to the protected constructor, which stores each one once in a final field.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for activity_pair_user_two.
 */
public abstract class ActivityPairUserTwoBinding extends ViewDataBinding {
  /**
   * Each field refers to the view the subclass found for its id; it is final, so it never changes
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.Button connectedDevice;

  @NonNull
  public final android.widget.RelativeLayout halContainer;

  @NonNull
  public final android.widget.TextView pairUserSkip;

  @NonNull
  public final android.widget.ImageButton userOneButton;

  @NonNull
  public final android.widget.TextView userOneInitials;

  @NonNull
  public final android.widget.TextView userOneName;

  @NonNull
  public final android.widget.ImageButton userTwoButton;

  @NonNull
  public final android.widget.TextView userTwoInitials;

  @NonNull
  public final android.widget.TextView userTwoName;

  /**
   * The view parameters come in the same order as the fields. _localFieldCount goes straight to
   * ViewDataBinding, and ActivityPairUserTwoBindingImpl and its sw600dp variant both pass 0.
   */
  protected ActivityPairUserTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button connectedDevice,
      android.widget.RelativeLayout halContainer,
      android.widget.TextView pairUserSkip,
      android.widget.ImageButton userOneButton,
      android.widget.TextView userOneInitials,
      android.widget.TextView userOneName,
      android.widget.ImageButton userTwoButton,
      android.widget.TextView userTwoInitials,
      android.widget.TextView userTwoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedDevice = connectedDevice;
    this.halContainer = halContainer;
    this.pairUserSkip = pairUserSkip;
    this.userOneButton = userOneButton;
    this.userOneInitials = userOneInitials;
    this.userOneName = userOneName;
    this.userTwoButton = userTwoButton;
    this.userTwoInitials = userTwoInitials;
    this.userTwoName = userTwoName;
  }

  @NonNull
  public static ActivityPairUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityPairUserTwoBinding>inflateInternal(inflater, ResourceIds.layout.activity_pair_user_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairUserTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairUserTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityPairUserTwoBinding>inflateInternal(inflater, ResourceIds.layout.activity_pair_user_two, null, false, component);
  }

  public static ActivityPairUserTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairUserTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding for this layout id.
    return (ActivityPairUserTwoBinding) bind(component, view, ResourceIds.layout.activity_pair_user_two);
  }
}
