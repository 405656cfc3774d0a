/*
 * Exposes the thirteen views of the second no-connection layout as typed fields: a modal
 * ConstraintLayout, an image, a title, a message, three bullet-point texts with their container,
 * and dismiss and Wi-Fi buttons in a bottom row. Static factories either inflate the layout or
 * bind a view that is already inflated. Each path ends in a ViewDataBinding call keyed by the
 * fragment_no_connection2 layout id, which creates the concrete subclass and passes the located
 * views into the protected constructor. The navigation host binding includes this layout and keeps
 * the resulting object as a child binding.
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

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentNoConnection2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final Button noConnection2DismissButton;

  @NonNull
  public final TextView noConnection2Title;

  @NonNull
  public final Button noConnection2WifiButton;

  @NonNull
  public final ImageView noConnectionImage;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final ConstraintLayout noConnectionModal;

  @NonNull
  public final LinearLayout noInternetConnection;

  @NonNull
  public final LinearLayout noInternetConnectionBulletPoints;

  @NonNull
  public final TextView noInternetMsgPoint1;

  @NonNull
  public final TextView noInternetMsgPoint2;

  @NonNull
  public final TextView noInternetMsgPoint3;

  @NonNull
  public final TextView noNetworkConnectionMsg;

  /**
   * Parameters follow field declaration order. Many share a type (five TextViews, four
   * LinearLayouts and two Buttons), so a positional swap would still compile and put the wrong
   * view in a field.
   */
  protected FragmentNoConnection2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtons, Button noConnection2DismissButton, TextView noConnection2Title,
      Button noConnection2WifiButton, ImageView noConnectionImage, LinearLayout noConnectionLayout,
      ConstraintLayout noConnectionModal, LinearLayout noInternetConnection,
      LinearLayout noInternetConnectionBulletPoints, TextView noInternetMsgPoint1,
      TextView noInternetMsgPoint2, TextView noInternetMsgPoint3,
      TextView noNetworkConnectionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.noConnection2DismissButton = noConnection2DismissButton;
    this.noConnection2Title = noConnection2Title;
    this.noConnection2WifiButton = noConnection2WifiButton;
    this.noConnectionImage = noConnectionImage;
    this.noConnectionLayout = noConnectionLayout;
    this.noConnectionModal = noConnectionModal;
    this.noInternetConnection = noInternetConnection;
    this.noInternetConnectionBulletPoints = noInternetConnectionBulletPoints;
    this.noInternetMsgPoint1 = noInternetMsgPoint1;
    this.noInternetMsgPoint2 = noInternetMsgPoint2;
    this.noInternetMsgPoint3 = noInternetMsgPoint3;
    this.noNetworkConnectionMsg = noNetworkConnectionMsg;
  }

  @NonNull
  public static FragmentNoConnection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_no_connection2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoConnection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoConnection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the result is not added to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_no_connection2, null, false, component);
  }

  public static FragmentNoConnection2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoConnection2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must be the root of fragment_no_connection2 for the cast
    // to hold.
    return (FragmentNoConnection2Binding)bind(component, view, ResourceIds.layout.fragment_no_connection2);
  }
}
