/*
 * Holds typed references to the seven views of the fragment_adjust_recommendation_dialog layout:
 * the title and time texts, the CustomPicker and its container, the save button, the outer
 * ConstraintLayout and a plain leftContainer view. Static factories inflate that layout or bind to
 * an existing view of it. A concrete subclass assigns the fields once through the protected
 * constructor. The non-deprecated factories add DataBindingUtil's default component and delegate
 * to the deprecated ones, which call the ViewDataBinding helpers with the layout id and cast the
 * result.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.CustomPicker;

public abstract class FragmentAdjustRecommendationDialogBinding extends ViewDataBinding {
  public final LinearLayout adjustPickerContainer;

  public final ConstraintLayout adjustWorkoutContainer;

  public final TextView adjustWorkoutTitleTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View leftContainer;

  public final Button saveBtn;

  public final CustomPicker timePicker;

  public final TextView timeTitleTv;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must match it.
   * adjustWorkoutTitleTv and timeTitleTv are both TextViews, so swapping them would compile but
   * bind the wrong text.
   */
  protected FragmentAdjustRecommendationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adjustPickerContainer,
      ConstraintLayout adjustWorkoutContainer, TextView adjustWorkoutTitleTv, View leftContainer,
      Button saveBtn, CustomPicker timePicker, TextView timeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustPickerContainer = adjustPickerContainer;
    this.adjustWorkoutContainer = adjustWorkoutContainer;
    this.adjustWorkoutTitleTv = adjustWorkoutTitleTv;
    this.leftContainer = leftContainer;
    this.saveBtn = saveBtn;
    this.timePicker = timePicker;
    this.timeTitleTv = timeTitleTv;
  }

  /**
   * Uses the default component, which may be null if none was registered, and forwards to the
   * deprecated overload.
   */
  public static FragmentAdjustRecommendationDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  public static FragmentAdjustRecommendationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdjustRecommendationDialogBinding bind(View view, Object component) {
    // Casts the ViewDataBinding that the library builds for this layout id to the abstract type;
    // callers never see the concrete class.
    return (FragmentAdjustRecommendationDialogBinding)bind(component, view, ResourceIds.layout.fragment_adjust_recommendation_dialog);
  }

  @Deprecated
  public static FragmentAdjustRecommendationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentAdjustRecommendationDialogBinding)inflateInternal(inflater, ResourceIds.layout.fragment_adjust_recommendation_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters come only from the layout itself until the
   * caller adds the view to a parent.
   */
  public static FragmentAdjustRecommendationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdjustRecommendationDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, matching the one-argument factory above.
    return (FragmentAdjustRecommendationDialogBinding)inflateInternal(inflater, ResourceIds.layout.fragment_adjust_recommendation_dialog, null, false, component);
  }
}
