/*
 * Provides a LanguageManager by resolving an Android Context and a FirebaseConfigRepository and
 * passing both to AppModule.providesLanguageManager. The factory stores only the module and the
 * two providers, resolves them afresh on each get(), and throws NullPointerException if the module
 * returns null.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.language.LanguageManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesLanguageManagerFactory implements Provider<LanguageManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    public AppModule_ProvidesLanguageManagerFactory(AppModule module,
                                                    Provider<Context> contextProvider,
                                                    Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    }

    public static AppModule_ProvidesLanguageManagerFactory create(AppModule module,
                                                                  Provider<Context> contextProvider,
                                                                  Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        return new AppModule_ProvidesLanguageManagerFactory(module, contextProvider, firebaseConfigRepositoryProvider);
    }

    /**
     * This is the direct form for callers holding a Context and a repository already. The null
     * check applies here, not in get().
     */
    public static LanguageManager providesLanguageManager(AppModule module,
                                                          Context context,
                                                          FirebaseConfigRepository firebaseConfigRepository) {
        return Preconditions.checkNotNull(module.providesLanguageManager(context, firebaseConfigRepository));
    }

    @Override
    public LanguageManager get() {
        // The Context is resolved before the repository. A failure from contextProvider therefore
        // leaves firebaseConfigRepositoryProvider uncalled.
        return providesLanguageManager(module, contextProvider.get(), firebaseConfigRepositoryProvider.get());
    }
}
