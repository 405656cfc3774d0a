/*
 * Declares the typed handle for the activity_home layout. Inflate and bind overloads create or
 * attach it, public final fields expose its views and included bindings, and three view models can
 * be bound into the layout. Each view model has a protected @Bindable field read by a plain getter
 * and set through an abstract setter, so storing a model and applying it is left to a subclass.
 * The view fields are assigned once in the constructor and are final.
 */
package com.quamelia.evritix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.quamelia.evritix.ResourceIds;
import com.quamelia.evritix.ui.view.components.JrnyBottomNavigationView;
import com.quamelia.evritix.viewmodel.RadioButtonViewModel;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.VolumeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, ResourceIds.layout.activity_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, ResourceIds.layout.activity_home, null, false, bindingComponent);
  }

  public static ActivityHomeBinding bind(@NonNull final View view) {
    // Attaches to a view already inflated from activity_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (ActivityHomeBinding)bind(bindingComponent, view, ResourceIds.layout.activity_home);
  }

  @NonNull
  public final AppbarMenuBinding appBar;

  @NonNull
  public final JrnyBottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentModalView;

  @NonNull
  public final GenericErrorScreenBinding genericErrorScreen;

  @NonNull
  public final FragmentContainerView modalityPickerBarFragment;

  @NonNull
  public final FragmentContainerView modalsContainer;

  @NonNull
  public final TabLayout workoutSubmenu;

  @NonNull
  public final View workoutSubmenuUnderline;

  @NonNull
  public final FragmentTopTabNavigationBinding workoutsNavigationBar;

  /**
   * Holds the bound model; it is protected so a subclass setter can store it.
   */
  @Bindable
  protected RadioButtonViewModel mRadioButtonViewModel;

  @Bindable
  protected TopBarViewModel mTopBar;

  @Bindable
  protected VolumeViewModel mVolume;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the remaining arguments are
   * the views already resolved.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarMenuBinding appBar, JrnyBottomNavigationView bottomNavigation, FrameLayout container,
      LinearLayout coordinatorLayout, FrameLayout fragmentModalView,
      GenericErrorScreenBinding genericErrorScreen, FragmentContainerView modalityPickerBarFragment,
      FragmentContainerView modalsContainer, TabLayout workoutSubmenu, View workoutSubmenuUnderline,
      FragmentTopTabNavigationBinding workoutsNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentModalView = fragmentModalView;
    this.genericErrorScreen = genericErrorScreen;
    this.modalityPickerBarFragment = modalityPickerBarFragment;
    this.modalsContainer = modalsContainer;
    this.workoutSubmenu = workoutSubmenu;
    this.workoutSubmenuUnderline = workoutSubmenuUnderline;
    this.workoutsNavigationBar = workoutsNavigationBar;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied; the annotation allows
   * null.
   */
  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    // Returns the field as it is, which is null until a model is stored.
    return mRadioButtonViewModel;
  }

  public abstract void setTopBar(@Nullable TopBarViewModel topBar);

  @Nullable
  public TopBarViewModel getTopBar() {
    return mTopBar;
  }

  /**
   * Setter for the volume model, with the same contract as the two setters above.
   */
  public abstract void setVolume(@Nullable VolumeViewModel volume);

  @Nullable
  public VolumeViewModel getVolume() {
    return mVolume;
  }
}
