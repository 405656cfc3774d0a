/*
 * Runs the touch walk with its steps file and walk mode switched on, after starting the hosts.
 * Standard output is wrapped so that every line still reaches the console, and the sign-in code
 * found in it is saved as the launch.code property. After the class, the settings are cleared and
 * the console is restored.
 */
package com.quamelia.evritix;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The walk from the start on a phone of 360 by 740 dp (the start's screen), by touch: a new person signs up,
 * then visits home's tabs, a list and a dialog (src/test/resources/walk.txt). It fails where a tapped control
 * is 0 px, off the screen or under another view, and where a screen shows a control that is 0 px or off it.
 */
public class WalkFromStartTest extends Launch.StartApp {
    /**
     * These are cleared after the class so later classes in the same JVM start without them; this
     * covers more keys than the three set here.
     */
    private static final String[] SETTINGS = {"launch.steps", "launch.walk", "evritix.cognito.endpoint", "evritix.cognito.poolId",
        "evritix.cognito.clientId", "evritix.cognito.clientSecret", "evritix.cognito.region", "evritix.spotify.url", "evritix.fitbit.url",
        "evritix.strava.url", "evritix.partners.url", "evritix.backend.url", "evritix.remoteconfig.template", "evritix.probe.host",
        "evritix.probe.port", "evritix.feedfm.stations", "evritix.vay.url", "launch.code"};
    /**
     * Given "[sign-in] code for ann@x: 482913", group 1 is "482913"; find() matches anywhere in
     * the line.
     */
    private static final Pattern CODE = Pattern.compile("\\[sign-in] code for \\S+: (\\d+)");
    private static PrintStream console;

    @BeforeClass
    public static void hosts() throws Exception {
        Launch.startHosts();
        System.setProperty("launch.steps", "src/test/resources/walk.txt");
        System.setProperty("launch.walk", "true");
        // The code the sign-in stand-in mails is printed; the walk types the last one for {code}.
        console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) {
                // Each byte is echoed first, so the walk's output stays visible.
                console.write(b);
                if (b != '\n') {
                    line.append((char) b);
                    return;
                }
                Matcher mailed = CODE.matcher(line);
                // A later match overwrites an earlier one, so the newest code is used.
                if (mailed.find()) System.setProperty("launch.code", mailed.group(1));
                // Text after the last newline is never scanned.
                line.setLength(0);
            }
        }, true));
    }

    @AfterClass
    public static void clearSettings() {
        for (String setting : SETTINGS) System.clearProperty(setting);
        // Restores the stream saved in hosts().
        System.setOut(console);
    }
}
