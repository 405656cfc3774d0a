/*
 * Dagger module that wires the content layer: repositories for guest and signed-in workout
 * contents and recommendations, the stores they share, the picker bar store and manager, and the
 * content manager built on top of them. Most bindings are @Singleton, so within a component each
 * store is one instance shared by every consumer. For example, one RecommendationsStateStore
 * reaches both recommendation repositories and the content manager, and one ContentUpdateNotifier
 * reaches the workout repository and the content manager. Construction flows upward: repositories
 * and stores first, then JrnyContentManagerImpl, then PickerBarManagerImpl, which needs that
 * manager, then ProductConnectionManager, which needs the picker bar manager.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.google.gson.Gson
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.JrnyContentManagerImpl
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactoryImpl
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilterImpl
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStoreImpl
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManagerImpl
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactoryImpl
import com.quamelia.evritix.managers.content.preview.PreviewSectionsMapper
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepositoryImpl
import com.quamelia.evritix.managers.content.recommendations.RecommendationsParamsStateValidator
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepository
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepositoryImpl
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStoreImpl
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStoreImpl
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepositoryImpl
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsParamsStateValidator
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepositoryImpl
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.util.BuildUtils

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

/**
 * Open class with mostly open provider methods, so a subclass module can override those bindings;
 * the provider methods not marked open cannot be replaced that way.
 */
@Module
open class JrnyContentModule {

    /**
     * Singleton, so every consumer gets the same filter, including the Provider handed to the tab
     * configurator factory.
     */
    @Provides
    @Singleton
    fun provideContentFilter(viManager: ViManagerWrapper, buildUtils: BuildUtils): JrnyContentDataFilter =
        JrnyContentDataFilterImpl(viManager, buildUtils)

    /**
     * Unscoped: Dagger calls this method for every injection site, so each consumer gets a fresh
     * PreviewDetailsFactoryImpl. Its PreviewSectionsMapper argument is also new each time, because
     * that binding is unscoped too.
     */
    @Provides
    fun providePreviewDetailsFactory(
        accessManager: AccessManager,
        previewSectionsMapper: PreviewSectionsMapper,
        sessionStore: SessionStore,
        pickerBarDataStore: PickerBarDataStore,
        buildUtils: BuildUtils
    ): PreviewDetailsFactory =
        PreviewDetailsFactoryImpl(
            accessManager,
            previewSectionsMapper,
            sessionStore,
            pickerBarDataStore,
            buildUtils
        )

    /**
     * Unscoped, so a new mapper is built on each request. Its store, manager and repository
     * dependencies are singletons, so separate mappers still read the same picker bar and session
     * state.
     */
    @Provides
    fun providePreviewSectionsMapper(
        context: Context,
        accessManager: AccessManager,
        appConfigStorage: AppConfigStorage,
        pickerBarDataStore: PickerBarDataStore,
        cardioTargetsManager: CardioTargetsManager,
        sessionStore: SessionStore,
        firebaseConfigRepository: FirebaseConfigRepository,
        buildUtils: BuildUtils
    ): PreviewSectionsMapper =
        PreviewSectionsMapper(
            context,
            accessManager,
            appConfigStorage,
            pickerBarDataStore,
            cardioTargetsManager,
            sessionStore,
            firebaseConfigRepository,
            buildUtils
        )

    /**
     * Three dependencies arrive as Provider wrappers: the sorter factory, the content filter and
     * the machine connection wrapper. Each is looked up only when the factory calls get(), not
     * when the factory is constructed. The filter is a singleton, so every get() on it returns the
     * same instance; the other two follow whatever scope their own bindings have.
     */
    @Provides
    @Singleton
    fun provideTabContentConfigurator(
        context: Context,
        accessData: AccessManager,
        ifaStore: IfaStore,
        jrnyContentSorterFactory: Provider<JrnyContentSorterFactory>,
        sessionStore: SessionStore,
        workoutContentsRepository: WorkoutContentsRepository,
        guestWorkoutContentsRepository: GuestWorkoutContentsRepository,
        firebaseConfigRepository: FirebaseConfigRepository,
        pickerBarDataStore: PickerBarDataStore,
        jrnyContentDataFilter: Provider<JrnyContentDataFilter>,
        machineConnectionManager: Provider<MachineConnectionWrapper>,
        buildUtils: BuildUtils,
    ): TabContentConfiguratorFactory =
        TabContentConfiguratorFactoryImpl(
            context,
            accessData,
            ifaStore,
            jrnyContentSorterFactory,
            sessionStore,
            workoutContentsRepository,
            guestWorkoutContentsRepository,
            firebaseConfigRepository,
            pickerBarDataStore,
            jrnyContentDataFilter,
            machineConnectionManager,
            buildUtils
        )

    /**
     * One AutoAdjustRoutesStore is shared by the workout contents repository, the recommendations
     * repository and ProductConnectionManager, so state held there is seen by all three.
     */
    @Provides
    @Singleton
    open fun providesAutoAdjustRoutesStore(
        workoutService: ConsoleConnectionWrapper,
        buildUtils: BuildUtils
    ): AutoAdjustRoutesStore = AutoAdjustRoutesStore(workoutService, buildUtils)

    @Provides
    @Singleton
    open fun providesCompatibleProductsProvider(
        firebaseConfigRepository: FirebaseConfigRepository,
        settingsManager: SettingsManager,
        connectionWrapper: MachineConnectionWrapper,
    ): CompatibleProductsProvider = CompatibleProductsProvider(firebaseConfigRepository, settingsManager, connectionWrapper)

    /**
     * Creates no object and aliases the JrnyContentManager singleton instead, so completed-state
     * calls go through the same manager as the rest of the content flow. This compiles only while
     * JrnyContentManager is a subtype of CompletedManager.
     */
    @Provides
    @Singleton
    open fun providesCompletedManager(
        jrnyContentManager: JrnyContentManager
    ): CompletedManager = jrnyContentManager

    /**
     * The one notifier instance is passed to both WorkoutContentsRepositoryImpl and
     * JrnyContentManagerImpl, so the repository and the manager share it.
     */
    @Provides
    @Singleton
    open fun providesContentUpdateNotifier(): ContentUpdateNotifier = ContentUpdateNotifier()

    /**
     * Same aliasing as CompletedManager: favorites calls reach the single JrnyContentManager
     * instance.
     */
    @Provides
    @Singleton
    open fun providesFavoritesManager(
        jrnyContentManager: JrnyContentManager
    ): FavoritesManager = jrnyContentManager

    /**
     * Guest recommendations share the IfaStore and RecommendationsStateStore singletons with the
     * signed-in repository and the content manager.
     */
    @Provides
    @Singleton
    open fun providesGuestRecommendationsRepository(
        ifaStore: IfaStore,
        gson: Gson,
        context: Context,
        recommendationsStateStore: RecommendationsStateStore,
    ): GuestRecommendationsRepository =
        GuestRecommendationsRepositoryImpl(ifaStore, gson, context, recommendationsStateStore)

    @Provides
    @Singleton
    open fun providesGuestWorkoutContentsRepository(
        workoutService: ConsoleConnectionWrapper,
        apiWrapper: ApiWrapper,
        gson: Gson,
        context: Context,
        settingsManager: SettingsManager,
    ): GuestWorkoutContentsRepository =
        GuestWorkoutContentsRepositoryImpl(workoutService, apiWrapper, gson, context, settingsManager)

    /**
     * Has no dependencies; the singleton scope makes this one instance the store shared by both
     * recommendation repositories and the tab configurator factory.
     */
    @Provides
    @Singleton
    open fun providesIfaStore(): IfaStore = IfaStoreImpl()

    /**
     * Constructor arguments are positional, and their order differs from this parameter list:
     * recommendationsRepository comes before guestRecommendationsRepository, and
     * compatibleProductsProvider comes before networkStateManager. Any edit must therefore follow
     * JrnyContentManagerImpl's constructor order. This method is not open, so a subclass module
     * cannot replace the binding.
     */
    @Provides
    @Singleton
    fun providesJrnyContentManager(
        sessionStore: SessionStore,
        recommendationsStateStore: RecommendationsStateStore,
        guestRecommendationsRepository: GuestRecommendationsRepository,
        recommendationsRepository: RecommendationsRepository,
        guestWorkoutContentsRepository: GuestWorkoutContentsRepository,
        workoutContentsRepository: WorkoutContentsRepository,
        pickerBarDataStore: PickerBarDataStore,
        contentUpdateNotifier: ContentUpdateNotifier,
        tabContentConfiguratorFactory: TabContentConfiguratorFactory,
        accessManager: AccessManager,
        networkStateManager: NetworkStateManager,
        compatibleProductsProvider: CompatibleProductsProvider,
    ): JrnyContentManager =
        JrnyContentManagerImpl(
            sessionStore,
            recommendationsRepository,
            guestRecommendationsRepository,
            recommendationsStateStore,
            workoutContentsRepository,
            guestWorkoutContentsRepository,
            pickerBarDataStore,
            contentUpdateNotifier,
            tabContentConfiguratorFactory,
            accessManager,
            compatibleProductsProvider,
            networkStateManager,
        )

    /**
     * This is where the picker bar store object is created; the read-only binding below reuses
     * this instance.
     */
    @Provides
    @Singleton
    open fun providesMutablePickerBarDataStore(buildUtils: BuildUtils): MutablePickerBarDataStore = PickerBarDataStoreImpl(buildUtils)

    /**
     * Returns the mutable store through its read-only interface. Classes given PickerBarDataStore
     * therefore see writes made through MutablePickerBarDataStore by PickerBarManagerImpl and
     * ProductConnectionManager.
     */
    @Provides
    @Singleton
    open fun providesPickerBarDataStore(mutablePickerBarDataStore: MutablePickerBarDataStore): PickerBarDataStore = mutablePickerBarDataStore

    /**
     * Depends on the JrnyContentManager singleton and receives the picker bar store through its
     * mutable interface. It can therefore change state that every holder of PickerBarDataStore
     * sees.
     */
    @Provides
    @Singleton
    open fun providesPickerBarManager(
        context: Context,
        firebaseConfigRepository: FirebaseConfigRepository,
        sessionStore: SessionStore,
        jrnyContentManager: JrnyContentManager,
        pickerBarDataStore: MutablePickerBarDataStore,
        settingsManager: SettingsManager,
        appLandingStateListener: AppLandingStateListener,
        connectionWrapper: MachineConnectionWrapper,
    ): PickerBarManager =
        PickerBarManagerImpl(
            firebaseConfigRepository,
            sessionStore,
            jrnyContentManager,
            pickerBarDataStore,
            settingsManager,
            appLandingStateListener,
            connectionWrapper,
        )

    /**
     * Last in the construction chain, built on top of PickerBarManager. It gets the same mutable
     * picker bar store, AutoAdjustRoutesStore and CompatibleProductsProvider singletons used
     * elsewhere in this module.
     */
    @Provides
    @Singleton
    open fun providesProductConnectionManager(
        pickerBarManager: PickerBarManager,
        pickerBarDataStore: MutablePickerBarDataStore,
        sessionStore: SessionStore,
        networkStateManager: NetworkStateManager,
        firebaseConfigRepository: FirebaseConfigRepository,
        autoAdjustRoutesStore: AutoAdjustRoutesStore,
        compatibleProductsProvider: CompatibleProductsProvider,
    ): ProductConnectionManager =
        ProductConnectionManager(
            pickerBarManager,
            pickerBarDataStore,
            autoAdjustRoutesStore,
            compatibleProductsProvider,
        )

    /**
     * Unscoped, so each injection gets a new validator. The singleton recommendations repository
     * asks for one only once, when it is built.
     */
    @Provides
    open fun providesRecommendationsParamsStateValidator(
        networkStateManager: NetworkStateManager,
    ): RecommendationsParamsStateValidator = RecommendationsParamsStateValidator(networkStateManager)

    /**
     * Here too the arguments are positional: apiWrapper comes before ifaStore, unlike in the
     * parameter list.
     */
    @Provides
    @Singleton
    open fun providesRecommendationsRepository(
        ifaStore: IfaStore,
        apiWrapper: ApiWrapper,
        recommendationsParamsStateValidator: RecommendationsParamsStateValidator,
        recommendationsStateStore: RecommendationsStateStore,
        autoAdjustRoutesStore: AutoAdjustRoutesStore,
    ): RecommendationsRepository =
        RecommendationsRepositoryImpl(
            apiWrapper,
            ifaStore,
            recommendationsParamsStateValidator,
            recommendationsStateStore,
            autoAdjustRoutesStore,
        )

    /**
     * No-argument singleton; its one instance is the recommendation state shared by both
     * recommendation repositories and JrnyContentManagerImpl.
     */
    @Provides
    @Singleton
    open fun providesRecommendationsStateStore(): RecommendationsStateStore = RecommendationsStateStoreImpl()

    /**
     * Unscoped like the recommendations validator, so the singleton workout repository keeps the
     * one instance it received when it was built.
     */
    @Provides
    open fun providesWorkoutContentsParamsStateValidator(
        networkStateManager: NetworkStateManager,
    ): WorkoutContentsParamsStateValidator = WorkoutContentsParamsStateValidator(networkStateManager)

    @Provides
    @Singleton
    open fun providesWorkoutContentsRepository(
        contentUpdateNotifier: ContentUpdateNotifier,
        apiWrapper: ApiWrapper,
        autoAdjustRoutesStore: AutoAdjustRoutesStore,
        workoutContentsParamsStateValidator: WorkoutContentsParamsStateValidator,
    ): WorkoutContentsRepository =
        WorkoutContentsRepositoryImpl(
            contentUpdateNotifier,
            apiWrapper,
            autoAdjustRoutesStore,
            workoutContentsParamsStateValidator,
        )

}
