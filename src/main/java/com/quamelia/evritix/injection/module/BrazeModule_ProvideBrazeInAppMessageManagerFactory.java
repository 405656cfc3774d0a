/*
 * Supplies a BrazeInAppManager from BrazeModule. Only the SessionStore is resolved in get(). The
 * BrazeInAppMessageManager provider is passed through unresolved, so the module decides whether
 * and when that manager is obtained. The static helper then rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvideBrazeInAppMessageManagerFactory implements Provider<BrazeInAppManager> {
  private final BrazeModule module;

  private final Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public BrazeModule_ProvideBrazeInAppMessageManagerFactory(BrazeModule module,
      Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.brazeInAppMessageManagerProvider = brazeInAppMessageManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public BrazeInAppManager get() {
    // The in-app message provider is forwarded as the Provider object with no get(), while
    // sessionStoreProvider is resolved before the module runs. An exception from the session store
    // therefore stops construction here, but an exception from the in-app message manager only
    // appears when the module calls its provider.
    return provideBrazeInAppMessageManager(module, brazeInAppMessageManagerProvider, sessionStoreProvider.get());
  }

  public static BrazeModule_ProvideBrazeInAppMessageManagerFactory create(BrazeModule module,
      Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new BrazeModule_ProvideBrazeInAppMessageManagerFactory(module, brazeInAppMessageManagerProvider, sessionStoreProvider);
  }

  public static BrazeInAppManager provideBrazeInAppMessageManager(BrazeModule instance,
      Provider<BrazeInAppMessageManager> brazeInAppMessageManagerProvider,
      SessionStore sessionStore) {
    // A null from the module becomes a NullPointerException raised in Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeInAppMessageManager(brazeInAppMessageManagerProvider, sessionStore));
  }
}
