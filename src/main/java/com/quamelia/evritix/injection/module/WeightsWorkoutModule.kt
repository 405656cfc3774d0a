/*
 * Builds the weights workout's pose-analysis stack from the bottom up. The config and
 * mapping-config repositories come first, then a metadata repository on the config one, then the
 * VayRepositoryImpl that combines them with its own analyzer and listener. AnalyzerUseCases sits
 * over that repository, and the screen's audio, video, logged-exercise and positioning use cases
 * come last. Nearly everything is @Singleton, so one VayMappingConfigRepository and one
 * WeightsWorkoutAudioUseCases are shared by every consumer here. Only the analyzer and the
 * listener are unscoped, and each call to their providers makes a new object.
 */
package com.quamelia.evritix.injection.module

import android.content.Context
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.VayMetadataApi
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.vay.data.repositories.VayConfigRepositoryImpl
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository
import com.quamelia.evritix.vay.data.repositories.VayRepositoryImpl
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository
import com.quamelia.evritix.vay.domain.interfaces.VayRepository
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import com.quamelia.library.vay.data.network.VayAnalyzer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import listener.VayAnalyzerListener

/**
 * The weights workout: the pose analyzer (Vay), its repositories, and the use cases of the weights
 * workout screen (video, audio, positioning, logged exercises).
 */
@Module
open class WeightsWorkoutModule {

    /**
     * providesVayRepository calls this directly as well, so the repository's analyzer is not one
     * the graph hands to anyone else.
     */
    @Provides
    open fun providesVayAnalyzer(): VayAnalyzer = VayAnalyzer()

    /**
     * Like the analyzer, a new listener on every call.
     */
    @Provides
    open fun providesVayListener(): VayAnalyzerListener = VayAnalyzerListener()

    /**
     * Config comes from AppConfigStorage. The metadata repository and VayRepositoryImpl both take
     * this single instance.
     */
    @Singleton
    @Provides
    open fun providesVayConfigRepository(appConfigStorage: AppConfigStorage): VayConfigRepository =
        VayConfigRepositoryImpl(appConfigStorage)

    /**
     * Built on ApiWrapper and injected into the repository, the analyzer use cases and both
     * positioning use case classes, so all of them read the same mapping.
     */
    @Singleton
    @Provides
    open fun providesVayMappingConfigRepository(apiWrapper: ApiWrapper): VayMappingConfigRepository =
        VayMappingConfigRepository(apiWrapper)

    /**
     * Combines the metadata API, the session store and the shared config repository, so that
     * config provider must be in the same graph.
     */
    @Singleton
    @Provides
    open fun providesVayMetadataRepository(
        metadataService: VayMetadataApi,
        sessionStore: SessionStore,
        vayConfigRepository: VayConfigRepository
    ): VayMetadataRepository = VayMetadataRepository(metadataService, sessionStore, vayConfigRepository)

    /** The repository owns one analyzer and one listener, made here for it alone. */
    @Singleton
    @Provides
    open fun providesVayRepository(
        appContext: Context,
        vayConfigRepository: VayConfigRepository,
        vayMetadataRepository: VayMetadataRepository,
        sessionStore: SessionStore,
        vayMappingConfigRepository: VayMappingConfigRepository,
        settingsManager: SettingsManager
    ): VayRepository = VayRepositoryImpl(
        appContext,
        providesVayAnalyzer(),
        providesVayListener(),
        vayConfigRepository,
        vayMetadataRepository,
        sessionStore,
        vayMappingConfigRepository,
        settingsManager
    )

    /**
     * Sits on the single VayRepository, so every analyzer call made through these use cases
     * reaches the same analyzer instance.
     */
    @Singleton
    @Provides
    open fun providesAnalyzerUseCases(
        vayRepository: VayRepository,
        vayMappingConfigRepository: VayMappingConfigRepository
    ): AnalyzerUseCases = AnalyzerUseCases(vayRepository, vayMappingConfigRepository)

    /**
     * This class and WeightsWorkoutPositioningUseCases get the same analyzer use cases, audio use
     * cases and mapping repository.
     */
    @Singleton
    @Provides
    open fun providesPositioningUseCases(
        appContext: Context,
        analyzerUseCases: AnalyzerUseCases,
        audioUseCases: WeightsWorkoutAudioUseCases,
        vayMappingConfigRepository: VayMappingConfigRepository
    ): InitialPositioningUseCases =
        InitialPositioningUseCases(appContext, analyzerUseCases, audioUseCases, vayMappingConfigRepository)

    /**
     * Shared by both positioning use case classes. It combines playback, voice support, the
     * workout manager, music and access checks.
     */
    @Singleton
    @Provides
    open fun providesWeightsWorkoutAudioUseCases(
        audioPlaybackManager: AudioPlaybackManager,
        voiceSupportManager: VoiceSupportManager,
        weightsWorkoutManager: WeightsWorkoutManager,
        musicManager: MusicManager,
        accessManager: AccessManager
    ): WeightsWorkoutAudioUseCases = WeightsWorkoutAudioUseCases(
        audioPlaybackManager,
        voiceSupportManager,
        weightsWorkoutManager,
        musicManager,
        accessManager
    )

    /**
     * Gets a WeightsWorkoutManager, which the audio and positioning use cases also receive.
     */
    @Singleton
    @Provides
    open fun providesWeightsWorkoutLogExerciseUseCases(
        workoutManager: WeightsWorkoutManager,
        context: Context,
        sessionStore: SessionStore
    ): WeightsWorkoutLogExerciseUseCases = WeightsWorkoutLogExerciseUseCases(workoutManager, context, sessionStore)

    @Singleton
    @Provides
    open fun providesWeightsWorkoutPositioningUseCases(
        audioUseCases: WeightsWorkoutAudioUseCases,
        weightsWorkoutManager: WeightsWorkoutManager,
        analyzerUseCases: AnalyzerUseCases,
        vayMappingConfigRepository: VayMappingConfigRepository
    ): WeightsWorkoutPositioningUseCases = WeightsWorkoutPositioningUseCases(
        audioUseCases,
        weightsWorkoutManager,
        analyzerUseCases,
        vayMappingConfigRepository
    )

    /**
     * Video needs only a Context and the AudioPlaybackManager, which the audio use cases also
     * receive.
     */
    @Singleton
    @Provides
    open fun providesWeightsWorkoutVideoUseCases(
        context: Context,
        audioPlaybackManager: AudioPlaybackManager
    ): WeightsWorkoutVideoUseCases = WeightsWorkoutVideoUseCases(context, audioPlaybackManager)
}
