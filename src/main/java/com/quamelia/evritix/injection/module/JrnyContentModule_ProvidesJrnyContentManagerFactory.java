/*
 * Assembles the JrnyContentManager from twelve dependencies plus JrnyContentModule, the most
 * inputs of any factory here. Several inputs are types that other factories in this package
 * produce: the guest recommendation and guest workout repositories, the PickerBarDataStore, the
 * ContentUpdateNotifier and the CompatibleProductsProvider. The CompletedManager and
 * FavoritesManager factories in turn consume a JrnyContentManager. Each get() resolves all twelve
 * providers in declaration order and passes them to the static providesJrnyContentManager, which
 * calls the module and throws NullPointerException on a null result. The factory keeps no
 * instance, so each get() repeats the whole resolution.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider;
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesJrnyContentManagerFactory implements Provider {
    /**
     * The module's providesJrnyContentManager does the actual construction; this factory only
     * gathers its arguments.
     */
    private final JrnyContentModule module;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<RecommendationsStateStore> recommendationsStateStoreProvider;
    /**
     * Guest and non-guest repositories are injected side by side: for recommendations here and the
     * next field, and for workout contents in the two after. The factory passes all four every
     * time and does not choose between them.
     */
    private final Provider<GuestRecommendationsRepository> guestRecommendationsRepositoryProvider;
    private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;
    private final Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider;
    private final Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider;
    private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;
    private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;
    private final Provider<TabContentConfiguratorFactory> tabContentConfiguratorFactoryProvider;
    private final Provider<AccessManager> accessManagerProvider;
    private final Provider<NetworkStateManager> networkStateManagerProvider;
    /**
     * Named without the Provider suffix the other fields use, yet it holds a
     * Provider<CompatibleProductsProvider>. get() still calls it to obtain the value.
     */
    private final Provider<CompatibleProductsProvider> compatibleProductsProvider;

    /**
     * The constructor only stores the thirteen references and invokes no provider. Building this
     * factory never triggers construction of any dependency; that waits for get().
     */
    public JrnyContentModule_ProvidesJrnyContentManagerFactory(JrnyContentModule jrnyContentModule, Provider<SessionStore> sessionStoreProvider, Provider<RecommendationsStateStore> recommendationsStateStoreProvider, Provider<GuestRecommendationsRepository> guestRecommendationsRepositoryProvider, Provider<RecommendationsRepository> recommendationsRepositoryProvider, Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider, Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider, Provider<PickerBarDataStore> pickerBarDataStoreProvider, Provider<ContentUpdateNotifier> contentUpdateNotifierProvider, Provider<TabContentConfiguratorFactory> tabContentConfiguratorFactoryProvider, Provider<AccessManager> accessManagerProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<CompatibleProductsProvider> compatibleProductsProvider) {
        this.module = jrnyContentModule;
        this.sessionStoreProvider = sessionStoreProvider;
        this.recommendationsStateStoreProvider = recommendationsStateStoreProvider;
        this.guestRecommendationsRepositoryProvider = guestRecommendationsRepositoryProvider;
        this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
        this.guestWorkoutContentsRepositoryProvider = guestWorkoutContentsRepositoryProvider;
        this.workoutContentsRepositoryProvider = workoutContentsRepositoryProvider;
        this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
        this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
        this.tabContentConfiguratorFactoryProvider = tabContentConfiguratorFactoryProvider;
        this.accessManagerProvider = accessManagerProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.compatibleProductsProvider = compatibleProductsProvider;
    }

    @Override
    public JrnyContentManager get() {
        // Argument order follows the field order, and Java evaluates it left to right, so
        // SessionStore is resolved first and CompatibleProductsProvider last. If the fifth
        // provider (GuestWorkoutContentsRepository) throws, the first four have already been
        // resolved and the remaining seven are skipped.
        return providesJrnyContentManager(this.module, this.sessionStoreProvider.get(), this.recommendationsStateStoreProvider.get(), this.guestRecommendationsRepositoryProvider.get(), this.recommendationsRepositoryProvider.get(), this.guestWorkoutContentsRepositoryProvider.get(), this.workoutContentsRepositoryProvider.get(), this.pickerBarDataStoreProvider.get(), this.contentUpdateNotifierProvider.get(), this.tabContentConfiguratorFactoryProvider.get(), this.accessManagerProvider.get(), this.networkStateManagerProvider.get(), this.compatibleProductsProvider.get());
    }

    /**
     * Takes the same thirteen arguments as the constructor, in the same order. Adding a dependency
     * means extending the fields, the constructor, create, get and providesJrnyContentManager
     * together.
     */
    public static JrnyContentModule_ProvidesJrnyContentManagerFactory create(JrnyContentModule jrnyContentModule, Provider<SessionStore> sessionStoreProvider, Provider<RecommendationsStateStore> recommendationsStateStoreProvider, Provider<GuestRecommendationsRepository> guestRecommendationsRepositoryProvider, Provider<RecommendationsRepository> recommendationsRepositoryProvider, Provider<GuestWorkoutContentsRepository> guestWorkoutContentsRepositoryProvider, Provider<WorkoutContentsRepository> workoutContentsRepositoryProvider, Provider<PickerBarDataStore> pickerBarDataStoreProvider, Provider<ContentUpdateNotifier> contentUpdateNotifierProvider, Provider<TabContentConfiguratorFactory> tabContentConfiguratorFactoryProvider, Provider<AccessManager> accessManagerProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<CompatibleProductsProvider> compatibleProductsProvider) {
        return new JrnyContentModule_ProvidesJrnyContentManagerFactory(jrnyContentModule, sessionStoreProvider, recommendationsStateStoreProvider, guestRecommendationsRepositoryProvider, recommendationsRepositoryProvider, guestWorkoutContentsRepositoryProvider, workoutContentsRepositoryProvider, pickerBarDataStoreProvider, contentUpdateNotifierProvider, tabContentConfiguratorFactoryProvider, accessManagerProvider, networkStateManagerProvider, compatibleProductsProvider);
    }

    /**
     * Forwards its twelve dependency arguments to the module unchanged and in the same order.
     * Dagger's checkNotNull makes a null JrnyContentManager fail here with NullPointerException,
     * instead of being handed to consumers such as the CompletedManager and FavoritesManager
     * factories.
     */
    public static JrnyContentManager providesJrnyContentManager(JrnyContentModule jrnyContentModule, SessionStore sessionStore, RecommendationsStateStore recommendationsStateStore, GuestRecommendationsRepository guestRecommendationsRepository, RecommendationsRepository recommendationsRepository, GuestWorkoutContentsRepository guestWorkoutContentsRepository, WorkoutContentsRepository workoutContentsRepository, PickerBarDataStore pickerBarDataStore, ContentUpdateNotifier contentUpdateNotifier, TabContentConfiguratorFactory tabContentConfiguratorFactory, AccessManager accessManager, NetworkStateManager networkStateManager, CompatibleProductsProvider compatibleProductsProvider) {
        return Preconditions.checkNotNull(jrnyContentModule.providesJrnyContentManager(sessionStore, recommendationsStateStore, guestRecommendationsRepository, recommendationsRepository, guestWorkoutContentsRepository, workoutContentsRepository, pickerBarDataStore, contentUpdateNotifier, tabContentConfiguratorFactory, accessManager, networkStateManager, compatibleProductsProvider));
    }
}
