/*
 * Gives typed access to the manage_goal_modal layout: a title, a label, a value with decrement and
 * increment TextViews, two plain Views named goalModalPrimary and goalModalSecondary, and a
 * FrameLayout named goalModalCloseContainer. The static inflate overloads create the tree and
 * binding together, and bind wraps an existing tree. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding. ManageGoalModalBindingImpl and
 * ManageGoalModalBindingSw600dpImpl both fill these fields.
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
 * Binding for manage_goal_modal.
 */
public abstract class ManageGoalModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView decrementValue;

  @NonNull
  public final android.widget.TextView goalLabel;

  /**
   * The field is typed as View, so using it as a more specific widget needs a cast.
   */
  @NonNull
  public final android.view.View goalModalPrimary;

  @NonNull
  public final android.view.View goalModalSecondary;

  @NonNull
  public final android.widget.TextView goalModalTitle;

  @NonNull
  public final android.widget.TextView goalValue;

  @NonNull
  public final android.widget.TextView incrementValue;

  @Nullable
  public final android.widget.FrameLayout goalModalCloseContainer;

  /**
   * The parameter order must match the order the subclasses pass bindings slots 1 to 8. Five of
   * the parameters are TextViews, so a swap would go unnoticed by the casts.
   */
  protected ManageGoalModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView decrementValue,
      android.widget.TextView goalLabel,
      android.view.View goalModalPrimary,
      android.view.View goalModalSecondary,
      android.widget.TextView goalModalTitle,
      android.widget.TextView goalValue,
      android.widget.TextView incrementValue,
      android.widget.FrameLayout goalModalCloseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementValue = decrementValue;
    this.goalLabel = goalLabel;
    this.goalModalPrimary = goalModalPrimary;
    this.goalModalSecondary = goalModalSecondary;
    this.goalModalTitle = goalModalTitle;
    this.goalValue = goalValue;
    this.incrementValue = incrementValue;
    this.goalModalCloseContainer = goalModalCloseContainer;
  }

  @NonNull
  public static ManageGoalModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageGoalModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageGoalModalBinding>inflateInternal(inflater, ResourceIds.layout.manage_goal_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ManageGoalModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root, for example as the
    // content of a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageGoalModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageGoalModalBinding>inflateInternal(inflater, ResourceIds.layout.manage_goal_modal, null, false, component);
  }

  public static ManageGoalModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageGoalModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from manage_goal_modal.
    return (ManageGoalModalBinding) bind(component, view, ResourceIds.layout.manage_goal_modal);
  }
}
