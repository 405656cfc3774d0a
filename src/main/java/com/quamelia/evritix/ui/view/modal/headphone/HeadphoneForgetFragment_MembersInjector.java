/*
 * Sets the modelFactory field of a HeadphoneForgetFragment from a ViewModelProvider.Factory.
 * create wraps a provider in an injector. Each injectMembers call then fetches one factory from
 * that provider and writes it through the static injectModelFactory helper, which callers can also
 * use directly.
 */
package com.quamelia.evritix.ui.view.modal.headphone;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HeadphoneForgetFragment_MembersInjector implements MembersInjector<HeadphoneForgetFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public HeadphoneForgetFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<HeadphoneForgetFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new HeadphoneForgetFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(HeadphoneForgetFragment headphoneForgetFragment, ViewModelProvider.Factory modelFactory) {
        headphoneForgetFragment.modelFactory = modelFactory;
    }

    public void injectMembers(HeadphoneForgetFragment headphoneForgetFragment) {
        // The provider is asked again on every call, so each fragment receives whatever that
        // provider returns at that moment.
        injectModelFactory(headphoneForgetFragment, this.modelFactoryProvider.get());
    }
}
