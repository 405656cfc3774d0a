/*
 * Supplies a StreamingEntertainmentProvider by calling StreamingModule with four dependencies: the
 * application context, SettingsManager, AccessManager and LauncherBroadcastManager. The four
 * providers are captured at construction and are only resolved when get() runs, so building this
 * factory creates none of them. get() feeds the resolved values to the static
 * provideStreamingEntertainmentProvider, which can also be called directly when the caller already
 * holds the objects. A null result from the module is rejected there.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.StreamingEntertainmentProvider;
import com.quamelia.evritix.managers.user.AccessManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StreamingModule_ProvideStreamingEntertainmentProviderFactory
        implements Provider{

   private final StreamingModule module;

   private final Provider<Context> appContextProvider;

   private final Provider<SettingsManager> settingsManagerProvider;

   private final Provider<AccessManager> accessManagerProvider;

   private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

   public StreamingModule_ProvideStreamingEntertainmentProviderFactory(StreamingModule module,
                                                                       Provider<Context> appContextProvider,
                                                                       Provider<SettingsManager> settingsManagerProvider,
                                                                       Provider<AccessManager> accessManagerProvider,
                                                                       Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
      this.module = module;
      this.appContextProvider = appContextProvider;
      this.settingsManagerProvider = settingsManagerProvider;
      this.accessManagerProvider = accessManagerProvider;
      this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
   }

   /**
    * Same as calling the constructor. The four providers have distinct generic types, so a swapped
    * argument fails to compile rather than wiring the wrong dependency.
    */
   public static StreamingModule_ProvideStreamingEntertainmentProviderFactory create(StreamingModule module,
                                                                                     Provider<Context> appContextProvider,
                                                                                     Provider<SettingsManager> settingsManagerProvider,
                                                                                     Provider<AccessManager> accessManagerProvider,
                                                                                     Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider) {
      return new StreamingModule_ProvideStreamingEntertainmentProviderFactory(module,
                                                                              appContextProvider,
                                                                              settingsManagerProvider,
                                                                              accessManagerProvider,
                                                                              launcherBroadcastManagerProvider);
   }

   /**
    * Forwards the four objects to the module in the order received and wraps the result in
    * Preconditions.checkNotNull, so a module method that returns null fails here with a
    * NullPointerException rather than later at a use site.
    */
   public static StreamingEntertainmentProvider provideStreamingEntertainmentProvider(StreamingModule instance,
                                                                                      Context context,
                                                                                      SettingsManager settingsManager,
                                                                                      AccessManager accessManager,
                                                                                      LauncherBroadcastManager launcherBroadcastManager) {
      return Preconditions.checkNotNull(instance.provideStreamingEntertainmentProvider(context, settingsManager, accessManager, launcherBroadcastManager));
   }

   /**
    * Resolves the providers left to right, as Java evaluates arguments: context, settings, access,
    * then launcher broadcast. It then delegates to the static method, and every call repeats the
    * module call because no result is kept in this class.
    */
   @Override
   public StreamingEntertainmentProvider get() {
      return provideStreamingEntertainmentProvider(module, appContextProvider.get(), settingsManagerProvider.get(), accessManagerProvider.get(), launcherBroadcastManagerProvider.get());
   }

}
