/*
 * Fills the three injectable fields of a ModalityPickerBarFragment from Dagger providers. The
 * providers are captured once at construction, and each injectMembers call asks each provider for
 * a value and writes it straight into the fragment's fields: the product connection manager first,
 * then the Firebase config repository, then the picker bar data store. The static inject methods
 * let the same field writes be done one at a time, without an injector instance.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ModalityPickerBarFragment_MembersInjector implements MembersInjector<ModalityPickerBarFragment> {
    /**
     * Providers are held rather than values, so values are read only when a fragment is injected;
     * whether get returns a shared or a new object depends on the binding behind each provider.
     */
    private final Provider<ProductConnectionManager> productConnectionManagerProvider;
    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;
    private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

    public ModalityPickerBarFragment_MembersInjector(Provider<ProductConnectionManager> productConnectionManagerProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<PickerBarDataStore> pickerBarDataStoreProvider) {
        this.productConnectionManagerProvider = productConnectionManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    }

    public static MembersInjector<ModalityPickerBarFragment> create(Provider<ProductConnectionManager> productConnectionManagerProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider, Provider<PickerBarDataStore> pickerBarDataStoreProvider) {
        return new ModalityPickerBarFragment_MembersInjector(productConnectionManagerProvider, firebaseConfigRepositoryProvider, pickerBarDataStoreProvider);
    }

    /**
     * Plain field assignment with no null check, so passing null clears the fragment's field.
     */
    public static void injectFirebaseConfigRepository(ModalityPickerBarFragment instance, FirebaseConfigRepository firebaseConfigRepository) {
        instance.firebaseConfigRepository = firebaseConfigRepository;
    }

    public static void injectPickerBarDataStore(ModalityPickerBarFragment instance, PickerBarDataStore pickerBarDataStore) {
        instance.pickerBarDataStore = pickerBarDataStore;
    }

    public static void injectProductConnectionManager(ModalityPickerBarFragment instance, ProductConnectionManager productConnectionManager) {
        instance.productConnectionManager = productConnectionManager;
    }

    @Override
    public void injectMembers(ModalityPickerBarFragment instance) {
        // If a provider's get throws, the fields assigned before it stay set and the later ones
        // are left untouched.
        injectProductConnectionManager(instance, productConnectionManagerProvider.get());
        injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
        injectPickerBarDataStore(instance, pickerBarDataStoreProvider.get());
    }
}
