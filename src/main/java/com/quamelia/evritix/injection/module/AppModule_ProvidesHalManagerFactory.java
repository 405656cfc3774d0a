/*
 * Assembles a HalManager from ten dependencies through AppModule.providesHalManager. The
 * constructor or create stores the module and ten providers without calling any of them. Each
 * get() then resolves all ten in declaration order, passes them to the static providesHalManager,
 * and converts a null result into a NullPointerException. The resulting HalManager is the type
 * AppModule_ProvidesCoachingManagerFactory takes as its first dependency. Nothing is cached here,
 * so a second get() resolves the providers again and calls the module again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesHalManagerFactory implements Provider<HalManager> {
    private final AppModule module;

    private final Provider<ApiWrapper> apiWrapperProvider;

    /**
     * The field name mentions a connection manager, but the value it supplies is a
     * MachineConnectionWrapper. It fills the second module argument.
     */
    private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

    private final Provider<Context> contextProvider;

    /**
     * Despite its name, this supplies a ConsoleConnectionWrapper, the same type given to the
     * coaching manager and launcher broadcast factories.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<JrnyContentManager> jrnyContentManagerProvider;

    private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    /**
     * Every provider parameter has a distinct type argument. Because of this, supplying two
     * providers in the wrong slots is a compile error rather than a wrong wiring at run time.
     */
    public AppModule_ProvidesHalManagerFactory(AppModule module,
                                               Provider<ApiWrapper> apiWrapperProvider,
                                               Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
                                               Provider<CacheManager> cacheManagerProvider,
                                               Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
                                               Provider<Context> contextProvider,
                                               Provider<ConsoleConnectionWrapper> workoutServiceProvider,
                                               Provider<SessionStore> sessionStoreProvider,
                                               Provider<JrnyContentManager> jrnyContentManagerProvider,
                                               Provider<PickerBarDataStore> pickerBarDataStoreProvider,
                                               Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        this.module = module;
        this.apiWrapperProvider = apiWrapperProvider;
        this.machineConnectionManagerProvider = machineConnectionManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
        this.contextProvider = contextProvider;
        this.workoutServiceProvider = workoutServiceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.jrnyContentManagerProvider = jrnyContentManagerProvider;
        this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    }

    /**
     * This mirrors the constructor argument for argument, so any dependency added to the module
     * method has to be threaded through here, through the constructor, the fields and get() alike.
     */
    public static AppModule_ProvidesHalManagerFactory create(AppModule module,
                                                             Provider<ApiWrapper> apiWrapperProvider,
                                                             Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
                                                             Provider<CacheManager> cacheManagerProvider,
                                                             Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
                                                             Provider<Context> contextProvider,
                                                             Provider<ConsoleConnectionWrapper> workoutServiceProvider,
                                                             Provider<SessionStore> sessionStoreProvider,
                                                             Provider<JrnyContentManager> jrnyContentManagerProvider,
                                                             Provider<PickerBarDataStore> pickerBarDataStoreProvider,
                                                             Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        return new AppModule_ProvidesHalManagerFactory(module, apiWrapperProvider, machineConnectionManagerProvider, cacheManagerProvider, audioPlaybackManagerProvider, contextProvider, workoutServiceProvider, sessionStoreProvider, jrnyContentManagerProvider, pickerBarDataStoreProvider, firebaseConfigRepositoryProvider);
    }

    /**
     * The ten values are forwarded to module.providesHalManager in this same order. The method can
     * be called directly by code that already holds all ten, and it still applies the null check.
     */
    public static HalManager providesHalManager(AppModule module,
                                                ApiWrapper apiWrapper,
                                                MachineConnectionWrapper machineConnectionWrapper,
                                                CacheManager cacheManager,
                                                AudioPlaybackManager audioPlaybackManager,
                                                Context context,
                                                ConsoleConnectionWrapper consoleConnectionWrapper,
                                                SessionStore sessionStore,
                                                JrnyContentManager jrnyContentManager,
                                                PickerBarDataStore pickerBarDataStore,
                                                FirebaseConfigRepository firebaseConfigRepository) {
        return Preconditions.checkNotNull(module.providesHalManager(apiWrapper, machineConnectionWrapper, cacheManager, audioPlaybackManager, context, consoleConnectionWrapper, sessionStore, jrnyContentManager, pickerBarDataStore, firebaseConfigRepository));
    }

    @Override
    public HalManager get() {
        // Arguments are evaluated left to right, from apiWrapperProvider through
        // firebaseConfigRepositoryProvider. A lookup that throws stops the call, and the providers
        // after it are not asked.
        return providesHalManager(module, apiWrapperProvider.get(), machineConnectionManagerProvider.get(), cacheManagerProvider.get(), audioPlaybackManagerProvider.get(), contextProvider.get(), workoutServiceProvider.get(), sessionStoreProvider.get(), jrnyContentManagerProvider.get(), pickerBarDataStoreProvider.get(), firebaseConfigRepositoryProvider.get());
    }
}
