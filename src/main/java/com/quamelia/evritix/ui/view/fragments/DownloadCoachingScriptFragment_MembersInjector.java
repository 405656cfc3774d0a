/*
 * Injects a DownloadCoachingScriptContract.Presenter into DownloadCoachingScriptFragment rather
 * than a view model factory. injectMembers resolves the stored presenter provider, and
 * injectPresenter writes the result to the fragment's presenter field.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadCoachingScriptFragment_MembersInjector implements MembersInjector<DownloadCoachingScriptFragment> {
  /**
   * Queried on each injectMembers call; whether the same presenter comes back each time depends on
   * how the provider was bound.
   */
  private final Provider<DownloadCoachingScriptContract.Presenter> presenterProvider;

  public DownloadCoachingScriptFragment_MembersInjector(
      Provider<DownloadCoachingScriptContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadCoachingScriptFragment> create(
      Provider<DownloadCoachingScriptContract.Presenter> presenterProvider) {
    return new DownloadCoachingScriptFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadCoachingScriptFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DownloadCoachingScriptFragment instance,
      DownloadCoachingScriptContract.Presenter presenter) {
    // Overwrites any presenter already set on the fragment.
    instance.presenter = presenter;
  }
}
