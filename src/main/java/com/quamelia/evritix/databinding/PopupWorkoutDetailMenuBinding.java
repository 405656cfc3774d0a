/*
 * Holds the views of the workout detail menu popup as public final fields set once by the
 * constructor: two text buttons, for delete and rate, and an arrow image. Static inflate and bind
 * factories resolve the popup_workout_detail_menu layout and cast the result to this type. They
 * use the default component when the caller supplies none. PopupWorkoutDetailMenuBindingImpl fills
 * the fields from the inflated tree.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class PopupWorkoutDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deleteWorkoutButton;

  @NonNull
  public final AppCompatImageView popupArrow;

  @NonNull
  public final AppCompatTextView rateWorkoutButton;

  /**
   * The view parameters arrive in the order delete, arrow, rate, and subclasses must pass them in
   * that order. _localFieldCount sizes the observable slots in the base class.
   */
  protected PopupWorkoutDetailMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deleteWorkoutButton, AppCompatImageView popupArrow,
      AppCompatTextView rateWorkoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteWorkoutButton = deleteWorkoutButton;
    this.popupArrow = popupArrow;
    this.rateWorkoutButton = rateWorkoutButton;
  }

  @NonNull
  public static PopupWorkoutDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWorkoutDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the menu layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PopupWorkoutDetailMenuBinding>inflateInternal(inflater, ResourceIds.layout.popup_workout_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWorkoutDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWorkoutDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must place the returned root view
    // itself, for example into a popup window.
    return ViewDataBinding.<PopupWorkoutDetailMenuBinding>inflateInternal(inflater, ResourceIds.layout.popup_workout_detail_menu, null, false, component);
  }

  @NonNull
  public static PopupWorkoutDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWorkoutDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from popup_workout_detail_menu. The cast assumes the layout id
    // matches.
    return (PopupWorkoutDetailMenuBinding)bind(component, view, ResourceIds.layout.popup_workout_detail_menu);
  }
}
