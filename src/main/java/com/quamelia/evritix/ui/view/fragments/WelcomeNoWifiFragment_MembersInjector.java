/*
 * Sets a WelcomeNoWifiFragment's ViewModelProvider.Factory from the provider held by the injector,
 * reading a value from get on each injectMembers call and storing it in the modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WelcomeNoWifiFragment_MembersInjector implements MembersInjector<WelcomeNoWifiFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public WelcomeNoWifiFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<WelcomeNoWifiFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new WelcomeNoWifiFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Writes the field directly, so a caller already holding a factory can inject it without
     * building a provider; null is stored unchanged.
     */
    public static void injectModelFactory(WelcomeNoWifiFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(WelcomeNoWifiFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
