/*
 * Supplies GoogleFitTools that GoogleFitModule builds from the application Context and the
 * SessionStore. Both providers are resolved only inside get(), Context first. The module method
 * runs again on every call because nothing is cached.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitToolsFactory implements Provider<GoogleFitTools> {
  private final GoogleFitModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Passed straight through to the module; this factory reads nothing from the session itself.
   */
  private final Provider<SessionStore> sessionStoreProvider;

  public GoogleFitModule_ProvideGoogleFitToolsFactory(GoogleFitModule module,
      Provider<Context> appContextProvider, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public GoogleFitTools get() {
    return provideGoogleFitTools(module, appContextProvider.get(), sessionStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static GoogleFitModule_ProvideGoogleFitToolsFactory create(GoogleFitModule module,
      Provider<Context> appContextProvider, Provider<SessionStore> sessionStoreProvider) {
    return new GoogleFitModule_ProvideGoogleFitToolsFactory(module, appContextProvider, sessionStoreProvider);
  }

  /**
   * A null from the module method surfaces as an exception here, never as a null GoogleFitTools.
   */
  public static GoogleFitTools provideGoogleFitTools(GoogleFitModule instance, Context appContext,
      SessionStore sessionStore) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitTools(appContext, sessionStore));
  }
}
