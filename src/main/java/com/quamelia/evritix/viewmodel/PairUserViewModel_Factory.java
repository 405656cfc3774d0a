/*
 * Produces PairUserViewModel instances wired with eight collaborators: a MachineConnectionWrapper,
 * a MachineProfileManager, a HalManager, a UserSessionService, an AccessManager, a
 * LegacyAnalyticsMgr, an InteractionListenerManager and a GenericErrorUtil. Each collaborator
 * arrives through its own provider held in a final field. get resolves all of them once per call
 * and forwards them to newInstance, which invokes the view model constructor. create and the
 * public constructor are equivalent entry points.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

public final class PairUserViewModel_Factory implements Provider {
    /**
     * The fields are declared in alphabetical order. The constructor assigns them in the view
     * model's parameter order, and that order is the one to keep.
     */
    private final Provider<AccessManager> accessManagerProvider;
    private final Provider<MachineConnectionWrapper> connectionWrapperProvider;
    private final Provider<GenericErrorUtil> genericErrorUtilProvider;
    private final Provider<HalManager> halManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<MachineProfileManager> machineProfileManagerProvider;
    private final Provider<UserSessionService> userSessionServiceProvider;

    /**
     * Only stores the eight providers. None is invoked here, so a provider that cannot yet supply
     * a value is not touched until get is called.
     */
    public PairUserViewModel_Factory(Provider<MachineConnectionWrapper> provider, Provider<MachineProfileManager> provider2, Provider<HalManager> provider3, Provider<UserSessionService> provider4, Provider<AccessManager> provider5, Provider<LegacyAnalyticsMgr> provider6, Provider<InteractionListenerManager> provider7, Provider<GenericErrorUtil> provider8) {
        this.connectionWrapperProvider = provider;
        this.machineProfileManagerProvider = provider2;
        this.halManagerProvider = provider3;
        this.userSessionServiceProvider = provider4;
        this.accessManagerProvider = provider5;
        this.legacyAnalyticsMgrProvider = provider6;
        this.interactionListenerManagerProvider = provider7;
        this.genericErrorUtilProvider = provider8;
    }

    public static PairUserViewModel_Factory create(Provider<MachineConnectionWrapper> provider, Provider<MachineProfileManager> provider2, Provider<HalManager> provider3, Provider<UserSessionService> provider4, Provider<AccessManager> provider5, Provider<LegacyAnalyticsMgr> provider6, Provider<InteractionListenerManager> provider7, Provider<GenericErrorUtil> provider8) {
        return new PairUserViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes the dependencies directly and returns a new PairUserViewModel each time, so callers
     * that already hold the objects need no providers.
     */
    public static PairUserViewModel newInstance(MachineConnectionWrapper machineConnectionWrapper, MachineProfileManager machineProfileManager, HalManager halManager, UserSessionService userSessionService, AccessManager accessManager, LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager, GenericErrorUtil genericErrorUtil) {
        return new PairUserViewModel(machineConnectionWrapper, machineProfileManager, halManager, userSessionService, accessManager, legacyAnalyticsMgr, interactionListenerManager, genericErrorUtil);
    }

    @Override
    public PairUserViewModel get() {
        // Resolves the eight providers left to right in constructor order. If one throws, later
        // providers are not queried and no view model is built.
        return newInstance(this.connectionWrapperProvider.get(), this.machineProfileManagerProvider.get(), this.halManagerProvider.get(), this.userSessionServiceProvider.get(), this.accessManagerProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.interactionListenerManagerProvider.get(), this.genericErrorUtilProvider.get());
    }
}
