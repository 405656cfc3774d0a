/*
 * Supplies a GoogleFitAuthManager by resolving a Context and passing it to
 * GoogleFitModule.provideGoogleFitAuthManager. Each get() call resolves the Context and invokes
 * the module again, because this class keeps nothing between calls.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GoogleFitModule_ProvideGoogleFitAuthManagerFactory implements Provider<GoogleFitAuthManager> {
  private final GoogleFitModule module;

  private final Provider<Context> contextProvider;

  public GoogleFitModule_ProvideGoogleFitAuthManagerFactory(GoogleFitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFitAuthManager get() {
    // The provider is queried on every call rather than once at construction, so the Context used
    // is whatever the provider returns at that moment.
    return provideGoogleFitAuthManager(module, contextProvider.get());
  }

  public static GoogleFitModule_ProvideGoogleFitAuthManagerFactory create(GoogleFitModule module,
      Provider<Context> contextProvider) {
    return new GoogleFitModule_ProvideGoogleFitAuthManagerFactory(module, contextProvider);
  }

  public static GoogleFitAuthManager provideGoogleFitAuthManager(GoogleFitModule instance,
      Context context) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleFitAuthManager(context));
  }
}
