/*
 * Exposes the views of the list_item_entertainment_streaming layout as public final fields: a
 * ConstraintLayout, a CardView, an ImageView and a TextView. Callers create an instance by
 * inflating through one of the static inflate overloads, or by wrapping an existing view with
 * bind. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the component-taking overloads. Those overloads leave creation of the concrete subclass to
 * ViewDataBinding, so the four fields are set once through the protected constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemEntertainmentStreamingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout entertainmentCardLayout;

  @NonNull
  public final CardView entertainmentChoiceCard;

  @NonNull
  public final ImageView entertainmentChoiceImage;

  @NonNull
  public final TextView entertainmentChoiceText;

  protected ListItemEntertainmentStreamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout entertainmentCardLayout,
      CardView entertainmentChoiceCard, ImageView entertainmentChoiceImage,
      TextView entertainmentChoiceText) {
    // The subclass finds the four views and assigns them once here; the superclass keeps the
    // component, root and number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.entertainmentCardLayout = entertainmentCardLayout;
    this.entertainmentChoiceCard = entertainmentChoiceCard;
    this.entertainmentChoiceImage = entertainmentChoiceImage;
    this.entertainmentChoiceText = entertainmentChoiceText;
  }

  @NonNull
  public static ListItemEntertainmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEntertainmentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEntertainmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the streaming layout resource; with attachToRoot false, the parent
    // is used only for layout parameters.
    return ViewDataBinding.<ListItemEntertainmentStreamingBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_streaming, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEntertainmentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached root without parent layout
    // parameters.
    return ViewDataBinding.<ListItemEntertainmentStreamingBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_streaming, null, false, component);
  }

  public static ListItemEntertainmentStreamingBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEntertainmentStreamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding for the streaming layout id and returns it
    // as ViewDataBinding, so it is cast back here.
    return (ListItemEntertainmentStreamingBinding)bind(component, view, ResourceIds.layout.list_item_entertainment_streaming);
  }
}
