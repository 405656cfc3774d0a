/*
 * Gives typed access to the views of the list_item_entertainment_etw layout: a ConstraintLayout, a
 * CardView holding a FallbackImageView, three TextViews for the choice text, secondary text and
 * new flag, an AppCompatImageView info button and a members banner TextView. An instance comes
 * either from a static inflate overload, which inflates the layout resource, or from bind, which
 * wraps views already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call into ViewDataBinding, which
 * creates the concrete subclass and fills the fields once through the constructor.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.FallbackImageView;

public abstract class ListItemEntertainmentEtwBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout entertainmentCardLayout;

  @NonNull
  public final FallbackImageView entertainmentChoiceImageFromUrl;

  @NonNull
  public final TextView entertainmentChoiceNewFlag;

  @NonNull
  public final TextView entertainmentChoiceSecondaryText;

  @NonNull
  public final TextView entertainmentChoiceText;

  @NonNull
  public final CardView entertainmentImageCard;

  @NonNull
  public final AppCompatImageView entertainmentInfoButton;

  @NonNull
  public final TextView membersBanner;

  protected ListItemEntertainmentEtwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout entertainmentCardLayout,
      FallbackImageView entertainmentChoiceImageFromUrl, TextView entertainmentChoiceNewFlag,
      TextView entertainmentChoiceSecondaryText, TextView entertainmentChoiceText,
      CardView entertainmentImageCard, AppCompatImageView entertainmentInfoButton,
      TextView membersBanner) {
    // The view arguments arrive in field-name order, so the subclass must line each one up with
    // the right slot of its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.entertainmentCardLayout = entertainmentCardLayout;
    this.entertainmentChoiceImageFromUrl = entertainmentChoiceImageFromUrl;
    this.entertainmentChoiceNewFlag = entertainmentChoiceNewFlag;
    this.entertainmentChoiceSecondaryText = entertainmentChoiceSecondaryText;
    this.entertainmentChoiceText = entertainmentChoiceText;
    this.entertainmentImageCard = entertainmentImageCard;
    this.entertainmentInfoButton = entertainmentInfoButton;
    this.membersBanner = membersBanner;
  }

  @NonNull
  public static ListItemEntertainmentEtwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEntertainmentEtwBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEntertainmentEtwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the etw layout resource and returns its binding; with attachToRoot
    // false, the returned root is not added to the parent.
    return ViewDataBinding.<ListItemEntertainmentEtwBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_etw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEntertainmentEtwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root has no parent layout parameters.
    return ViewDataBinding.<ListItemEntertainmentEtwBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_etw, null, false, component);
  }

  public static ListItemEntertainmentEtwBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEntertainmentEtwBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for the etw layout id and casts the
    // ViewDataBinding it returns.
    return (ListItemEntertainmentEtwBinding)bind(component, view, ResourceIds.layout.list_item_entertainment_etw);
  }
}
