/*
 * Declares the typed view fields of the passive-workout paused overlay layout and the static entry
 * points that build a binding for it, either from a view that is already inflated or by inflating
 * the layout resource. Subclasses supply the constructor arguments after mapping the view tree,
 * and the fields are final, so each one keeps the view found at construction for the binding's
 * whole life. The helpers without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component, and those hand the layout id to ViewDataBinding and cast
 * what comes back.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class TreadmillPassiveWorkoutPausedOverlayBinding extends ViewDataBinding {
  public final Button cancel;

  public final Guideline passiveWorkoutInstructionsGuide;

  /**
   * Unlike the other fields this holds the binding of an included layout, not a view, so the
   * included views are reached through it.
   */
  public final ByodTreadInstructionsLayoutBinding passiveWorkoutInstructionsLayout;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  public final View passiveWorkoutInstructionsLayoutBtx;

  public final LinearLayout passiveWorkoutPausedLinearLayout;

  public final LinearLayout passiveWorkoutPausedLinearLayoutBtx;

  public final TextView passiveWorkoutPausedViewBtxSubtitle;

  public final TextView passiveWorkoutPausedViewBtxTitle;

  public final TextView passiveWorkoutPausedViewSubtitle;

  public final TextView passiveWorkoutPausedViewTitle;

  public final TextView passiveWorkoutStartTitle;

  protected TreadmillPassiveWorkoutPausedOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, Guideline passiveWorkoutInstructionsGuide,
      ByodTreadInstructionsLayoutBinding passiveWorkoutInstructionsLayout,
      View passiveWorkoutInstructionsLayoutBtx, LinearLayout passiveWorkoutPausedLinearLayout,
      LinearLayout passiveWorkoutPausedLinearLayoutBtx, TextView passiveWorkoutPausedViewBtxSubtitle,
      TextView passiveWorkoutPausedViewBtxTitle, TextView passiveWorkoutPausedViewSubtitle,
      TextView passiveWorkoutPausedViewTitle, TextView passiveWorkoutStartTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; both subclasses
    // shown pass 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.passiveWorkoutInstructionsGuide = passiveWorkoutInstructionsGuide;
    this.passiveWorkoutInstructionsLayout = passiveWorkoutInstructionsLayout;
    this.passiveWorkoutInstructionsLayoutBtx = passiveWorkoutInstructionsLayoutBtx;
    this.passiveWorkoutPausedLinearLayout = passiveWorkoutPausedLinearLayout;
    this.passiveWorkoutPausedLinearLayoutBtx = passiveWorkoutPausedLinearLayoutBtx;
    this.passiveWorkoutPausedViewBtxSubtitle = passiveWorkoutPausedViewBtxSubtitle;
    this.passiveWorkoutPausedViewBtxTitle = passiveWorkoutPausedViewBtxTitle;
    this.passiveWorkoutPausedViewSubtitle = passiveWorkoutPausedViewSubtitle;
    this.passiveWorkoutPausedViewTitle = passiveWorkoutPausedViewTitle;
    this.passiveWorkoutStartTitle = passiveWorkoutStartTitle;
  }

  public static TreadmillPassiveWorkoutPausedOverlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TreadmillPassiveWorkoutPausedOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreadmillPassiveWorkoutPausedOverlayBinding bind(View view,
      Object component) {
    // Binds a view inflated from treadmill_passive_workout_paused_overlay; the cast narrows the
    // general ViewDataBinding result to this type.
    return (TreadmillPassiveWorkoutPausedOverlayBinding)bind(component, view, ResourceIds.layout.treadmill_passive_workout_paused_overlay);
  }

  @Deprecated
  public static TreadmillPassiveWorkoutPausedOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root
    // still supplies the layout parameters.
    return (TreadmillPassiveWorkoutPausedOverlayBinding)inflateInternal(inflater, ResourceIds.layout.treadmill_passive_workout_paused_overlay, root, attachToRoot, component);
  }

  public static TreadmillPassiveWorkoutPausedOverlayBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreadmillPassiveWorkoutPausedOverlayBinding inflate(
      LayoutInflater inflater, Object component) {
    // With a null parent and false, the view is not attached and gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return (TreadmillPassiveWorkoutPausedOverlayBinding)inflateInternal(inflater, ResourceIds.layout.treadmill_passive_workout_paused_overlay, null, false, component);
  }
}
