/*
 * Sets the modelFactory field of a RightDrawerMachineFragment from a Dagger provider. The injector
 * stores only that provider, so one injector instance can serve any number of fragments, each
 * receiving a value from get at the moment it is injected.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RightDrawerMachineFragment_MembersInjector implements MembersInjector<RightDrawerMachineFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public RightDrawerMachineFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<RightDrawerMachineFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new RightDrawerMachineFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Assigns without validation, so the field ends up null if null is passed, and any earlier
     * factory is replaced.
     */
    public static void injectModelFactory(RightDrawerMachineFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerMachineFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
