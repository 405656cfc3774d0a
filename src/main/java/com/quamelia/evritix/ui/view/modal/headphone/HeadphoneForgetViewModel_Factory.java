/*
 * Builds HeadphoneForgetViewModel instances for the Provider interface. The factory keeps a
 * provider of HeadphonesConnectionManager. Each get() asks it for a manager and passes it to
 * newInstance, which calls the view model constructor, so every call produces a new view model.
 */
package com.quamelia.evritix.ui.view.modal.headphone;

import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get() still returns the concrete view model through a
 * covariant return.
 */
public final class HeadphoneForgetViewModel_Factory implements Provider {
    private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

    public HeadphoneForgetViewModel_Factory(Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider) {
        this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    }

    public static HeadphoneForgetViewModel_Factory create(Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider) {
        return new HeadphoneForgetViewModel_Factory(headphonesConnectionManagerProvider);
    }

    public static HeadphoneForgetViewModel newInstance(HeadphonesConnectionManager headphonesConnectionManager) {
        return new HeadphoneForgetViewModel(headphonesConnectionManager);
    }

    @Override // javax.inject.Provider
    public HeadphoneForgetViewModel get() {
        return newInstance(this.headphonesConnectionManagerProvider.get());
    }
}
