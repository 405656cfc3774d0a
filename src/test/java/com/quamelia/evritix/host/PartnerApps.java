package com.quamelia.evritix.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.Shadows;

/**
 * Host stand-in for the other apps on the device that the partner sign-ins reach, on Robolectric:
 * <ul>
 * <li>the Spotify app: its package is installed ({@link #installSpotify}); it answers the Spotify
 *     auth SDK's login with a token for a client the person has authorized; what it does for App
 *     Remote is in the SDK stand-in (stubs/com/spotify/android/appremote/api);
 * <li>the browser: a Custom Tab or WebView page on this machine is loaded (its redirect is not
 *     followed) and the redirect printed, which a person finishes with the start's {@code open};
 *     a page on an outside host is only named, never loaded;
 * <li>Google sign-in (its hub activity and Play services): answered with the device's Google
 *     account (the setting evritix.google.account, else person@example.com), which grants the
 *     scopes asked for;
 * <li>the permission dialog: the person allows the permissions asked for.
 * </ul>
 * The start's input loop calls {@link #open} for each intent the app starts that is not one of its
 * own activities, and {@link #answer} each time the screen settles; tests may call them directly.
 */
public final class PartnerApps {
    public static final String SPOTIFY_PACKAGE = "com.spotify.music";
    private static final String SPOTIFY_LOGIN = "com.spotify.sdk.android.auth.LoginActivity";
    private static final String SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    private static final Map<WebView, String> SEEN = new WeakHashMap<>();
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private PartnerApps() {}

    /** The Spotify app is installed on the device. */
    public static void installSpotify(Application app) {
        PackageInfo spotify = new PackageInfo();
        spotify.packageName = SPOTIFY_PACKAGE;
        Shadows.shadowOf(app.getPackageManager()).installPackage(spotify);
    }

    /** Another app answers an intent that [caller] started; false when none here does. */
    public static boolean open(Activity caller, Intent intent) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The dialog's result goes back through the activity as the system's does, which also
            // ends the activity's current request (a new one is otherwise answered empty at once).
            String[] asked = intent.getStringArrayExtra(PERMISSION_NAMES);
            Shadows.shadowOf(caller.getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            System.out.println("permission dialog: allowed " + String.join(", ", asked));
            Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_OK,
                    new Intent().putExtra(PERMISSION_NAMES, asked).putExtra(PERMISSION_RESULTS, granted));
            return true;
        }
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(SIGN_IN_HUB)) {
            Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, googleSignIn(caller, intent));
            return true;
        }
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(SPOTIFY_LOGIN)
                && System.getProperty("evritix.spotify.url") != null) {
            Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, spotifyLogin(intent));
            return true;
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
                && String.valueOf(intent.getData().getScheme()).startsWith("http")) {
            browse(intent.getData().toString());
            return true;
        }
        return false;
    }

    /** The WebViews of the screen that is up. */
    public static void answer(Activity activity) {
        webViews(activity.getWindow().getDecorView());
    }

    private static void webViews(View view) {
        if (view instanceof WebView) {
            String url = Shadows.shadowOf((WebView) view).getLastLoadedUrl();
            if (url != null && !url.equals(SEEN.put((WebView) view, url))) browse(url);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The browser loads a page on this machine and prints where it redirects. */
    public static String browse(String url) {
        System.out.println("browser: " + url);
        String host = android.net.Uri.parse(url).getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            System.out.println("browser: an outside host, not loaded here");
            return null;
        }
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            System.out.println("browser: " + page.getResponseCode()
                    + (location != null ? " redirect to " + location + "  (finish with: open " + location + ")" : ""));
            page.disconnect();
            return location;
        } catch (java.io.IOException e) {
            System.out.println("browser: " + e);
            return null;
        }
    }

    /**
     * Google sign-in's answer (its hub activity and Play services, whose signature check no package
     * here passes): the device's account, granted the scopes the app asked for, kept in the auth
     * library's store as its hub does, and returned as the hub returns it.
     */
    private static Intent googleSignIn(Activity caller, Intent request) {
        String email = System.getProperty("evritix.google.account", "person@example.com");
        Bundle config = request.getBundleExtra("config");
        GoogleSignInOptions options = field(config.getParcelable("config"), GoogleSignInOptions.class);
        long expires = System.currentTimeMillis() / 1000 + 3600;
        GoogleSignInAccount account = GoogleSignInAccount.zaa(String.valueOf(email.hashCode() & 0x7fffffff), null, email,
                email, null, null, null, expires, email, new HashSet<Scope>(options.getScopes()));
        zbn.zbc(caller).zbe(options, account);
        System.out.println("google sign-in: " + email + " allows " + options.getScopes());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /**
     * The Spotify auth SDK's login, answered by the Spotify app (signed in at the partners server;
     * its real single sign-on needs the app's own signature, which no package here has): a token
     * for a client the person has authorized, with its registered redirect URI, else an error.
     */
    private static Intent spotifyLogin(Intent request) {
        AuthorizationRequest login = request.getBundleExtra("EXTRA_AUTH_REQUEST").getParcelable("request");
        String answer;
        try {
            HttpURLConnection session = (HttpURLConnection) new URL(System.getProperty("evritix.spotify.url")
                    + "/appremote/v1/session?client_id=" + android.net.Uri.encode(login.getClientId())
                    + "&redirect_uri=" + android.net.Uri.encode(login.getRedirectUri())).openConnection();
            answer = session.getResponseCode() != 200 ? "?error=user_not_authorized"
                    : "#token_type=Bearer&expires_in=3600&access_token=" + new org.json.JSONObject(
                            new String(session.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("access_token");
        } catch (java.io.IOException | org.json.JSONException e) {
            answer = "?error=" + android.net.Uri.encode(String.valueOf(e));
        }
        // The SDK reads the answer as it reads its redirect URI.
        Bundle extra = new Bundle();
        extra.putParcelable("response", AuthorizationResponse.fromUri(android.net.Uri.parse(login.getRedirectUri() + answer)));
        System.out.println("spotify app: login for " + login.getClientId());
        return new Intent().putExtra("EXTRA_AUTH_RESPONSE", extra);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object holder, Class<T> type) {
        for (Field field : holder.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                try {
                    field.setAccessible(true);
                    return (T) field.get(holder);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " in " + holder);
    }
}
