/*
 * Gives typed access to the view_intensity_rating_animated layout through three TextView fields:
 * awesomeTitle, goodTitle and notGreatTitle. A subclass constructor sets each field once. The
 * static bind and inflate factories pass DataBindingUtil's default component when none is given
 * and cast the library's binding for this layout id.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ViewIntensityRatingAnimatedBinding extends ViewDataBinding {

  @NonNull
  public final TextView awesomeTitle;
  @NonNull
  public final TextView goodTitle;
  @NonNull
  public final TextView notGreatTitle;

  /**
   * The three views are taken in field-name order, so a subclass must pass them from its mapped
   * slots in that same order.
   */
  protected ViewIntensityRatingAnimatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awesomeTitle, TextView goodTitle, TextView notGreatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeTitle = awesomeTitle;
    this.goodTitle = goodTitle;
    this.notGreatTitle = notGreatTitle;
  }

  public static ViewIntensityRatingAnimatedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewIntensityRatingAnimatedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntensityRatingAnimatedBinding bind(View view, Object bindingComponent) {
    // The view must have been inflated from view_intensity_rating_animated for this cast to hold.
    return (ViewIntensityRatingAnimatedBinding) bind(bindingComponent, view, ResourceIds.layout.view_intensity_rating_animated);
  }

  @Deprecated
  public static ViewIntensityRatingAnimatedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the new root is added to root; when it is false, root only
    // supplies the layout params.
    return (ViewIntensityRatingAnimatedBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_intensity_rating_animated, root, attachToRoot, bindingComponent);
  }

  public static ViewIntensityRatingAnimatedBinding inflate(LayoutInflater inflater) {
    // Shortest form: the default component, no parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIntensityRatingAnimatedBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The single-argument inflate reaches this overload with the default component filled in.
    return (ViewIntensityRatingAnimatedBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.view_intensity_rating_animated, null, false, bindingComponent);
  }
}
