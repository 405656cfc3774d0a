package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Provider for HeadphoneBroadcastReceiver that delegates to the module method. This class keeps no
 * cached instance, so every get() call reaches the module again.
 */
public final class HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory implements Provider<HeadphoneBroadcastReceiver> {
  private final HeadphonesModule module;

  public HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory(HeadphonesModule module) {
    this.module = module;
  }

  @Override
  public HeadphoneBroadcastReceiver get() {
    // Whether repeated calls share a receiver depends only on the module method, not on this
    // factory.
    return provideHeadphoneBroadcastReceiver(module);
  }

  public static HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory create(
      HeadphonesModule module) {
    return new HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory(module);
  }

  /**
   * Static entry point so callers holding a module can build the receiver without a factory
   * instance. The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static HeadphoneBroadcastReceiver provideHeadphoneBroadcastReceiver(
      HeadphonesModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadphoneBroadcastReceiver());
  }
}
