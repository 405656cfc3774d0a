/*
 * Gives typed access to the views of the fragment_user_selection layout, which has no bound
 * variables. Callers create it through the static inflate or bind methods, which hand the layout
 * id to ViewDataBinding. The resulting instance exposes the fourteen views as final fields, and
 * callers work with those views directly. No getters, setters or observed data live here, so the
 * views change only when outside code updates them.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;

public abstract class FragmentUserSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView guestText;

  @NonNull
  public final RelativeLayout halContainer;

  @NonNull
  public final TextView noConnection2Title;

  @NonNull
  public final Button noConnection2WifiButton;

  @NonNull
  public final LinearLayout noConnectionContainer;

  @NonNull
  public final ImageView noConnectionImage;

  @NonNull
  public final LinearLayout noConnectionLayout;

  @NonNull
  public final TextView noNetworkConnectionMsg;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * The root of the layout; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout screen;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes views already located in the inflated layout, with a local field count of
   * 0 because nothing is observed.
   */
  protected FragmentUserSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtons, ConstraintLayout constraintLayout, View divider2,
      TextView guestText, RelativeLayout halContainer, TextView noConnection2Title,
      Button noConnection2WifiButton, LinearLayout noConnectionContainer,
      ImageView noConnectionImage, LinearLayout noConnectionLayout,
      TextView noNetworkConnectionMsg, RecyclerView optionsList, ConstraintLayout screen,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.constraintLayout = constraintLayout;
    this.divider2 = divider2;
    this.guestText = guestText;
    this.halContainer = halContainer;
    this.noConnection2Title = noConnection2Title;
    this.noConnection2WifiButton = noConnection2WifiButton;
    this.noConnectionContainer = noConnectionContainer;
    this.noConnectionImage = noConnectionImage;
    this.noConnectionLayout = noConnectionLayout;
    this.noNetworkConnectionMsg = noNetworkConnectionMsg;
    this.optionsList = optionsList;
    this.screen = screen;
    this.textView = textView;
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_selection under root; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUserSelectionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_user_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached hierarchy without parent layout params.
    return ViewDataBinding.<FragmentUserSelectionBinding>inflateInternal(inflater, ResourceIds.layout.fragment_user_selection, null, false, component);
  }

  public static FragmentUserSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view was inflated from
    // fragment_user_selection.
    return (FragmentUserSelectionBinding)bind(component, view, ResourceIds.layout.fragment_user_selection);
  }
}
