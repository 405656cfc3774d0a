/*
 * Checks DatadogCachingManagerImpl's log cache in the default shared preferences. Priorities and
 * messages are stored as parallel lists, and sendCachedLogsToDataDog empties both.
 */
package com.quamelia.evritix.datadog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Logs written before Datadog is set up are kept in order and flushed once it is. A plain
 * Application: AppApplication's own start caches its Datadog log in the same preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatadogCachingManagerImplTest {

    @Test
    public void cachedLogsAreSentAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // The trampoline scheduler runs the executor's work on the calling thread, so each call's
        // effect on the preferences is visible to the very next assertion.
        DatadogCachingManagerImpl manager = new DatadogCachingManagerImpl(
                new Gson(), new AsyncExecutor(Schedulers.trampoline(), new CompositeDisposable()));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        // Messages come back in the order they were saved: first, then second.
        manager.saveLogToCache(Log.WARN, context, "first");
        manager.saveLogToCache(Log.ERROR, context, "second");
        assertEquals(Arrays.asList("first", "second"), manager.getSavedLogMessages(prefs));

        // After sending, the message and priority lists must both be empty, so a later flush sends
        // nothing twice.
        manager.sendCachedLogsToDataDog(context);
        assertTrue(manager.getSavedLogMessages(prefs).isEmpty());
        assertTrue(manager.getSavedLogPriorities(prefs).isEmpty());
    }
}
