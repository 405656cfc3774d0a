/*
 * Supplies a SharedFileManager directly from AppModule.providesSharedFileManager, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SharedFileManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedFileManagerFactory implements Provider {
   private final AppModule module;

   public AppModule_ProvidesSharedFileManagerFactory(final AppModule module) {
      this.module = module;
   }

   @Override
   public SharedFileManager get() {
      return providesSharedFileManager(module);
   }

   public static AppModule_ProvidesSharedFileManagerFactory create(final AppModule module) {
      return new AppModule_ProvidesSharedFileManagerFactory(module);
   }

   /**
    * With no providers to resolve, each get call just repeats the module call and the non-null
    * check, throwing a NullPointerException on a null result.
    */
   public static SharedFileManager providesSharedFileManager(final AppModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.providesSharedFileManager());
   }
}
