/*
 * Declares the hal circles layout's five circle views, a Lottie animation view and a
 * ConstraintLayout as typed fields. It also declares two nullable Float variables, circle spacing
 * and lottie margin, whose setters a subclass must supply. The static inflate and bind overloads
 * all resolve to this layout's resource id, with the short forms adding DataBindingUtil's default
 * component.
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
 * Binding for hal_circles.
 */
public abstract class HalCirclesBinding extends ViewDataBinding {
  /**
   * The five circle fields are plain views taken from slots 1 to 5 in order.
   */
  @NonNull
  public final android.view.View circle1;

  @NonNull
  public final android.view.View circle2;

  @NonNull
  public final android.view.View circle3;

  @NonNull
  public final android.view.View circle4;

  @NonNull
  public final android.view.View circle5;

  /**
   * Typed as the Lottie library's animation view, so slot 6 must hold one.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottie;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout staticCircles;

  /**
   * Holds the last value passed to setCircleSpacing and stays null until that setter runs.
   */
  @Nullable
  protected Float mCircleSpacing;

  /**
   * Holds the last value passed to setLottieMargin and stays null until that setter runs.
   */
  @Nullable
  protected Float mLottieMargin;

  /**
   * The seven views must be passed in this order; the subclass supplies slots 1 to 7.
   */
  protected HalCirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View circle1,
      android.view.View circle2,
      android.view.View circle3,
      android.view.View circle4,
      android.view.View circle5,
      com.airbnb.lottie.LottieAnimationView lottie,
      androidx.constraintlayout.widget.ConstraintLayout staticCircles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.lottie = lottie;
    this.staticCircles = staticCircles;
  }

  /**
   * Abstract so the concrete binding decides how storing the value relates to rebinding.
   */
  public abstract void setCircleSpacing(@Nullable Float circleSpacing);

  @Nullable
  public Float getCircleSpacing() {
    return mCircleSpacing;
  }

  /**
   * Abstract for the same reason as setCircleSpacing.
   */
  public abstract void setLottieMargin(@Nullable Float lottieMargin);

  @Nullable
  public Float getLottieMargin() {
    return mLottieMargin;
  }

  @NonNull
  public static HalCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HalCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the hal circles layout under root and returns its binding.
    return ViewDataBinding.<HalCirclesBinding>inflateInternal(inflater, ResourceIds.layout.hal_circles, root, attachToRoot, component);
  }

  @NonNull
  public static HalCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HalCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is detached after inflation.
    return ViewDataBinding.<HalCirclesBinding>inflateInternal(inflater, ResourceIds.layout.hal_circles, null, false, component);
  }

  public static HalCirclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HalCirclesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the hal circles layout.
    return (HalCirclesBinding) bind(component, view, ResourceIds.layout.hal_circles);
  }
}
