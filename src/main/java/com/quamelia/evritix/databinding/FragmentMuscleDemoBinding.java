/*
 * Exposes the three views of the muscle demo layout (a back button text, a grid container and a
 * human muscle form view) as typed public fields. Static factories either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding call keyed by
 * the same layout id, which builds the concrete subclass and passes the located views into the
 * protected constructor. The shorter overloads only fill in the default binding component.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.musclesystem.HumanMuscleFormView;

public abstract class FragmentMuscleDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView muscleDemoBackButton;

  @NonNull
  public final GridLayout muscleGroupListContainer;

  @NonNull
  public final HumanMuscleFormView musclePerson;

  /**
   * The concrete subclass calls this with views already looked up from the inflated tree. The
   * local field count goes straight to ViewDataBinding, and each view is stored once, so these
   * fields do not change after construction.
   */
  protected FragmentMuscleDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView muscleDemoBackButton, GridLayout muscleGroupListContainer,
      HumanMuscleFormView musclePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muscleDemoBackButton = muscleDemoBackButton;
    this.muscleGroupListContainer = muscleGroupListContainer;
    this.musclePerson = musclePerson;
  }

  @NonNull
  public static FragmentMuscleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuscleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_muscle_demo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuscleDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuscleDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.fragment_muscle_demo, null, false, component);
  }

  public static FragmentMuscleDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuscleDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMuscleDemoBinding)bind(component, view, ResourceIds.layout.fragment_muscle_demo);
  }
}
