/*
 * Exposes a PickerBarDataStore by handing a MutablePickerBarDataStore, the type the neighbouring
 * factory builds, to JrnyContentModule. get() resolves the mutable store from its provider, then
 * the static providesPickerBarDataStore calls the module and null-checks the result. Whether both
 * types end up as the same object depends on the module method, not on this factory.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesPickerBarDataStoreFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<MutablePickerBarDataStore> mutablePickerBarDataStoreProvider;

    public JrnyContentModule_ProvidesPickerBarDataStoreFactory(JrnyContentModule jrnyContentModule, Provider<MutablePickerBarDataStore> mutablePickerBarDataStoreProvider) {
        this.module = jrnyContentModule;
        this.mutablePickerBarDataStoreProvider = mutablePickerBarDataStoreProvider;
    }

    @Override
    public PickerBarDataStore get() {
        return providesPickerBarDataStore(this.module, this.mutablePickerBarDataStoreProvider.get());
    }

    public static JrnyContentModule_ProvidesPickerBarDataStoreFactory create(JrnyContentModule jrnyContentModule, Provider<MutablePickerBarDataStore> mutablePickerBarDataStoreProvider) {
        return new JrnyContentModule_ProvidesPickerBarDataStoreFactory(jrnyContentModule, mutablePickerBarDataStoreProvider);
    }

    /**
     * Callers that hold a MutablePickerBarDataStore can call this directly. Dagger's checkNotNull
     * throws NullPointerException if the module returns null.
     */
    public static PickerBarDataStore providesPickerBarDataStore(JrnyContentModule jrnyContentModule, MutablePickerBarDataStore mutablePickerBarDataStore) {
        return Preconditions.checkNotNull(jrnyContentModule.providesPickerBarDataStore(mutablePickerBarDataStore));
    }
}
