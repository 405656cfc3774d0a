/*
 * Injects a ServiceInstructionFragment's view model factory. The injector keeps one Provider and,
 * on each injectMembers call, reads a factory from it and assigns it to modelFactory; no other
 * field is touched.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ServiceInstructionFragment_MembersInjector implements MembersInjector<ServiceInstructionFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public ServiceInstructionFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<ServiceInstructionFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new ServiceInstructionFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Usable on its own without an injector instance when a factory is already at hand; whatever
     * is passed, null included, replaces the field.
     */
    public static void injectModelFactory(ServiceInstructionFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(ServiceInstructionFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
