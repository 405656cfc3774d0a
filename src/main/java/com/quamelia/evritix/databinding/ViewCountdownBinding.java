/*
 * Exposes the view_countdown layout as a binding with two TextView fields, countdown and
 * countdownTitle, which the subclass constructor sets once. The static bind and inflate factories
 * supply DataBindingUtil's default component when none is given, then cast whatever the library
 * builds for this layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewCountdownBinding extends ViewDataBinding {

  /**
   * Both views are final and assigned only in the constructor, so callers can read them as soon as
   * bind or inflate returns.
   */
  @NonNull
  public final TextView countdown;
  @NonNull
  public final TextView countdownTitle;

  /**
   * The text views arrive in field-name order, and the subclass picks them out of its mapped
   * array. Swapping the two arguments would put the title view into the countdown field.
   */
  protected ViewCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdown, TextView countdownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.countdownTitle = countdownTitle;
  }

  public static ViewCountdownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownBinding bind(View view, Object bindingComponent) {
    // Looks up the binding by layout id, so the view passed in must have been inflated from
    // view_countdown.
    return (ViewCountdownBinding) bind(bindingComponent, view, ResourceIds.layout.view_countdown);
  }

  @Deprecated
  public static ViewCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ViewCountdownBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_countdown, root, attachToRoot, bindingComponent);
  }

  public static ViewCountdownBinding inflate(LayoutInflater inflater) {
    // No parent is given, so inflation produces a detached root that the caller attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountdownBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ViewCountdownBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_countdown, null, false, bindingComponent);
  }
}
