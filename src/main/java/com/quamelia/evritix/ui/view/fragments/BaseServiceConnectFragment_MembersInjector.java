/*
 * Sets the ViewModelProvider.Factory on a BaseServiceConnectFragment. create and the constructor
 * only keep the provider. injectMembers pulls a factory from it, and injectModelFactory assigns
 * that factory to the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseServiceConnectFragment_MembersInjector implements MembersInjector<BaseServiceConnectFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public BaseServiceConnectFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<BaseServiceConnectFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new BaseServiceConnectFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseServiceConnectFragment instance) {
    // The fragment holds the injected factory only after this call, so it must run before the
    // fragment reads modelFactory.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(BaseServiceConnectFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
