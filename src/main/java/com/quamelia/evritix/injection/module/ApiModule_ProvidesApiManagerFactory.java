/*
 * Supplies the ApiWrapper that ApiModule.providesApiManager builds from the user session service,
 * session store, OkHttpClient, Gson, workout summary repository and response mapper. Construction
 * only stores the module and six Providers. On get(), five of them are resolved and passed as
 * values, while the UserSessionService Provider is handed over unresolved. The static
 * providesApiManager then rejects a null ApiWrapper with a NullPointerException through Dagger's
 * checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.api.mapper.ApiResponsesMapper;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class ApiModule_ProvidesApiManagerFactory implements Provider {
    private final ApiModule module;
    /**
     * Unlike the other five Providers, this one is never queried here. It reaches the module as a
     * Provider, so when, or whether, a UserSessionService is obtained is up to providesApiManager.
     */
    private final Provider<UserSessionService> userSessionServiceProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;
    private final Provider<ApiResponsesMapper> apiResponsesMapperProvider;
    
    public ApiModule_ProvidesApiManagerFactory(final ApiModule module, final Provider<UserSessionService> userSessionServiceProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Gson> gsonProvider, final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider, final Provider<ApiResponsesMapper> apiResponsesMapperProvider) {
        this.module = module;
        this.userSessionServiceProvider = userSessionServiceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
        this.apiResponsesMapperProvider = apiResponsesMapperProvider;
    }
    
    public static ApiModule_ProvidesApiManagerFactory create(final ApiModule module, final Provider<UserSessionService> userSessionServiceProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<OkHttpClient> okHttpClientProvider, final Provider<Gson> gsonProvider, final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider, final Provider<ApiResponsesMapper> apiResponsesMapperProvider) {
        return new ApiModule_ProvidesApiManagerFactory(module, userSessionServiceProvider, sessionStoreProvider, okHttpClientProvider, gsonProvider, workoutSummaryRepositoryProvider, apiResponsesMapperProvider);
    }
    
    /**
     * Mirrors the module method's signature, including its Provider<UserSessionService> first
     * argument, so callers that already hold the other values can get an ApiWrapper without
     * creating a factory instance.
     */
    public static ApiWrapper providesApiManager(final ApiModule module, final Provider<UserSessionService> userSessionServiceProvider, final SessionStore sessionStore, final OkHttpClient okHttpClient, final Gson gson, final WorkoutSummaryRepository workoutSummaryRepository, final ApiResponsesMapper apiResponsesMapper) {
        return Preconditions.checkNotNullFromProvides(module.providesApiManager(userSessionServiceProvider, sessionStore, okHttpClient, gson, workoutSummaryRepository, apiResponsesMapper));
    }
    
    @Override
    public ApiWrapper get() {
        // Java evaluates these arguments left to right, so the session store, OkHttpClient, Gson,
        // workout summary repository and response mapper are resolved in that order on every call;
        // no ApiWrapper is kept between calls.
        return providesApiManager(module, userSessionServiceProvider, sessionStoreProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), workoutSummaryRepositoryProvider.get(), apiResponsesMapperProvider.get());
    }
}
