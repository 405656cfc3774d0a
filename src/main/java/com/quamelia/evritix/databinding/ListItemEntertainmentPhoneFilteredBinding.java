/*
 * Gives typed access to the list_item_entertainment_phone_filtered layout through eight public
 * final view fields, with the same names and types as ListItemEntertainmentEtwBinding: a
 * ConstraintLayout, a CardView, a FallbackImageView, an AppCompatImageView and four TextViews. An
 * instance comes either from a static inflate overload, which inflates this layout resource, or
 * from bind, which wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the component overloads. Those overloads call
 * into ViewDataBinding, which builds the concrete subclass and sets every field once through the
 * constructor.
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

public abstract class ListItemEntertainmentPhoneFilteredBinding extends ViewDataBinding {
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

  protected ListItemEntertainmentPhoneFilteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout entertainmentCardLayout,
      FallbackImageView entertainmentChoiceImageFromUrl, TextView entertainmentChoiceNewFlag,
      TextView entertainmentChoiceSecondaryText, TextView entertainmentChoiceText,
      CardView entertainmentImageCard, AppCompatImageView entertainmentInfoButton,
      TextView membersBanner) {
    // The eight views come in alphabetical field order, which the subclass must match when it
    // picks them out of its bindings array.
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
  public static ListItemEntertainmentPhoneFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEntertainmentPhoneFilteredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEntertainmentPhoneFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the phone_filtered layout and returns its binding; when
    // attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ListItemEntertainmentPhoneFilteredBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_phone_filtered, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEntertainmentPhoneFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ListItemEntertainmentPhoneFilteredBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_phone_filtered, null, false, component);
  }

  public static ListItemEntertainmentPhoneFilteredBinding bind(@NonNull View view) {
    // Uses the default component so callers can bind without supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEntertainmentPhoneFilteredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for the phone_filtered layout id and casts the
    // result from ViewDataBinding.
    return (ListItemEntertainmentPhoneFilteredBinding)bind(component, view, ResourceIds.layout.list_item_entertainment_phone_filtered);
  }
}
