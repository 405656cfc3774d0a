/*
 * Injects a SetRunningAbilityFragment's modelFactory field from a Dagger provider held by the
 * injector. create is a static shortcut for the constructor, and injectMembers routes the
 * provider's value through injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SetRunningAbilityFragment_MembersInjector implements MembersInjector<SetRunningAbilityFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public SetRunningAbilityFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<SetRunningAbilityFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new SetRunningAbilityFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(SetRunningAbilityFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(SetRunningAbilityFragment instance) {
        // Each call performs one get and one field write, so repeated injection replaces the
        // fragment's factory each time.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
