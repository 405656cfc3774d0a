/*
 * Keeps inserted sessions in a static map keyed by the account's email (the string "null" when
 * there is none), so they outlive each client but not the process. Each call first checks the
 * account's granted scopes, then appends to or scans that account's list.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Fit's sessions client (play-services-fitness is not served): the device's
 * Google Fit keeps the sessions the app inserts, in memory for each signed-in Google account, and
 * answers reads from them (the sessions overlapping the time interval). A call is answered only for
 * an account that was granted the OAuth scopes of the data types it writes or reads (the
 * FitnessOptions scopes asked for at sign-in; write access includes read); otherwise it fails with
 * SIGN_IN_REQUIRED, as Fit does.
 */
public class SessionsClient {
    private static final String SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";
    private static final Map<String, List<SessionInsertRequest>> SESSIONS = new ConcurrentHashMap<>();

    private final Context context;
    private final GoogleSignInAccount account;

    SessionsClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        if (!granted(request.getDataTypes(), false)) return Tasks.forException(signInRequired());
        long from = request.getStartTime(TimeUnit.MILLISECONDS), until = request.getEndTime(TimeUnit.MILLISECONDS);
        List<Session> found = new ArrayList<>();
        for (SessionInsertRequest inserted : sessions()) {
            Session session = inserted.getSession();
            long end = session.getEndTime(TimeUnit.MILLISECONDS);
            // Every session overlapping the interval is returned, and an end time of 0 counts as
            // still open. No other filter of the request is applied and no data sets are attached,
            // unlike Google Fit, which returns the requested types' data.
            if (session.getStartTime(TimeUnit.MILLISECONDS) <= until && (end == 0 || end >= from)) found.add(session);
        }
        return Tasks.forResult(new SessionReadResponse(found));
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        List<DataType> types = new ArrayList<>();
        for (DataSet dataSet : request.getDataSets()) types.add(dataSet.getDataType());
        if (!granted(types, true)) return Tasks.forException(signInRequired());
        sessions().add(request);
        System.out.println("google fit: session kept for " + account.getEmail() + ": " + request.getSession().getIdentifier()
                + ", " + request.getSession().getStartTime(TimeUnit.MILLISECONDS) + "-" + request.getSession().getEndTime(TimeUnit.MILLISECONDS)
                + " ms, " + request.getDataSets().size() + " data sets");
        return Tasks.forResult(null);
    }

    private List<SessionInsertRequest> sessions() {
        return SESSIONS.computeIfAbsent(String.valueOf(account.getEmail()), email -> new CopyOnWriteArrayList<>());
    }

    private boolean granted(List<DataType> types, boolean write) {
        for (DataType type : types) {
            String area = SCOPE_PREFIX + type.getScopeArea();
            boolean ok = account.getGrantedScopes().contains(new Scope(area + ".write"))
                    || !write && account.getGrantedScopes().contains(new Scope(area + ".read"));
            if (!ok) return false;
        }
        return true;
    }

    private static ApiException signInRequired() {
        return new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The Google account has not granted the Fit scopes"));
    }
}
