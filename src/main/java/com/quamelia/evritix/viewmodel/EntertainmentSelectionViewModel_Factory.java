/*
 * Builds EntertainmentSelectionViewModel objects from nineteen dependency sources, each held as a
 * javax.inject.Provider. The constructor or create() stores the sources once. Each get() then
 * pulls one value from every source, in the constructor's parameter order, and hands them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with objects the caller already holds, which skips the sources entirely. The factory keeps no
 * state besides the nineteen final references, and every get() returns a newly constructed view
 * model.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.StreamingEntertainmentProvider;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.music.players.common.MusicMapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.WorkoutManager;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code that sees only Provider gets an Object back; the
 * covariant get() below returns the concrete view model only to callers that hold this factory
 * type.
 */
public final class EntertainmentSelectionViewModel_Factory implements Provider {
	/**
	 * Each field is a source, not a value: nothing is fetched until get() runs, so a source may
	 * return a fresh object or the same one on each call, and this class does not decide which.
	 */
	private final Provider<Context> contextProvider;
	private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
	private final Provider<MusicManager> musicManagerProvider;
	private final Provider<MusicMapper> musicMapperProvider;
	/**
	 * Supplies the MachineConnectionWrapper, passed to the view model as its fifth argument.
	 */
	private final Provider<MachineConnectionWrapper> connectionManagerProvider;
	private final Provider<AccessManager> accessManagerProvider;
	/**
	 * Supplies the ConsoleConnectionWrapper, passed as the seventh argument.
	 */
	private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;
	private final Provider<CoachingEngine> coachingEngineProvider;
	private final Provider<JrnyContentManager> jrnyContentManagerProvider;
	/**
	 * Unlike its neighbours this field has no Provider suffix, yet it still holds a source of
	 * StreamingEntertainmentProvider values, not an instance.
	 */
	private final Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider;
	private final Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider;
	private final Provider<WorkoutManager> workoutManagerProvider;
	private final Provider<UiWorkoutMapper> workoutMapperProvider;
	private final Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider;
	private final Provider<CompositeTracker> eventTrackerProvider;
	private final Provider<StartWorkoutUtils> startWorkoutUtilsProvider;
	private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;
	private final Provider<GenericErrorUtil> genericErrorUtilProvider;
	private final Provider<BuildUtils> buildUtilsProvider;

	/**
	 * Stores the nineteen sources without calling any of them and without null checks, so a null
	 * source is only noticed as a NullPointerException when get() reaches it.
	 */
	public EntertainmentSelectionViewModel_Factory(
			Provider<Context> contextProvider,
			Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
			Provider<MusicManager> musicManagerProvider,
			Provider<MusicMapper> musicMapperProvider,
			Provider<MachineConnectionWrapper> connectionManagerProvider,
			Provider<AccessManager> accessManagerProvider,
			Provider<ConsoleConnectionWrapper> workoutServiceProvider,
			Provider<CoachingEngine> coachingEngineProvider,
			Provider<JrnyContentManager> jrnyContentManagerProvider,
			Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider,
			Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider,
			Provider<WorkoutManager> workoutManagerProvider,
			Provider<UiWorkoutMapper> workoutMapperProvider,
			Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider,
			Provider<CompositeTracker> eventTrackerProvider,
			Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
			Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
			Provider<GenericErrorUtil> genericErrorUtilProvider,
			Provider<BuildUtils> buildUtilsProvider) {
		// Each assignment copies a reference only; the order of these assignments has no effect
		// because nothing is fetched here.
		this.contextProvider = contextProvider;
		this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
		this.musicManagerProvider = musicManagerProvider;
		this.musicMapperProvider = musicMapperProvider;
		this.connectionManagerProvider = connectionManagerProvider;
		this.accessManagerProvider = accessManagerProvider;
		this.workoutServiceProvider = workoutServiceProvider;
		this.coachingEngineProvider = coachingEngineProvider;
		this.jrnyContentManagerProvider = jrnyContentManagerProvider;
		this.streamingEntertainmentProvider = streamingEntertainmentProvider;
		this.spotifyAuthenticationHandlerProvider = spotifyAuthenticationHandlerProvider;
		this.workoutManagerProvider = workoutManagerProvider;
		this.workoutMapperProvider = workoutMapperProvider;
		this.jrnyContentSorterFactoryProvider = jrnyContentSorterFactoryProvider;
		this.eventTrackerProvider = eventTrackerProvider;
		this.startWorkoutUtilsProvider = startWorkoutUtilsProvider;
		this.allowedToProceedUtilsProvider = allowedToProceedUtilsProvider;
		this.genericErrorUtilProvider = genericErrorUtilProvider;
		this.buildUtilsProvider = buildUtilsProvider;
	}

	/**
	 * Static equivalent of the constructor; it adds no checks or caching, so two calls with the
	 * same sources give two separate factories.
	 */
	public static EntertainmentSelectionViewModel_Factory create(Provider<Context> contextProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<MusicManager> musicManagerProvider, Provider<MusicMapper> musicMapperProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<AccessManager> accessManagerProvider, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<CoachingEngine> coachingEngineProvider, Provider<JrnyContentManager> jrnyContentManagerProvider, Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider, Provider<SpotifyAuthenticationHandler> spotifyAuthenticationHandlerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<UiWorkoutMapper> workoutMapperProvider, Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider, Provider<CompositeTracker> eventTrackerProvider, Provider<StartWorkoutUtils> startWorkoutUtilsProvider, Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider, Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<BuildUtils> buildUtilsProvider) {
		return new EntertainmentSelectionViewModel_Factory(contextProvider, legacyAnalyticsMgrProvider, musicManagerProvider, musicMapperProvider, connectionManagerProvider, accessManagerProvider, workoutServiceProvider, coachingEngineProvider, jrnyContentManagerProvider, streamingEntertainmentProvider, spotifyAuthenticationHandlerProvider, workoutManagerProvider, workoutMapperProvider, jrnyContentSorterFactoryProvider, eventTrackerProvider, startWorkoutUtilsProvider, allowedToProceedUtilsProvider, genericErrorUtilProvider, buildUtilsProvider);
	}

	/**
	 * Builds the view model straight from ready objects. Every parameter type differs from the
	 * others, so passing two arguments in swapped positions fails to compile rather than wiring
	 * the wrong object; the parameter named streamingEntertainmentProvider here is a
	 * StreamingEntertainmentProvider instance, not a source.
	 */
	public static EntertainmentSelectionViewModel newInstance(Context context, LegacyAnalyticsMgr legacyAnalyticsMgr, MusicManager musicManager, MusicMapper musicMapper, MachineConnectionWrapper connectionManager, AccessManager accessManager, ConsoleConnectionWrapper workoutService, CoachingEngine coachingEngine, JrnyContentManager jrnyContentManager, StreamingEntertainmentProvider streamingEntertainmentProvider, SpotifyAuthenticationHandler spotifyAuthenticationHandler, WorkoutManager workoutManager, UiWorkoutMapper workoutMapper, JrnyContentSorterFactory jrnyContentSorterFactory, CompositeTracker eventTracker, StartWorkoutUtils startWorkoutUtils, AllowedToProceedUtils allowedToProceedUtils, GenericErrorUtil genericErrorUtil, BuildUtils buildUtils) {
		return new EntertainmentSelectionViewModel(context, legacyAnalyticsMgr, musicManager, musicMapper, connectionManager, accessManager, workoutService, coachingEngine, jrnyContentManager, streamingEntertainmentProvider, spotifyAuthenticationHandler, workoutManager, workoutMapper, jrnyContentSorterFactory, eventTracker, startWorkoutUtils, allowedToProceedUtils, genericErrorUtil, buildUtils);
	}

	@Override
	public EntertainmentSelectionViewModel get() {
		// Java evaluates the arguments left to right, so the sources are queried in field order,
		// context first and buildUtilsProvider last; if one throws, the later ones are never
		// called and no view model is created. For example, a failure in
		// jrnyContentManagerProvider, the ninth source, leaves the last ten untouched.
		return newInstance(contextProvider.get(), legacyAnalyticsMgrProvider.get(), musicManagerProvider.get(), musicMapperProvider.get(), connectionManagerProvider.get(), accessManagerProvider.get(), workoutServiceProvider.get(), coachingEngineProvider.get(), jrnyContentManagerProvider.get(), streamingEntertainmentProvider.get(), spotifyAuthenticationHandlerProvider.get(), workoutManagerProvider.get(), workoutMapperProvider.get(), jrnyContentSorterFactoryProvider.get(), eventTrackerProvider.get(), startWorkoutUtilsProvider.get(), allowedToProceedUtilsProvider.get(), genericErrorUtilProvider.get(), buildUtilsProvider.get());
	}
}
