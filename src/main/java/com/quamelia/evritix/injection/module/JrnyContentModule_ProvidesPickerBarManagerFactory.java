/*
 * Supplies a PickerBarManager on demand. It resolves eight dependencies from their providers and
 * hands them, with the JrnyContentModule instance, to the module's own providesPickerBarManager
 * method. Callers build the factory once through create or the constructor, which only store
 * references. Each later get() call resolves every provider at that moment and builds a result
 * through the static method. Because get() and outside callers share that static step, the same
 * non-null check applies to whatever the module returns, and since no instance is kept here, each
 * get() asks the module again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesPickerBarManagerFactory implements Provider<PickerBarManager> {
  /**
   * Module whose providesPickerBarManager does the actual construction; it is stored by reference,
   * so any state it keeps is shared across every get() call.
   */
  private final JrnyContentModule module;

  /**
   * Each Provider field is resolved only inside get(), never in the constructor, so building the
   * factory does not build any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppLandingStateListener> appLandingStateListenerProvider;

  private final Provider<MachineConnectionWrapper> connectionWrapperProvider;

  public JrnyContentModule_ProvidesPickerBarManagerFactory(
      JrnyContentModule module, Provider<Context> contextProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<MachineConnectionWrapper> connectionWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appLandingStateListenerProvider = appLandingStateListenerProvider;
    this.connectionWrapperProvider = connectionWrapperProvider;
  }

  @Override
  public PickerBarManager get() {
    // Java evaluates the arguments left to right, so the providers resolve in this order, Context
    // first and MachineConnectionWrapper last; if one of them throws, the later ones are not
    // called and no PickerBarManager is built.
    return providesPickerBarManager(module, contextProvider.get(), firebaseConfigRepositoryProvider.get(), sessionStoreProvider.get(), jrnyContentManagerProvider.get(), pickerBarDataStoreProvider.get(), settingsManagerProvider.get(), appLandingStateListenerProvider.get(), connectionWrapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point for code that wires the
   * graph.
   */
  public static JrnyContentModule_ProvidesPickerBarManagerFactory create(JrnyContentModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<MutablePickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<MachineConnectionWrapper> connectionWrapperProvider) {
    return new JrnyContentModule_ProvidesPickerBarManagerFactory(module, contextProvider, firebaseConfigRepositoryProvider, sessionStoreProvider, jrnyContentManagerProvider, pickerBarDataStoreProvider, settingsManagerProvider, appLandingStateListenerProvider, connectionWrapperProvider);
  }

  /**
   * Static form that lets callers with already-built dependencies skip the providers. The module's
   * result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PickerBarManager providesPickerBarManager(JrnyContentModule instance,
      Context context, FirebaseConfigRepository firebaseConfigRepository,
      SessionStore sessionStore, JrnyContentManager jrnyContentManager,
      MutablePickerBarDataStore pickerBarDataStore, SettingsManager settingsManager,
      AppLandingStateListener appLandingStateListener,
      MachineConnectionWrapper connectionWrapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // get() never hands a null PickerBarManager to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesPickerBarManager(context, firebaseConfigRepository, sessionStore, jrnyContentManager, pickerBarDataStore, settingsManager, appLandingStateListener, connectionWrapper));
  }
}
