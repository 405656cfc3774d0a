/*
 * Injects two fields of an UpdateUserProfileFragment: a ViewModelFactory, typed to that concrete
 * class rather than to ViewModelProvider.Factory, and a BuildUtils. Both providers are captured at
 * construction, and injectMembers reads and assigns the model factory first and the build
 * utilities second.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.injection.ViewModelFactory;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpdateUserProfileFragment_MembersInjector implements MembersInjector<UpdateUserProfileFragment> {
    private final Provider<ViewModelFactory> modelFactoryProvider;
    private final Provider<BuildUtils> buildUtilsProvider;

    public UpdateUserProfileFragment_MembersInjector(Provider<ViewModelFactory> modelFactoryProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    public static MembersInjector<UpdateUserProfileFragment> create(Provider<ViewModelFactory> modelFactoryProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new UpdateUserProfileFragment_MembersInjector(modelFactoryProvider, buildUtilsProvider);
    }

    public static void injectBuildUtils(UpdateUserProfileFragment instance, BuildUtils buildUtils) {
        instance.buildUtils = buildUtils;
    }

    public static void injectModelFactory(UpdateUserProfileFragment instance, ViewModelFactory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(UpdateUserProfileFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
        // If the model factory provider throws, this line never runs and buildUtils stays as it
        // was. Each field can also be set alone through its own static method.
        injectBuildUtils(instance, buildUtilsProvider.get());
    }
}
