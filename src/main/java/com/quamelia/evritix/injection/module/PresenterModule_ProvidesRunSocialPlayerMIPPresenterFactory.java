/*
 * Supplies a RunSocialPlayerMIPContract.Presenter on demand by holding a PresenterModule and four
 * dependency providers, then handing the resolved dependencies to the module's own builder method.
 * create and the constructor only store references, so nothing is resolved until get() runs. Each
 * get() call pulls one instance from every provider and delegates to the static
 * providesRunSocialPlayerMIPPresenter, which asks the module for the presenter and turns a null
 * result into an exception instead of returning it.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Implements the raw Provider type, so get() can declare the narrower presenter return type as a
 * covariant override of Object get().
 */
public final class PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory implements Provider {
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;
    /**
     * Held directly rather than behind a Provider, so every get() call builds through this same
     * module instance.
     */
    private final PresenterModule module;
    private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;
    private final Provider<MusicManager> musicManagerProvider;

    /**
     * Parameters are positional and must follow the module method's order: machine connection,
     * music, interaction listener, launcher broadcast.
     */
    public PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory(PresenterModule module, Provider<MachineConnectionWrapper> machineConnectionManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
        this.module = module;
        this.machineConnectionManagerProvider = machineConnectionManagerProvider;
        this.musicManagerProvider = musicManagerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    }

    @Override // javax.inject.Provider
    public RunSocialPlayerMIPContract.Presenter get() {
        // Java evaluates arguments left to right, so the providers are asked in that order; if one
        // throws, the later ones are not asked and no presenter is built.
        return providesRunSocialPlayerMIPPresenter(this.module, this.machineConnectionManagerProvider.get(), this.musicManagerProvider.get(), this.interactionListenerManagerProvider.get(), this.launcherBroadcastManagerProvider.get());
    }

    public static PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory create(PresenterModule module, Provider<MachineConnectionWrapper> machineConnectionManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
        return new PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory(module, machineConnectionManagerProvider, musicManagerProvider, interactionListenerManagerProvider, launcherBroadcastManagerProvider);
    }

    /**
     * The module method builds the presenter, and its result is passed through Preconditions.checkNotNullFromProvides before being
     * returned.
     */
    public static RunSocialPlayerMIPContract.Presenter providesRunSocialPlayerMIPPresenter(PresenterModule instance, MachineConnectionWrapper machineConnectionManager, MusicManager musicManager, InteractionListenerManager interactionListenerManager, LauncherBroadcastManager launcherBroadcastManager) {
        // Takes already-resolved instances, so a caller that holds the four dependencies can
        // obtain a presenter without any providers or a factory object.
        return Preconditions.checkNotNullFromProvides(instance.providesRunSocialPlayerMIPPresenter(machineConnectionManager, musicManager, interactionListenerManager, launcherBroadcastManager));
    }
}
