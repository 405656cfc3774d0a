/*
 * Checks on Robolectric that the ids in ResourceIds point at real resources. A layout loaded
 * through BaseFloatingMetricsViewHelper must contain the view id, and a StreamingVideoProvider
 * constant's string and banner ids must equal the ResourceIds entries and also resolve.
 */
package com.quamelia.evritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.quamelia.evritix.data.enums.StreamingVideoProvider;
import com.quamelia.evritix.util.floatingmetricsbar.BaseFloatingMetricsViewHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's code reaches its layouts, strings and drawables by the ids that ResourceIds gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appCodeLoadsLayoutStringAndDrawableByTheFirstCommitsIds() {
        // The root view comes from a helper built with the layout id, so the lookup below passes
        // only if that layout really holds the view id.
        View root = new BaseFloatingMetricsViewHelper<View>(context, ResourceIds.layout.overlay_metric_message).getRootView();
        assertNotNull(root.<TextView>findViewById(ResourceIds.id.depend_text_metric_view));

        StreamingVideoProvider netflix = StreamingVideoProvider.NETFLIX;
        assertEquals(ResourceIds.string.watch_netflix, netflix.getNameStringId());
        // The id resolves to the text "watch_netflix", so it names an existing string resource and
        // is not just a number that happens to match.
        assertEquals("watch_netflix", context.getString(netflix.getNameStringId()));
        assertEquals(ResourceIds.drawable.netflix, netflix.getBannerId());
        // getDrawable throws for an id with no drawable, so reaching this assertion already shows
        // that the banner id resolves.
        assertNotNull(context.getDrawable(netflix.getBannerId()));
    }
}
