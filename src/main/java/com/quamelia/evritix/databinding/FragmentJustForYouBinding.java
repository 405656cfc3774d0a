/*
 * Typed holder for the just-for-you layout. It keeps ten public references, eight views plus
 * genericErrorInclude, a nested binding for an error screen, and jfyNoContentContainer, a custom
 * view type. Static factories inflate or bind the layout and cast the inherited result to this
 * type. The non-deprecated overloads add DataBindingUtil's default component and delegate to
 * deprecated ones that pass the layout id to bind or inflateInternal. The constructor stores what
 * a subclass passes, so the subclass decides which fields are null; the two variants shown differ
 * on the constraint layout, change-time button, time label and seekbar.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.JrnySeekBar;
import com.quamelia.evritix.ui.view.components.nocontent.JFYNoContentView;

public abstract class FragmentJustForYouBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayoutJustForYou;

  /**
   * A binding, not a view, so its own views are reached through its fields, and it carries its own
   * pending-bind state.
   */
  public final GenericErrorScreenBinding genericErrorInclude;

  public final ScrollView globalScroll;

  public final LinearLayout jfyGenericErrorContainer;

  public final LinearLayout jfyNoConnectionContainer;

  public final JFYNoContentView jfyNoContentContainer;

  public final Button justForYouChangeTimeBtn;

  public final RecyclerView justForYouContentRecyclerView;

  public final TextView justForYouTimeLabel;

  public final JrnySeekBar justForYouTimeSeekbar;

  /**
   * Subclasses pass null for views their layout variant lacks; the two concrete variants each
   * leave two of the ten references null.
   */
  protected FragmentJustForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutJustForYou, GenericErrorScreenBinding genericErrorInclude,
      ScrollView globalScroll, LinearLayout jfyGenericErrorContainer,
      LinearLayout jfyNoConnectionContainer, JFYNoContentView jfyNoContentContainer,
      Button justForYouChangeTimeBtn, RecyclerView justForYouContentRecyclerView,
      TextView justForYouTimeLabel, JrnySeekBar justForYouTimeSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutJustForYou = constraintLayoutJustForYou;
    this.genericErrorInclude = genericErrorInclude;
    this.globalScroll = globalScroll;
    this.jfyGenericErrorContainer = jfyGenericErrorContainer;
    this.jfyNoConnectionContainer = jfyNoConnectionContainer;
    this.jfyNoContentContainer = jfyNoContentContainer;
    this.justForYouChangeTimeBtn = justForYouChangeTimeBtn;
    this.justForYouContentRecyclerView = justForYouContentRecyclerView;
    this.justForYouTimeLabel = justForYouTimeLabel;
    this.justForYouTimeSeekbar = justForYouTimeSeekbar;
  }

  /**
   * Uses the default component; the result's null fields depend on which concrete subclass was
   * built.
   */
  public static FragmentJustForYouBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJustForYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJustForYouBinding bind(View view, Object component) {
    // The cast relies on the inherited lookup yielding a binding for this layout id from the given
    // view.
    return (FragmentJustForYouBinding)bind(component, view, ResourceIds.layout.fragment_just_for_you);
  }

  @Deprecated
  public static FragmentJustForYouBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentJustForYouBinding)inflateInternal(inflater, ResourceIds.layout.fragment_just_for_you, root, attachToRoot, component);
  }

  public static FragmentJustForYouBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJustForYouBinding inflate(LayoutInflater inflater,
      Object component) {
    // attachToRoot false with a null parent, so nothing is added to any view group and no parent
    // layout params apply.
    return (FragmentJustForYouBinding)inflateInternal(inflater, ResourceIds.layout.fragment_just_for_you, null, false, component);
  }
}
