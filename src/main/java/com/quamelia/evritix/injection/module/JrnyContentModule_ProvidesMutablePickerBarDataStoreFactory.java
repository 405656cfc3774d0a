/*
 * Builds the MutablePickerBarDataStore by passing a BuildUtils to JrnyContentModule. get()
 * resolves BuildUtils on each call and delegates to the static providesMutablePickerBarDataStore,
 * which null-checks the module's result. The mutable store is the type the PickerBarDataStore
 * factory in this package takes as input.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<BuildUtils> buildUtilsProvider;

    public JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory(JrnyContentModule jrnyContentModule, Provider<BuildUtils> buildUtilsProvider) {
        this.module = jrnyContentModule;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    @Override
    public MutablePickerBarDataStore get() {
        return providesMutablePickerBarDataStore(this.module, this.buildUtilsProvider.get());
    }

    public static JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory create(JrnyContentModule jrnyContentModule, Provider<BuildUtils> buildUtilsProvider) {
        return new JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory(jrnyContentModule, buildUtilsProvider);
    }

    /**
     * A null from the module raises NullPointerException here. Nothing is cached, so each call
     * asks the module for a store again.
     */
    public static MutablePickerBarDataStore providesMutablePickerBarDataStore(JrnyContentModule jrnyContentModule, BuildUtils buildUtils) {
        return Preconditions.checkNotNull(jrnyContentModule.providesMutablePickerBarDataStore(buildUtils));
    }
}
