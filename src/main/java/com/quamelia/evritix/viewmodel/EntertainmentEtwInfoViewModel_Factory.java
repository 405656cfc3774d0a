/*
 * Builds EntertainmentEtwInfoViewModel instances from three providers: a Context, an
 * InteractionListenerManager and a PreviewDetailsFactory. Each get() resolves them in that order
 * and passes them to newInstance, which calls the view model constructor. Each call therefore
 * returns a new view model, while whether the dependencies are shared is left to the providers.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class EntertainmentEtwInfoViewModel_Factory implements Provider<EntertainmentEtwInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<PreviewDetailsFactory> previewDetailsFactoryProvider;

  /**
   * Stores the providers without calling them, so a null provider is found only when get() runs
   * and throws NullPointerException.
   */
  public EntertainmentEtwInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PreviewDetailsFactory> previewDetailsFactoryProvider) {
    this.contextProvider = contextProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.previewDetailsFactoryProvider = previewDetailsFactoryProvider;
  }

  @Override
  public EntertainmentEtwInfoViewModel get() {
    return newInstance(contextProvider.get(), interactionListenerManagerProvider.get(), previewDetailsFactoryProvider.get());
  }

  public static EntertainmentEtwInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PreviewDetailsFactory> previewDetailsFactoryProvider) {
    return new EntertainmentEtwInfoViewModel_Factory(contextProvider, interactionListenerManagerProvider, previewDetailsFactoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers. No argument is checked before the constructor runs.
   */
  public static EntertainmentEtwInfoViewModel newInstance(Context context,
      InteractionListenerManager interactionListenerManager,
      PreviewDetailsFactory previewDetailsFactory) {
    return new EntertainmentEtwInfoViewModel(context, interactionListenerManager, previewDetailsFactory);
  }
}
