/*
 * Declares the user-positioning bar's view references and its positioning view-model variable,
 * with static factories for the view_user_positioning_bar layout. Every inflate or bind path ends
 * in inflateInternal or the base bind call using that layout id. The concrete subclass then fills
 * the fifteen final view fields through the protected constructor. The positioning model is held
 * in mPositioning, read through getPositioning and replaced only through the abstract
 * setPositioning, which subclasses implement.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.SpinningRectangleView;
import com.quamelia.evritix.ui.view.components.VoiceAssistantView;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel;

public abstract class ViewUserPositioningBarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button formCoachingPositioningCancel;
  @NonNull
  public final TextView intervalDescriptionText;
  @NonNull
  public final Barrier intervalTextBarrier;
  /**
   * The laying, standing and large positioning groups each pair a card with a checkmark animation,
   * and spinning borders exist for each group.
   */
  @NonNull
  public final CardView iupLayingCard;
  @NonNull
  public final LottieAnimationView iupLayingCheckmark;
  @NonNull
  public final Button iupSkipButton;
  @NonNull
  public final CardView iupStandingCard;
  @NonNull
  public final LottieAnimationView iupStandingCheckmark;
  @NonNull
  public final CardView largeIupPositioningCard;
  @NonNull
  public final LottieAnimationView largeIupPositioningCheckmark;
  @NonNull
  public final ImageView largePositioningImage;
  @NonNull
  public final SpinningRectangleView largePositioningSpinningBorder;
  @NonNull
  public final SpinningRectangleView layingSpinningBorder;
  @NonNull
  public final SpinningRectangleView standingSpinningBorder;
  @NonNull
  public final VoiceAssistantView voiceAssistantView;
  // variables
  @Nullable
  protected WeightsWorkoutPositioningViewModel mPositioning;

  /**
   * Views are passed in alphabetical field order. Subclasses must keep this order, because
   * neighboring parameters share types, such as three CardViews and three SpinningRectangleViews,
   * that the compiler cannot tell apart.
   */
  protected ViewUserPositioningBarBinding(Object bindingComponent, View root, int localFieldCount,
      Button formCoachingPositioningCancel, TextView intervalDescriptionText,
      Barrier intervalTextBarrier, CardView iupLayingCard, LottieAnimationView iupLayingCheckmark,
      Button iupSkipButton, CardView iupStandingCard, LottieAnimationView iupStandingCheckmark,
      CardView largeIupPositioningCard, LottieAnimationView largeIupPositioningCheckmark,
      ImageView largePositioningImage, SpinningRectangleView largePositioningSpinningBorder,
      SpinningRectangleView layingSpinningBorder, SpinningRectangleView standingSpinningBorder,
      VoiceAssistantView voiceAssistantView) {
    // Passes the observable-field count to the base class before any view field is stored.
    super(bindingComponent, root, localFieldCount);
    this.formCoachingPositioningCancel = formCoachingPositioningCancel;
    this.intervalDescriptionText = intervalDescriptionText;
    this.intervalTextBarrier = intervalTextBarrier;
    this.iupLayingCard = iupLayingCard;
    this.iupLayingCheckmark = iupLayingCheckmark;
    this.iupSkipButton = iupSkipButton;
    this.iupStandingCard = iupStandingCard;
    this.iupStandingCheckmark = iupStandingCheckmark;
    this.largeIupPositioningCard = largeIupPositioningCard;
    this.largeIupPositioningCheckmark = largeIupPositioningCheckmark;
    this.largePositioningImage = largePositioningImage;
    this.largePositioningSpinningBorder = largePositioningSpinningBorder;
    this.layingSpinningBorder = layingSpinningBorder;
    this.standingSpinningBorder = standingSpinningBorder;
    this.voiceAssistantView = voiceAssistantView;
  }

  @NonNull
  public static ViewUserPositioningBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload with the default component, giving a root
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static ViewUserPositioningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload, supplying the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewUserPositioningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates view_user_positioning_bar under the parent, adding it to the parent only when
    // attachToParent is true, and casts the binding that inflateInternal returns.
    return (ViewUserPositioningBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_user_positioning_bar, parent, attachToParent, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static ViewUserPositioningBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated root detached, with no parent to supply layout
    // parameters.
    return (ViewUserPositioningBarBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_user_positioning_bar, null, false, bindingComponent);
  }
  public static ViewUserPositioningBarBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewUserPositioningBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from view_user_positioning_bar, passing this layout's id to
    // the base bind call.
    return (ViewUserPositioningBarBinding)bind(bindingComponent, view, ResourceIds.layout.view_user_positioning_bar);
  }
  /**
   * Gets the positioning
   */
  @Nullable
  public WeightsWorkoutPositioningViewModel getPositioning() {
    // Returns the stored model as-is, which is null until setPositioning has supplied one.
    return mPositioning;
  }
  /**
   * Sets the positioning
   */
  public abstract void setPositioning(@Nullable WeightsWorkoutPositioningViewModel positioning);
}
