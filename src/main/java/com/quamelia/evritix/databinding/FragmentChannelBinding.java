/*
 * Exposes ten views of the fragment_channel layout as final fields: a filter-mode list, a
 * no-content container, a scroll container, a header layout, an icon, and five TextViews. It
 * builds the binding by inflation or from an existing root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with ResourceIds.layout.fragment_channel, and every bind
 * overload ends in ViewDataBinding.bind with the same id. FragmentChannelBindingImpl and
 * FragmentChannelBindingSw600dpImpl both fill these fields, so callers use this type no matter
 * which one is built.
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
 * Binding for fragment_channel.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
  /**
   * categoriesList and channelNoContentContainer use app-specific view classes. A subclass must
   * cast the mapped views to exactly these classes, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView categoriesList;

  @NonNull
  public final com.quamelia.evritix.ui.view.components.nocontent.WorkoutsNoContentView channelNoContentContainer;

  @NonNull
  public final android.widget.TextView clearFiltersTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView errorsContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout filtersHeader;

  @NonNull
  public final android.widget.TextView filtersTitleResult;

  @NonNull
  public final android.widget.TextView noContentAlert;

  @NonNull
  public final android.widget.TextView resultBracketsTitle;

  @NonNull
  public final android.widget.TextView sortingHeaderTitle;

  @NonNull
  public final android.widget.ImageView sortingIcon;

  /**
   * Ten views arrive in the alphabetical order of the fields. Five share the TextView type, so a
   * call in the wrong order would still compile and quietly swap fields such as noContentAlert and
   * resultBracketsTitle.
   */
  protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView categoriesList,
      com.quamelia.evritix.ui.view.components.nocontent.WorkoutsNoContentView channelNoContentContainer,
      android.widget.TextView clearFiltersTitle,
      androidx.core.widget.NestedScrollView errorsContainer,
      androidx.constraintlayout.widget.ConstraintLayout filtersHeader,
      android.widget.TextView filtersTitleResult,
      android.widget.TextView noContentAlert,
      android.widget.TextView resultBracketsTitle,
      android.widget.TextView sortingHeaderTitle,
      android.widget.ImageView sortingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.channelNoContentContainer = channelNoContentContainer;
    this.clearFiltersTitle = clearFiltersTitle;
    this.errorsContainer = errorsContainer;
    this.filtersHeader = filtersHeader;
    this.filtersTitleResult = filtersTitleResult;
    this.noContentAlert = noContentAlert;
    this.resultBracketsTitle = resultBracketsTitle;
    this.sortingHeaderTitle = sortingHeaderTitle;
    this.sortingIcon = sortingIcon;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which may be null. A non-null root with
    // attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, ResourceIds.layout.fragment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, ResourceIds.layout.fragment_channel, null, false, component);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id. The view is expected to be the
    // root of a fragment_channel inflation.
    return (FragmentChannelBinding) bind(component, view, ResourceIds.layout.fragment_channel);
  }
}
