/*
 * Builds a GuestRecommendationsRepository for injection from four dependencies routed through
 * JrnyContentModule. Each get() resolves an IfaStore, a Gson, an Android Context and a
 * RecommendationsStateStore, in that order. It then passes them to the static
 * providesGuestRecommendationsRepository, which calls the module and throws NullPointerException
 * on a null result. The IfaStore it needs is the type the IfaStore factory in this package
 * supplies. Nothing is resolved at construction and nothing is cached, so every get() repeats the
 * full resolution.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<IfaStore> ifaStoreProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<RecommendationsStateStore> recommendationsStateStoreProvider;

    public JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory(JrnyContentModule jrnyContentModule, Provider<IfaStore> ifaStoreProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<RecommendationsStateStore> recommendationsStateStoreProvider) {
        this.module = jrnyContentModule;
        this.ifaStoreProvider = ifaStoreProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.recommendationsStateStoreProvider = recommendationsStateStoreProvider;
    }

    @Override
    public GuestRecommendationsRepository get() {
        // Java evaluates arguments left to right, so the providers are called with IfaStore first
        // and RecommendationsStateStore last. If a provider throws, the later ones never run.
        return providesGuestRecommendationsRepository(this.module, this.ifaStoreProvider.get(), this.gsonProvider.get(), this.contextProvider.get(), this.recommendationsStateStoreProvider.get());
    }

    public static JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory create(JrnyContentModule jrnyContentModule, Provider<IfaStore> ifaStoreProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<RecommendationsStateStore> recommendationsStateStoreProvider) {
        return new JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory(jrnyContentModule, ifaStoreProvider, gsonProvider, contextProvider, recommendationsStateStoreProvider);
    }

    /**
     * Parameter order must line up with the module method's signature. The four types all differ,
     * so a mismatch fails to compile rather than silently swapping values.
     */
    public static GuestRecommendationsRepository providesGuestRecommendationsRepository(JrnyContentModule jrnyContentModule, IfaStore ifaStore, Gson gson, Context context, RecommendationsStateStore recommendationsStateStore) {
        return Preconditions.checkNotNull(jrnyContentModule.providesGuestRecommendationsRepository(ifaStore, gson, context, recommendationsStateStore));
    }
}
