/*
 * Declares the typed view fields of the entertainment info layout and the static entry points that
 * create a binding for it or attach one to it. Each inflate overload ends in inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default component. Subclasses supply the concrete
 * views through the protected constructor, which stores them once in final fields.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ui.view.components.FallbackImageView;

public abstract class FragmentEntertainmentInfoBinding extends ViewDataBinding {
  
  /**
   * May be null. FragmentEntertainmentInfoBindingImpl passes null here, and only
   * FragmentEntertainmentInfoBindingSw600dpImpl supplies a card view, so callers must check before
   * use.
   */
  public final CardView container;
  
  public final LinearLayout header;
  
  public final TextView newTag;
  
  public final ImageView previewCloseButton;
  
  public final ImageView previewCloseButtonSecond;
  
  public final RecyclerView previewDetailsListView;
  
  public final FallbackImageView previewImage;
  
  public final ConstraintLayout previewMainLayout;
  
  public final AppCompatButton selectButton;
  
  public final TextView title;
  
  /**
   * The views arrive already cast by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and both implementations in this package pass zero. Swapping two
   * parameters of the same type, such as the two ImageViews, still compiles but puts each view in
   * the other's field.
   */
  protected FragmentEntertainmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, LinearLayout header, TextView newTag, ImageView previewCloseButton,
      ImageView previewCloseButtonSecond, RecyclerView previewDetailsListView,
      FallbackImageView previewImage, ConstraintLayout previewMainLayout,
      AppCompatButton selectButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.newTag = newTag;
    this.previewCloseButton = previewCloseButton;
    this.previewCloseButtonSecond = previewCloseButtonSecond;
    this.previewDetailsListView = previewDetailsListView;
    this.previewImage = previewImage;
    this.previewMainLayout = previewMainLayout;
    this.selectButton = selectButton;
    this.title = title;
  }

  public static FragmentEntertainmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding for the resource variant
    // chosen for the current configuration. With attachToRoot true, the inflated views are added
    // to root.
    return ViewDataBinding.<FragmentEntertainmentInfoBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_info, root, attachToRoot, component);
  }

  public static FragmentEntertainmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // container and stays detached until the caller adds it.
    return ViewDataBinding.<FragmentEntertainmentInfoBinding>inflateInternal(inflater, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_info, null, false, component);
  }

  public static FragmentEntertainmentInfoBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentEntertainmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its general type, so the result is cast down to this binding.
    return (FragmentEntertainmentInfoBinding) ViewDataBinding.bind(component, view, com.quamelia.evritix.ResourceIds.layout.fragment_entertainment_info);
  }
}
