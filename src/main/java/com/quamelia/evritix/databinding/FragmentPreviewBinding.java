/*
 * Holds typed references to the sixteen id-bearing views of the preview layout, including header,
 * buttons, text views, a recycler view, an image view and the main frame. It offers static methods
 * that inflate the layout or attach to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to overloads that give the layout id to
 * ViewDataBinding. The concrete subclass passes each view into the protected constructor in a
 * fixed order, and the final fields never change after that.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;

/**
 * Binding for fragment_preview.
 */
public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null; each holds the view mapped to the matching id
   * in the subclass's slot table.
   */
  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final android.widget.TextView newTag;

  @NonNull
  public final android.widget.Button previewChangeLeftButton;

  @NonNull
  public final android.widget.Button previewChangeRightButton;

  @NonNull
  public final android.widget.ImageView previewCloseButtonSecond;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView previewDetailsListView;

  @NonNull
  public final android.widget.Button previewFavoriteButton;

  @NonNull
  public final android.widget.Button previewFavoriteButtonSecond;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.FallbackImageView previewImage;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View previewLaunch;

  @NonNull
  public final android.widget.TextView previewLaunchText;

  @NonNull
  public final android.widget.Button previewPreviewButton;

  /**
   * Declared as a TextView, so button-like use goes through TextView and View methods.
   */
  @NonNull
  public final android.widget.TextView previewStartOrGoButton;

  @NonNull
  public final android.widget.TextView previewUnlockMembership;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Passed last to the constructor, after title, matching its slot number 16 in the subclass.
   */
  @NonNull
  public final android.widget.FrameLayout previewMainLayout;

  /**
   * Arguments must follow the subclass's slot order from 1 to 16; any reordering makes the
   * subclass's casts fail with a ClassCastException during construction.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout header,
      android.widget.TextView newTag,
      android.widget.Button previewChangeLeftButton,
      android.widget.Button previewChangeRightButton,
      android.widget.ImageView previewCloseButtonSecond,
      androidx.recyclerview.widget.RecyclerView previewDetailsListView,
      android.widget.Button previewFavoriteButton,
      android.widget.Button previewFavoriteButtonSecond,
      com.quamelia.evritix.ui.view.components.FallbackImageView previewImage,
      android.view.View previewLaunch,
      android.widget.TextView previewLaunchText,
      android.widget.Button previewPreviewButton,
      android.widget.TextView previewStartOrGoButton,
      android.widget.TextView previewUnlockMembership,
      android.widget.TextView title,
      android.widget.FrameLayout previewMainLayout) {
    // The local field count goes straight to ViewDataBinding; the subclass passes 0 because the
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.newTag = newTag;
    this.previewChangeLeftButton = previewChangeLeftButton;
    this.previewChangeRightButton = previewChangeRightButton;
    this.previewCloseButtonSecond = previewCloseButtonSecond;
    this.previewDetailsListView = previewDetailsListView;
    this.previewFavoriteButton = previewFavoriteButton;
    this.previewFavoriteButtonSecond = previewFavoriteButtonSecond;
    this.previewImage = previewImage;
    this.previewLaunch = previewLaunch;
    this.previewLaunchText = previewLaunchText;
    this.previewPreviewButton = previewPreviewButton;
    this.previewStartOrGoButton = previewStartOrGoButton;
    this.previewUnlockMembership = previewUnlockMembership;
    this.title = title;
    this.previewMainLayout = previewMainLayout;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component so both entry points share
    // one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated root has no parent layout parameters.
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, ResourceIds.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, which is why the downcast is
    // valid only for views from the preview layout.
    return (FragmentPreviewBinding) bind(component, view, ResourceIds.layout.fragment_preview);
  }
}
