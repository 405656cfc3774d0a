/*
 * Builds CompatibleProductsProvider objects for injection by forwarding three dependencies to
 * JrnyContentModule. Each get() resolves a FirebaseConfigRepository, a SettingsManager and a
 * MachineConnectionWrapper from the stored providers, in that order. It hands them to the static
 * providesCompatibleProductsProvider, which calls the module and throws NullPointerException on a
 * null result. CompatibleProductsProvider is also the type the JrnyContentManager factory in this
 * package asks for.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesCompatibleProductsProviderFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<MachineConnectionWrapper> connectionWrapperProvider;

    /**
     * The constructor only stores references and calls no provider. Dependencies are therefore
     * resolved lazily, on each get() call.
     */
    public JrnyContentModule_ProvidesCompatibleProductsProviderFactory(JrnyContentModule jrnyContentModule, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<SettingsManager> settingsManagerProvider, Provider<MachineConnectionWrapper> connectionWrapperProvider) {
        this.module = jrnyContentModule;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.connectionWrapperProvider = connectionWrapperProvider;
    }

    @Override
    public CompatibleProductsProvider get() {
        return providesCompatibleProductsProvider(this.module, this.firebaseConfigRepositoryProvider.get(), this.settingsManagerProvider.get(), this.connectionWrapperProvider.get());
    }

    public static JrnyContentModule_ProvidesCompatibleProductsProviderFactory create(JrnyContentModule jrnyContentModule, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<SettingsManager> settingsManagerProvider, Provider<MachineConnectionWrapper> connectionWrapperProvider) {
        return new JrnyContentModule_ProvidesCompatibleProductsProviderFactory(jrnyContentModule, firebaseConfigRepositoryProvider, settingsManagerProvider, connectionWrapperProvider);
    }

    /**
     * Arguments reach the module in the same order: repository, settings, connection wrapper. A
     * null from the module fails here with NullPointerException rather than at the point of
     * injection.
     */
    public static CompatibleProductsProvider providesCompatibleProductsProvider(JrnyContentModule jrnyContentModule, FirebaseConfigRepository firebaseConfigRepository, SettingsManager settingsManager, MachineConnectionWrapper machineConnectionWrapper) {
        return Preconditions.checkNotNull(jrnyContentModule.providesCompatibleProductsProvider(firebaseConfigRepository, settingsManager, machineConnectionWrapper));
    }
}
