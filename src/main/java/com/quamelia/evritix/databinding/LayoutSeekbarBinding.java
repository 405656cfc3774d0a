/*
 * Gives typed access to the three child views of the seekbar layout: a spacer, the timebar and the
 * timestamp. Callers get an instance in one of two ways: inflate the layout resource through an
 * inflate overload, or call bind on a view that is already inflated. The concrete subclass sets
 * the public fields once, in its constructor, so they never change for the life of the instance.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimebar;
import com.quamelia.evritix.ui.view.components.seekbar.VideoTimestamp;

public abstract class LayoutSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final Space seekbarRealHeight;

  @NonNull
  public final VideoTimebar seekbarTimebar;

  @NonNull
  public final VideoTimestamp seekbarTimestamp;

  /**
   * Subclasses pass in views already found in the inflated tree; the local field count goes to
   * ViewDataBinding and sizes its observable-field tracking.
   */
  protected LayoutSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space seekbarRealHeight, VideoTimebar seekbarTimebar, VideoTimestamp seekbarTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarRealHeight = seekbarRealHeight;
    this.seekbarTimebar = seekbarTimebar;
    this.seekbarTimestamp = seekbarTimestamp;
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need no component of their own; with
    // attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeekbarBinding>inflateInternal(inflater, ResourceIds.layout.layout_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the tree detached, without layout params from
    // any parent.
    return ViewDataBinding.<LayoutSeekbarBinding>inflateInternal(inflater, ResourceIds.layout.layout_seekbar, null, false, component);
  }

  public static LayoutSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from layout_seekbar; the cast assumes that
    // layout resolves to this binding type.
    return (LayoutSeekbarBinding)bind(component, view, ResourceIds.layout.layout_seekbar);
  }
}
