/*
 * Typed handle for the view_floating_metrics_bar layout, exposing twelve views. They are the
 * containers for the bar, its content, the metrics and an info panel; the sound, settings, start
 * and exit controls; and an AnimatedTextChangeTextView for infoText. The subclass constructor
 * assigns every field once from its mapped array. The static bind and inflate factories supply
 * DataBindingUtil's default component when none is passed, then cast the library's result for this
 * layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.AnimatedTextChangeTextView;

public abstract class ViewFloatingMetricsBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView anchorView;
  /**
   * Filled from slot 1, the only view other than the root that is found by binding tag rather than
   * by id.
   */
  @NonNull
  public final LinearLayout barContainer;
  @NonNull
  public final FrameLayout barContent;
  @NonNull
  public final TextView exitBtn;
  @NonNull
  public final FrameLayout extraWrapper;
  @NonNull
  public final FrameLayout infoPanel;
  /**
   * The field is declared with the project's own view type, so the layout has to use that class
   * for infoText; otherwise the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final AnimatedTextChangeTextView infoText;
  @NonNull
  public final LinearLayout metricsContainer;
  @NonNull
  public final ImageView settingsBtn;
  @NonNull
  public final ImageView soundBtn;
  @NonNull
  public final TextView startBtn;
  /**
   * Filled from the subclass's slot 0, which holds the layout's tagged root view.
   */
  @NonNull
  public final FrameLayout viewGarden;

  /**
   * Parameters are in field-name order, and ViewFloatingMetricsBarBindingImpl reorders its array
   * slots to fit. For example, slot 11 (exitBtn) is passed fourth.
   */
  protected ViewFloatingMetricsBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorView, LinearLayout barContainer, FrameLayout barContent,
      TextView exitBtn, FrameLayout extraWrapper, FrameLayout infoPanel,
      AnimatedTextChangeTextView infoText, LinearLayout metricsContainer, ImageView settingsBtn,
      ImageView soundBtn, TextView startBtn, FrameLayout viewGarden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.barContainer = barContainer;
    this.barContent = barContent;
    this.exitBtn = exitBtn;
    this.extraWrapper = extraWrapper;
    this.infoPanel = infoPanel;
    this.infoText = infoText;
    this.metricsContainer = metricsContainer;
    this.settingsBtn = settingsBtn;
    this.soundBtn = soundBtn;
    this.startBtn = startBtn;
    this.viewGarden = viewGarden;
  }

  public static ViewFloatingMetricsBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFloatingMetricsBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingMetricsBarBinding bind(View view, Object bindingComponent) {
    // Resolves by layout id, so the view must have been inflated from view_floating_metrics_bar.
    return (ViewFloatingMetricsBarBinding) bind(bindingComponent, view, ResourceIds.layout.view_floating_metrics_bar);
  }

  @Deprecated
  public static ViewFloatingMetricsBarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ViewFloatingMetricsBarBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_floating_metrics_bar, root, attachToRoot, bindingComponent);
  }

  public static ViewFloatingMetricsBarBinding inflate(LayoutInflater inflater) {
    // Single-argument form: no parent, nothing attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFloatingMetricsBarBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root is inflated without a parent, so layout params on the root that need a parent are
    // not applied here.
    return (ViewFloatingMetricsBarBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_floating_metrics_bar, null, false, bindingComponent);
  }
}
