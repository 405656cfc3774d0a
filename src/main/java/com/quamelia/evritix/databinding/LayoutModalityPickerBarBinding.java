/*
 * Declares the typed view references for the modality picker bar layout and the static ways to
 * obtain a binding for it. Callers either inflate the layout through one of the inflate overloads
 * or attach to an existing view with bind. Both paths end in the data binding library, which picks
 * a concrete subclass for the layout and constructs it with the views it found. That subclass
 * constructor hands each view to the protected constructor here, which stores them in final fields
 * that stay fixed for the binding's lifetime.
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
 * Binding for layout_modality_picker_bar.
 */
public abstract class LayoutModalityPickerBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bikeModalityIv;

  @NonNull
  public final android.view.View bikeModalityLl;

  @NonNull
  public final android.view.View bikeModalityLlUprightLl;

  @NonNull
  public final android.view.View bikeModalityRecumbentIv;

  @NonNull
  public final android.view.View bikeModalityRecumbentLl;

  @NonNull
  public final android.view.View bikeModalityRecumbentTv;

  @NonNull
  public final android.view.View bikeModalityTv;

  @NonNull
  public final android.view.View bikeModalityUprightIv;

  @NonNull
  public final android.view.View bikeModalityUprightTv;

  @NonNull
  public final android.view.View ellipticalModalityIv;

  @NonNull
  public final android.view.View ellipticalModalityLl;

  @NonNull
  public final android.view.View ellipticalModalityTv;

  @NonNull
  public final android.view.View maxTrainerModalityIv;

  @NonNull
  public final android.view.View maxTrainerModalityLl;

  @NonNull
  public final android.view.View maxTrainerModalityTv;

  @NonNull
  public final android.view.View modalityPickerFiltersCount;

  /**
   * Typed as FrameLayout rather than View, so callers can use container methods on it without a
   * cast.
   */
  @NonNull
  public final android.widget.FrameLayout modalityPickerFiltersLayout;

  @NonNull
  public final android.view.View treadmillModalityIv;

  @NonNull
  public final android.view.View treadmillModalityLl;

  @NonNull
  public final android.view.View treadmillModalityTv;

  @NonNull
  public final android.view.View weightsModalityIv;

  @NonNull
  public final android.view.View weightsModalityLl;

  @NonNull
  public final android.view.View weightsModalityTv;

  @NonNull
  public final android.view.View wholeBodyModalityIv;

  @NonNull
  public final android.view.View wholeBodyModalityLl;

  @NonNull
  public final android.view.View wholeBodyModalityTv;

  @Nullable
  public final android.widget.HorizontalScrollView modalityBarScrollView;

  /**
   * Parameters arrive in the order subclasses pass them, which follows the slot order of their id
   * maps. Reordering them here without changing every subclass would store views in the wrong
   * fields. _localFieldCount is the number of observable fields the binding tracks, and subclasses
   * pass zero.
   */
  protected LayoutModalityPickerBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bikeModalityIv,
      android.view.View bikeModalityLl,
      android.view.View bikeModalityLlUprightLl,
      android.view.View bikeModalityRecumbentIv,
      android.view.View bikeModalityRecumbentLl,
      android.view.View bikeModalityRecumbentTv,
      android.view.View bikeModalityTv,
      android.view.View bikeModalityUprightIv,
      android.view.View bikeModalityUprightTv,
      android.view.View ellipticalModalityIv,
      android.view.View ellipticalModalityLl,
      android.view.View ellipticalModalityTv,
      android.view.View maxTrainerModalityIv,
      android.view.View maxTrainerModalityLl,
      android.view.View maxTrainerModalityTv,
      android.view.View modalityPickerFiltersCount,
      android.widget.FrameLayout modalityPickerFiltersLayout,
      android.view.View treadmillModalityIv,
      android.view.View treadmillModalityLl,
      android.view.View treadmillModalityTv,
      android.view.View weightsModalityIv,
      android.view.View weightsModalityLl,
      android.view.View weightsModalityTv,
      android.view.View wholeBodyModalityIv,
      android.view.View wholeBodyModalityLl,
      android.view.View wholeBodyModalityTv,
      android.widget.HorizontalScrollView modalityBarScrollView) {
    // The superclass is set up first; only then are the final view fields assigned, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeModalityIv = bikeModalityIv;
    this.bikeModalityLl = bikeModalityLl;
    this.bikeModalityLlUprightLl = bikeModalityLlUprightLl;
    this.bikeModalityRecumbentIv = bikeModalityRecumbentIv;
    this.bikeModalityRecumbentLl = bikeModalityRecumbentLl;
    this.bikeModalityRecumbentTv = bikeModalityRecumbentTv;
    this.bikeModalityTv = bikeModalityTv;
    this.bikeModalityUprightIv = bikeModalityUprightIv;
    this.bikeModalityUprightTv = bikeModalityUprightTv;
    this.ellipticalModalityIv = ellipticalModalityIv;
    this.ellipticalModalityLl = ellipticalModalityLl;
    this.ellipticalModalityTv = ellipticalModalityTv;
    this.maxTrainerModalityIv = maxTrainerModalityIv;
    this.maxTrainerModalityLl = maxTrainerModalityLl;
    this.maxTrainerModalityTv = maxTrainerModalityTv;
    this.modalityPickerFiltersCount = modalityPickerFiltersCount;
    this.modalityPickerFiltersLayout = modalityPickerFiltersLayout;
    this.treadmillModalityIv = treadmillModalityIv;
    this.treadmillModalityLl = treadmillModalityLl;
    this.treadmillModalityTv = treadmillModalityTv;
    this.weightsModalityIv = weightsModalityIv;
    this.weightsModalityLl = weightsModalityLl;
    this.weightsModalityTv = weightsModalityTv;
    this.wholeBodyModalityIv = wholeBodyModalityIv;
    this.wholeBodyModalityLl = wholeBodyModalityLl;
    this.wholeBodyModalityTv = wholeBodyModalityTv;
    this.modalityBarScrollView = modalityBarScrollView;
  }

  /**
   * Fills in the component registered as default with DataBindingUtil and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static LayoutModalityPickerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModalityPickerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching only when attachToRoot is
    // true. It returns the binding the library creates for that layout, cast to this type.
    return ViewDataBinding.<LayoutModalityPickerBarBinding>inflateInternal(inflater, ResourceIds.layout.layout_modality_picker_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModalityPickerBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModalityPickerBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach mirror the single-argument overload; the component argument
    // is passed through unchanged.
    return ViewDataBinding.<LayoutModalityPickerBarBinding>inflateInternal(inflater, ResourceIds.layout.layout_modality_picker_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and uses the
   * default component.
   */
  public static LayoutModalityPickerBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModalityPickerBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (LayoutModalityPickerBarBinding) bind(component, view, ResourceIds.layout.layout_modality_picker_bar);
  }
}
