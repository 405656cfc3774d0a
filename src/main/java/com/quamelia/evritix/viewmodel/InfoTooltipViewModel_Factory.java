/*
 * Supplies InfoTooltipViewModel objects. The one stored TooltipSettingAdapter provider is resolved
 * on each get() call and passed to newInstance, which constructs the view model. The constructor
 * and create build the factory in the same way.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.settings.TooltipSettingAdapter;

import javax.inject.Provider;

public final class InfoTooltipViewModel_Factory implements Provider {
  private final Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider;

  public InfoTooltipViewModel_Factory(
      Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider) {
    this.tooltipSettingAdapterProvider = tooltipSettingAdapterProvider;
  }

  @Override
  public InfoTooltipViewModel get() {
    // A null provider surfaces here as a NullPointerException. Otherwise each call yields a new
    // view model.
    return newInstance(tooltipSettingAdapterProvider.get());
  }

  public static InfoTooltipViewModel_Factory create(
      Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider) {
    return new InfoTooltipViewModel_Factory(tooltipSettingAdapterProvider);
  }

  public static InfoTooltipViewModel newInstance(TooltipSettingAdapter tooltipSettingAdapter) {
    return new InfoTooltipViewModel(tooltipSettingAdapter);
  }
}
