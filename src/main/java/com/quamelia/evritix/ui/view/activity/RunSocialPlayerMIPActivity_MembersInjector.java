/*
 * Sets the single presenter field of a RunSocialPlayerMIPActivity from one provider, through the
 * dagger.MembersInjector contract.
 */
package com.quamelia.evritix.ui.view.activity;

import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RunSocialPlayerMIPActivity_MembersInjector implements MembersInjector<RunSocialPlayerMIPActivity> {
  private final Provider<RunSocialPlayerMIPContract.Presenter> presenterProvider;

  /**
   * Stores the provider without calling it, so no presenter exists until injection.
   */
  public RunSocialPlayerMIPActivity_MembersInjector(
      Provider<RunSocialPlayerMIPContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RunSocialPlayerMIPActivity> create(
      Provider<RunSocialPlayerMIPContract.Presenter> presenterProvider) {
    return new RunSocialPlayerMIPActivity_MembersInjector(presenterProvider);
  }

  /**
   * Needs a non-private presenter field; usable directly without a provider.
   */
  public static void injectPresenter(RunSocialPlayerMIPActivity instance,
      RunSocialPlayerMIPContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RunSocialPlayerMIPActivity instance) {
    // Each call requests a fresh value from the provider and overwrites any existing presenter.
    injectPresenter(instance, presenterProvider.get());
  }
}
