/*
 * Hands out sessions clients bound to the application context and account.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for the Google Fit API entry point (play-services-fitness is not served by the
 * registries): hands out the sessions client, which answers as on a device without Google Fit.
 */
public final class Fitness {
    private Fitness() {
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(context.getApplicationContext(), account);
    }
}
