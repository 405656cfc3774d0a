/*
 * Gives typed access to the views of the fragment_user_positioning layout and holds the
 * positioning view model that the layout displays. Callers create an instance through the static
 * inflate or bind methods, which hand the layout id to ViewDataBinding. ViewDataBinding resolves
 * that id to a binding whose constructor receives the views already located in the layout. Callers
 * then read the public fields and call setPositioning. The getter only returns the stored field,
 * while storing the model and rebinding on change are left to the subclass's setPositioning.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.HPECameraView;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel;

public abstract class FragmentUserPositioningBinding extends ViewDataBinding {
  @NonNull
  public final Guideline cameraPreviewGuideline;

  @NonNull
  public final LottieAnimationView lowConnectivityAlert;

  /**
   * Holds the binding of an included layout rather than a view, so its own views are reached
   * through it; the subclass passes it the same positioning model and runs its pending bindings
   * after its own.
   */
  @NonNull
  public final FragmentPositioningClarificationBinding positionClarification;

  @NonNull
  public final ViewUserPositioningBarBinding userPositioningBar;

  @NonNull
  public final View userPositioningBarDivider;

  @NonNull
  public final HPECameraView userPositioningCameraPreview;

  @NonNull
  public final TextView userPositioningSessionEnvironment;

  @NonNull
  public final TextView userPositioningSessionLatency;

  /**
   * Backing field read by getPositioning; this class never assigns it, so it stays null until a
   * subclass setter stores a model.
   */
  @Bindable
  protected WeightsWorkoutPositioningViewModel mPositioning;

  /**
   * Receives views already located by the subclass; the int tells ViewDataBinding how many child
   * objects are observed for changes, and the subclass shown passes 2, one per included binding.
   */
  protected FragmentUserPositioningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline cameraPreviewGuideline, LottieAnimationView lowConnectivityAlert,
      FragmentPositioningClarificationBinding positionClarification,
      ViewUserPositioningBarBinding userPositioningBar, View userPositioningBarDivider,
      HPECameraView userPositioningCameraPreview, TextView userPositioningSessionEnvironment,
      TextView userPositioningSessionLatency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreviewGuideline = cameraPreviewGuideline;
    this.lowConnectivityAlert = lowConnectivityAlert;
    this.positionClarification = positionClarification;
    this.userPositioningBar = userPositioningBar;
    this.userPositioningBarDivider = userPositioningBarDivider;
    this.userPositioningCameraPreview = userPositioningCameraPreview;
    this.userPositioningSessionEnvironment = userPositioningSessionEnvironment;
    this.userPositioningSessionLatency = userPositioningSessionLatency;
  }

  /**
   * Null is accepted; in the implementation shown a null model leaves both session text views
   * GONE.
   */
  public abstract void setPositioning(
      @Nullable WeightsWorkoutPositioningViewModel positioning);

  @Nullable
  public WeightsWorkoutPositioningViewModel getPositioning() {
    return mPositioning;
  }

  @NonNull
  public static FragmentUserPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_positioning under root; with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<FragmentUserPositioningBinding>inflateInternal(inflater, ResourceIds.layout.fragment_user_positioning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view hierarchy without parent layout params.
    return ViewDataBinding.<FragmentUserPositioningBinding>inflateInternal(inflater, ResourceIds.layout.fragment_user_positioning, null, false, component);
  }

  public static FragmentUserPositioningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPositioningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes the view came from
    // fragment_user_positioning.
    return (FragmentUserPositioningBinding)bind(component, view, ResourceIds.layout.fragment_user_positioning);
  }
}
