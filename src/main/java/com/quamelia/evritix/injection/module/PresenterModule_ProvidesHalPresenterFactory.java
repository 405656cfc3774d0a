/*
 * Supplies a HalPresenter for dependency injection by resolving its single HalManager provider on
 * each get() call and passing the value to the module, whose result must be non-null.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.ui.presenter.HalPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PresenterModule_ProvidesHalPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<HalManager> halManagerProvider;

    public PresenterModule_ProvidesHalPresenterFactory(PresenterModule module,
                                                       Provider<HalManager> halManagerProvider) {
        this.module = module;
        this.halManagerProvider = halManagerProvider;
    }

    public static PresenterModule_ProvidesHalPresenterFactory create(PresenterModule module,
                                                                     Provider<HalManager> halManagerProvider) {
        return new PresenterModule_ProvidesHalPresenterFactory(module, halManagerProvider);
    }

    /**
     * The parameter named halManagerProvider holds an already-resolved HalManager, not a Provider.
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static HalPresenter providesHalPresenter(PresenterModule module,
                                                    HalManager halManagerProvider) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.providesHalPresenter(halManagerProvider));
    }

    @Override
    public HalPresenter get() {
        // Each get() makes a fresh module call, and nothing is cached in this class.
        return providesHalPresenter(module, halManagerProvider.get());
    }
}
