/*
 * Declares the view references of the download screen and the static entry points that produce
 * them. The fields cover an animation, a static image, a progress bar with percentage and label
 * texts, a cancel button, and three guidelines inside a ConstraintLayout. Overloads without a
 * component argument substitute DataBindingUtil's default component and fall through to deprecated
 * overloads. Those overloads resolve the binding for the fragment_download_vi_files layout and
 * cast it to this type.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A subclass maps the inflated views and passes them to the constructor; every field is final and
 * set exactly once, so these references never change after construction.
 */
public abstract class FragmentDownloadViFilesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView downloadViAnimation;

  @NonNull
  public final Button downloadViCancelButton;

  @NonNull
  public final Guideline downloadViCenterGuide;

  @NonNull
  public final ConstraintLayout downloadViContainer;

  @NonNull
  public final TextView downloadViInfo;

  @NonNull
  public final Guideline downloadViLeftMargin;

  @NonNull
  public final TextView downloadViLoadingLabel;

  @NonNull
  public final TextView downloadViLoadingPercent;

  @NonNull
  public final ProgressBar downloadViProgress;

  @NonNull
  public final Guideline downloadViRightMargin;

  @NonNull
  public final ImageView downloadViStaticRunner;

  protected FragmentDownloadViFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView downloadViAnimation, Button downloadViCancelButton,
      Guideline downloadViCenterGuide, ConstraintLayout downloadViContainer,
      TextView downloadViInfo, Guideline downloadViLeftMargin, TextView downloadViLoadingLabel,
      TextView downloadViLoadingPercent, ProgressBar downloadViProgress,
      Guideline downloadViRightMargin, ImageView downloadViStaticRunner) {
    // _localFieldCount sizes the parent's observed-field table, as chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadViAnimation = downloadViAnimation;
    this.downloadViCancelButton = downloadViCancelButton;
    this.downloadViCenterGuide = downloadViCenterGuide;
    this.downloadViContainer = downloadViContainer;
    this.downloadViInfo = downloadViInfo;
    this.downloadViLeftMargin = downloadViLeftMargin;
    this.downloadViLoadingLabel = downloadViLoadingLabel;
    this.downloadViLoadingPercent = downloadViLoadingPercent;
    this.downloadViProgress = downloadViProgress;
    this.downloadViRightMargin = downloadViRightMargin;
    this.downloadViStaticRunner = downloadViStaticRunner;
  }

  @NonNull
  public static FragmentDownloadViFilesBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one, so this normally binds with no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadViFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadViFilesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast throws ClassCastException if the binding
    // resolved for this layout is not a FragmentDownloadViFilesBinding.
    return (FragmentDownloadViFilesBinding)bind(bindingComponent, view, com.quamelia.evritix.ResourceIds.layout.fragment_download_vi_files);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadViFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and maps the layout in one step, so every field of the returned
    // binding is already populated.
    return (FragmentDownloadViFilesBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_download_vi_files, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDownloadViFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDownloadViFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root without parent layout parameters until
    // the caller adds it to a container.
    return (FragmentDownloadViFilesBinding)ViewDataBinding.inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_download_vi_files, null, false, bindingComponent);
  }
}
