/*
 * Supplies Gson by calling AppModule.providesGson, which takes no dependencies, and rejects a null
 * result.
 */
package com.quamelia.evritix.injection.module;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesGsonFactory implements Provider<Gson> {
    private final AppModule module;

    public AppModule_ProvidesGsonFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesGsonFactory create(AppModule module) {
        return new AppModule_ProvidesGsonFactory(module);
    }

    public static Gson providesGson(AppModule module) {
        return Preconditions.checkNotNull(module.providesGson());
    }


    @Override
    public Gson get() {
        // The module is called again on every get(). Whether the same Gson comes back is up to
        // AppModule.
        return providesGson(module);
    }
}
