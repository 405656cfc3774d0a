package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects modelFactory into RightDrawerVolumeFragment, taking one value from the single provider
 * on every injectMembers call.
 */
public final class RightDrawerVolumeFragment_MembersInjector implements a_2<RightDrawerVolumeFragment> {
    private final Provider<J_2.b_2> modelFactoryProvider;

    public RightDrawerVolumeFragment_MembersInjector(Provider<J_2.b_2> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static a_2<RightDrawerVolumeFragment> create(Provider<J_2.b_2> modelFactoryProvider) {
        return new RightDrawerVolumeFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Direct field assignment with no null check, so the fragment field must remain non-final and
     * package-visible.
     */
    public static void injectModelFactory(RightDrawerVolumeFragment instance, J_2.b_2 modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerVolumeFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
