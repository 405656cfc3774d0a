package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Fit's sessions client (play-services-fitness is not served): there is no
 * Google Fit service on this host, so every call fails the way it does on a device without the
 * Fit API, with an ApiException of status API_NOT_CONNECTED.
 */
public class SessionsClient {
    private final Context context;
    private final GoogleSignInAccount account;

    SessionsClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        return Tasks.forException(notConnected());
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        return Tasks.forException(notConnected());
    }

    private static ApiException notConnected() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available on this device"));
    }
}
