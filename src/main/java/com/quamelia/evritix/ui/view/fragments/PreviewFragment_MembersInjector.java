package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects the single modelFactory field of PreviewFragment from one provider, calling it once per
 * injected instance.
 */
public final class PreviewFragment_MembersInjector implements a_2<PreviewFragment> {
    private final Provider<J_2.b_2> modelFactoryProvider;

    public PreviewFragment_MembersInjector(Provider<J_2.b_2> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static a_2<PreviewFragment> create(Provider<J_2.b_2> modelFactoryProvider) {
        return new PreviewFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Plain field write with no null check. The field must stay non-final and visible to this
     * package.
     */
    public static void injectModelFactory(PreviewFragment instance, J_2.b_2 modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(PreviewFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
