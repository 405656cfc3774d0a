/*
 * Declares the typed view fields of the entertainment selection layout, plus the static factories
 * that inflate it or bind an existing view tree to it. The layout groups streaming, radio and Etw
 * content, each with a label and a RecyclerView, along with back, cancel, see-all, skip and filter
 * controls. A subclass casts the views and stores them once through the protected constructor.
 * Each inflate overload ends in inflateInternal with this layout's id, each bind overload ends in
 * ViewDataBinding.bind, and overloads without a component use DataBindingUtil's default.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ui.view.components.BarFilterButton;
import com.quamelia.evritix.ui.view.components.EntertainmentsFilterableContentView;

public abstract class FragmentEntertainmentSelectionBinding extends ViewDataBinding {
  
  /**
   * Can be null. FragmentEntertainmentSelectionBindingImpl passes null here because its id table
   * has no entry for this view, so callers must check before use.
   */
  public final TextView entertainmentBackButton;
  
  public final ImageView entertainmentBackButtonArrow;
  
  public final TextView entertainmentCancelButton;
  
  public final TextView entertainmentSeeAllButton;
  
  /**
   * This is a separate LinearLayout mapped from its own id. It is non-null in
   * FragmentEntertainmentSelectionBindingImpl even though entertainmentBackButton is null there.
   */
  public final LinearLayout entertainmentSelectionBackButton;
  
  public final ConstraintLayout entertainmentSelectionConstraintLayout;
  
  public final TextView entertainmentSelectionEtwLabel;
  
  /**
   * Typed only as View, so a caller that needs a concrete layout type must cast it.
   */
  public final View entertainmentSelectionEtwLayout;
  
  public final RecyclerView entertainmentSelectionEtwRecyclerView;
  
  public final LinearLayout entertainmentSelectionRadioAndEtwLayout;
  
  public final TextView entertainmentSelectionRadioLabel;
  
  public final RecyclerView entertainmentSelectionRadioRecyclerView;
  
  /**
   * Separate from phoneEntertainmentSelectionSkipButton. Both are mapped from their own ids, so a
   * handler set on one does not reach the other.
   */
  public final Button entertainmentSelectionSkipButton;
  
  public final TextView entertainmentSelectionStreamingLabel;
  
  public final RecyclerView entertainmentSelectionStreamingRecyclerView;
  
  public final TextView entertainmentSelectionTitle;
  
  /**
   * A custom view from the app's components package; the binding only stores it and sets nothing
   * on it.
   */
  public final EntertainmentsFilterableContentView etwEntertainmentSectionContainer;
  
  public final BarFilterButton filtersButton;
  
  /**
   * Can be null. FragmentEntertainmentSelectionBindingImpl passes a null View here, so callers
   * must check before use.
   */
  public final View gradientDivider;
  
  public final Button phoneEntertainmentSelectionSkipButton;
  
  /**
   * The parameter order must match the order in which the subclass passes its casts. Swapping two
   * parameters of the same type, such as two TextViews or two RecyclerViews, still compiles but
   * stores each view in the other's field.
   */
  protected FragmentEntertainmentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView entertainmentBackButton, ImageView entertainmentBackButtonArrow,
      TextView entertainmentCancelButton, TextView entertainmentSeeAllButton,
      LinearLayout entertainmentSelectionBackButton,
      ConstraintLayout entertainmentSelectionConstraintLayout,
      TextView entertainmentSelectionEtwLabel, View entertainmentSelectionEtwLayout,
      RecyclerView entertainmentSelectionEtwRecyclerView,
      LinearLayout entertainmentSelectionRadioAndEtwLayout,
      TextView entertainmentSelectionRadioLabel,
      RecyclerView entertainmentSelectionRadioRecyclerView,
      Button entertainmentSelectionSkipButton, TextView entertainmentSelectionStreamingLabel,
      RecyclerView entertainmentSelectionStreamingRecyclerView, TextView entertainmentSelectionTitle,
      EntertainmentsFilterableContentView etwEntertainmentSectionContainer,
      BarFilterButton filtersButton, View gradientDivider, Button phoneEntertainmentSelectionSkipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entertainmentBackButton = entertainmentBackButton;
    this.entertainmentBackButtonArrow = entertainmentBackButtonArrow;
    this.entertainmentCancelButton = entertainmentCancelButton;
    this.entertainmentSeeAllButton = entertainmentSeeAllButton;
    this.entertainmentSelectionBackButton = entertainmentSelectionBackButton;
    this.entertainmentSelectionConstraintLayout = entertainmentSelectionConstraintLayout;
    this.entertainmentSelectionEtwLabel = entertainmentSelectionEtwLabel;
    this.entertainmentSelectionEtwLayout = entertainmentSelectionEtwLayout;
    this.entertainmentSelectionEtwRecyclerView = entertainmentSelectionEtwRecyclerView;
    this.entertainmentSelectionRadioAndEtwLayout = entertainmentSelectionRadioAndEtwLayout;
    this.entertainmentSelectionRadioLabel = entertainmentSelectionRadioLabel;
    this.entertainmentSelectionRadioRecyclerView = entertainmentSelectionRadioRecyclerView;
    this.entertainmentSelectionSkipButton = entertainmentSelectionSkipButton;
    this.entertainmentSelectionStreamingLabel = entertainmentSelectionStreamingLabel;
    this.entertainmentSelectionStreamingRecyclerView = entertainmentSelectionStreamingRecyclerView;
    this.entertainmentSelectionTitle = entertainmentSelectionTitle;
    this.etwEntertainmentSectionContainer = etwEntertainmentSectionContainer;
    this.filtersButton = filtersButton;
    this.gradientDivider = gradientDivider;
    this.phoneEntertainmentSelectionSkipButton = phoneEntertainmentSelectionSkipButton;
  }

  public static FragmentEntertainmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the deprecated four-argument one
    // reach the same inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id; with attachToRoot true, the inflated views are
    // added to root.
    return ViewDataBinding.<FragmentEntertainmentSelectionBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_selection, root, attachToRoot, component);
  }

  public static FragmentEntertainmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the root gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainmentSelectionBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_selection, null, false, component);
  }

  public static FragmentEntertainmentSelectionBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns its general type, so the result is cast down to this binding.
    return (FragmentEntertainmentSelectionBinding) ViewDataBinding.bind(component, view, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_selection);
  }
}
