/*
 * Installs recording callbacks on the RunSocialBridge instance and starts the player activity
 * under Robolectric. It then drives the bridge through a running workout and its completion,
 * idling the main looper after each step so that posted work runs. Callback names go to one list
 * and reported distances to another, so the assertions check both the order of load and unload and
 * the last distance reached.
 */
package com.quamelia.runsocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Explore the World: the app's player activity over the engine stand-in, bound to the app's
 * RunSocialBridgeService as from its own process. The route loads once the player is shown, the app
 * streams the machine's data to it, the route's distance comes back to the app, and the workout's
 * end unloads the route and closes the player.
 */
@RunWith(RobolectricTestRunner.class)
public class RunSocialPlayerTest {

    @Test
    public void routeLoadsOnThePlayerAndUnloadsAtTheWorkoutsEnd() {
        List<String> calls = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        RunSocialBridge bridge = RunSocialBridge.getInstance();
        // Only the last distance is asserted, so earlier frames may report anything.
        bridge.setFrameDistanceCallback((frameTime, distance) -> distances.add(distance));
        bridge.setRunSocialCallback(new RunSocialBridge.RunSocialCallback() {
            @Override
            public float getUserWeightInPounds() {
                return 150;
            }

            @Override
            public void onRunFinished(double totalDistanceInMeters, double averageSpeedInKMPH) {
                calls.add("finished");
            }

            @Override
            public void onRunSocialLoaded() {
                calls.add("loaded");
            }

            @Override
            public void onRunSocialUnloading() {
                calls.add("unloading");
            }
        });

        // setup() takes the activity through create, start and resume; the one-second idle then
        // runs tasks posted with delays up to that long, and loaded must have arrived by then.
        ActivityController<RunSocialPlayerMIPActivity> player =
                Robolectric.buildActivity(RunSocialPlayerMIPActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("loaded"), calls);

        bridge.setWorkoutState(RunSocialBridge.WORKOUT_RUNNING);
        // Three frames: the third argument goes 0, 1, 2 and the fourth 600, 599, 598, with 6.0
        // fixed, so the last distance should be 2 × 6.0 / 3600 ≈ 0.0033333, within 1e-9.
        for (int second = 0; second <= 2; second++) {
            bridge.sendStreamData(0, 0, second, 600 - second, 0.001 * second, 0, 0, 6.0, 0, 0, 1, 0, 0, 0,
                    0, 0, 0, RunSocialBridge.TiltDirection.Center, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The engine's route moved at 6 per hour for 2 s, and its distance reached the app's side.
        assertEquals(2 * 6.0 / 3600, distances.get(distances.size() - 1), 1e-9);
        bridge.setWorkoutState(RunSocialBridge.WORKOUT_COMPLETED);
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing the whole list also requires that onRunFinished had not been called by this
        // point.
        assertEquals(List.of("loaded", "unloading"), calls);
        assertTrue(player.get().isFinishing());
    }
}
