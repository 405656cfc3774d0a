/*
 * Sets the modelFactory field of a ScreenLockCodeFragment from a ViewModelProvider.Factory. create
 * wraps a provider in an injector. Each injectMembers call fetches one factory from that provider
 * and writes it through the static injectModelFactory helper, which callers can also use directly.
 */
package com.quamelia.evritix.ui.view.modal.screen_lock;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScreenLockCodeFragment_MembersInjector implements MembersInjector<ScreenLockCodeFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public ScreenLockCodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<ScreenLockCodeFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new ScreenLockCodeFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(ScreenLockCodeFragment screenLockCodeFragment, ViewModelProvider.Factory modelFactory) {
        screenLockCodeFragment.modelFactory = modelFactory;
    }

    public void injectMembers(ScreenLockCodeFragment screenLockCodeFragment) {
        // The factory is taken from the provider on every call rather than cached in this
        // injector.
        injectModelFactory(screenLockCodeFragment, this.modelFactoryProvider.get());
    }
}
