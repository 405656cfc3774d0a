/*
 * Builds a ProductConnectionManager by pulling seven dependencies from their providers and passing
 * them, with the JrnyContentModule instance, to the module's providesProductConnectionManager. One
 * of those dependencies is a PickerBarManager, the type the picker bar factory supplies. Creation
 * through create or the constructor only stores the references. The work happens in get(), which
 * routes through the static method, so every path ends in the same non-null check. Nothing is
 * cached in this class, so repeated get() calls each invoke the module method and receive whatever
 * object it returns that time.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManager;
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesProductConnectionManagerFactory implements Provider<ProductConnectionManager> {
  private final JrnyContentModule module;

  /**
   * Resolved first in get(); the PickerBarManager this provider yields goes straight to the module
   * alongside the other arguments.
   */
  private final Provider<PickerBarManager> pickerBarManagerProvider;

  private final Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider;

  private final Provider<CompatibleProductsProvider> compatibleProductsProvider;

  /**
   * Stores the module and the seven providers without calling any of them, so no dependency is
   * resolved until get() runs.
   */
  public JrnyContentModule_ProvidesProductConnectionManagerFactory(JrnyContentModule module,
      Provider<PickerBarManager> pickerBarManagerProvider,
      Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider,
      Provider<CompatibleProductsProvider> compatibleProductsProvider) {
    this.module = module;
    this.pickerBarManagerProvider = pickerBarManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.autoAdjustRoutesStoreProvider = autoAdjustRoutesStoreProvider;
    this.compatibleProductsProvider = compatibleProductsProvider;
  }

  @Override
  public ProductConnectionManager get() {
    // Arguments are evaluated left to right, so providers resolve from PickerBarManager through
    // CompatibleProductsProvider; if one throws, the remaining ones are not called.
    return providesProductConnectionManager(module, pickerBarManagerProvider.get(), pickerBarDataStoreProvider.get(), sessionStoreProvider.get(), networkStateManagerProvider.get(), firebaseConfigRepositoryProvider.get(), autoAdjustRoutesStoreProvider.get(), compatibleProductsProvider.get());
  }

  public static JrnyContentModule_ProvidesProductConnectionManagerFactory create(
      JrnyContentModule module, Provider<PickerBarManager> pickerBarManagerProvider,
      Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider,
      Provider<CompatibleProductsProvider> compatibleProductsProvider) {
    return new JrnyContentModule_ProvidesProductConnectionManagerFactory(module, pickerBarManagerProvider, pickerBarDataStoreProvider, sessionStoreProvider, networkStateManagerProvider, firebaseConfigRepositoryProvider, autoAdjustRoutesStoreProvider, compatibleProductsProvider);
  }

  /**
   * Direct call path that bypasses providers. The module return value always goes through Preconditions.checkNotNullFromProvides.
   */
  public static ProductConnectionManager providesProductConnectionManager(JrnyContentModule instance,
      PickerBarManager pickerBarManager, MutablePickerBarDataStore pickerBarDataStore,
      SessionStore sessionStore, NetworkStateManager networkStateManager,
      FirebaseConfigRepository firebaseConfigRepository,
      AutoAdjustRoutesStore autoAdjustRoutesStore,
      CompatibleProductsProvider compatibleProductsProvider) {
    // A null from the module becomes a NullPointerException at this line rather than a null
    // dependency surfacing further along.
    return Preconditions.checkNotNullFromProvides(instance.providesProductConnectionManager(pickerBarManager, pickerBarDataStore, sessionStore, networkStateManager, firebaseConfigRepository, autoAdjustRoutesStore, compatibleProductsProvider));
  }
}
