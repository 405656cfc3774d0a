/*
 * Supplies an ApiResponsesMapper for injection by delegating to the ApiModule it holds. Both get()
 * and the static provideApiResponsesMapper end in module.provideApiResponsesMapper(), whose result
 * passes through Dagger's checkNotNullFromProvides, so a null from the module throws a
 * NullPointerException instead of being injected.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.mapper.ApiResponsesMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiResponsesMapperFactory implements Provider {
    private final ApiModule module;
    
    public ApiModule_ProvideApiResponsesMapperFactory(final ApiModule module) {
        this.module = module;
    }
    
    public static ApiModule_ProvideApiResponsesMapperFactory create(final ApiModule module) {
        return new ApiModule_ProvideApiResponsesMapperFactory(module);
    }
    
    public static ApiResponsesMapper provideApiResponsesMapper(final ApiModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideApiResponsesMapper());
    }
    
    @Override
    public ApiResponsesMapper get() {
        return provideApiResponsesMapper(module);
    }
}
