/*
 * Declares the binding for the workout checklist layout: twelve final view references set once by
 * the constructor, the bindable checklist view model and static factories. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. getChecklist reads mChecklist, while setChecklist is abstract and left to a subclass.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel;
import com.quamelia.evritix.ui.view.components.TopNavBarView;

public abstract class FragmentWeightsWorkoutChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bulletList;

  @NonNull
  public final Guideline checklistAnimationViewGuideline;

  @NonNull
  public final Button checklistButtonSkip;

  @NonNull
  public final TextView checklistItemsTitle;

  @NonNull
  public final TextView checklistMirroringText;

  @NonNull
  public final TextView checklistPositionPhoneText;

  @NonNull
  public final LottieAnimationView checklistSetupAnimation;

  @NonNull
  public final Button checklistSetupFormCoachButton;

  @NonNull
  public final TextView checklistStandingPositionText;

  @NonNull
  public final TextView checklistWarningText;

  @NonNull
  public final TopNavBarView topNavBar;

  @NonNull
  public final ConstraintLayout weightsWorkoutChecklistMainContainer;

  @Bindable
  protected WeightsWorkoutChecklistViewModel mChecklist;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding. The view arguments must already
   * be resolved from the inflated tree, because the final fields cannot be reassigned later.
   */
  protected FragmentWeightsWorkoutChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bulletList, Guideline checklistAnimationViewGuideline,
      Button checklistButtonSkip, TextView checklistItemsTitle, TextView checklistMirroringText,
      TextView checklistPositionPhoneText, LottieAnimationView checklistSetupAnimation,
      Button checklistSetupFormCoachButton, TextView checklistStandingPositionText,
      TextView checklistWarningText, TopNavBarView topNavBar,
      ConstraintLayout weightsWorkoutChecklistMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletList = bulletList;
    this.checklistAnimationViewGuideline = checklistAnimationViewGuideline;
    this.checklistButtonSkip = checklistButtonSkip;
    this.checklistItemsTitle = checklistItemsTitle;
    this.checklistMirroringText = checklistMirroringText;
    this.checklistPositionPhoneText = checklistPositionPhoneText;
    this.checklistSetupAnimation = checklistSetupAnimation;
    this.checklistSetupFormCoachButton = checklistSetupFormCoachButton;
    this.checklistStandingPositionText = checklistStandingPositionText;
    this.checklistWarningText = checklistWarningText;
    this.topNavBar = topNavBar;
    this.weightsWorkoutChecklistMainContainer = weightsWorkoutChecklistMainContainer;
  }

  /**
   * Abstract, so the concrete binding decides how a new checklist is stored and how the views are
   * rebound.
   */
  public abstract void setChecklist(@Nullable WeightsWorkoutChecklistViewModel checklist);

  @Nullable
  public WeightsWorkoutChecklistViewModel getChecklist() {
    // Returns null until a checklist has been set.
    return mChecklist;
  }

  @NonNull
  public static FragmentWeightsWorkoutChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsWorkoutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentWeightsWorkoutChecklistBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_checklist, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWeightsWorkoutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightsWorkoutChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentWeightsWorkoutChecklistBinding>inflateInternal(inflater, ResourceIds.layout.fragment_weights_workout_checklist, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout; nothing is inflated here.
   */
  public static FragmentWeightsWorkoutChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightsWorkoutChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's bind returning a binding made for
    // fragment_weights_workout_checklist.
    return (FragmentWeightsWorkoutChecklistBinding)bind(component, view, ResourceIds.layout.fragment_weights_workout_checklist);
  }
}
