/*
 * Exposes the views of the list_item_entertainment_music layout as public final fields: a
 * Guideline, a station ImageView and a station name TextView. An instance comes from a static
 * inflate overload, which inflates the layout, or from bind, which wraps an existing view.
 * Overloads without a component fill in DataBindingUtil's default component before calling
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

public abstract class ListItemEntertainmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final Guideline entertainmentRadioChoiceImageBaseline;

  @NonNull
  public final ImageView stationImage;

  @NonNull
  public final TextView stationNameText;

  protected ListItemEntertainmentMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline entertainmentRadioChoiceImageBaseline,
      ImageView stationImage, TextView stationNameText) {
    // The three views are found by the subclass and assigned once here; the superclass keeps the
    // component, root and observed field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.entertainmentRadioChoiceImageBaseline = entertainmentRadioChoiceImageBaseline;
    this.stationImage = stationImage;
    this.stationNameText = stationNameText;
  }

  @NonNull
  public static ListItemEntertainmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEntertainmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEntertainmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // returned unattached.
    return ViewDataBinding.<ListItemEntertainmentMusicBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemEntertainmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag inflate the music layout on its own.
    return ViewDataBinding.<ListItemEntertainmentMusicBinding>inflateInternal(inflater, ResourceIds.layout.list_item_entertainment_music, null, false, component);
  }

  public static ListItemEntertainmentMusicBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEntertainmentMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for the music layout id; the cast narrows
    // its ViewDataBinding result.
    return (ListItemEntertainmentMusicBinding)bind(component, view, ResourceIds.layout.list_item_entertainment_music);
  }
}
