/*
 * Writes a package file too short to hold its header, runs MIP2_UCB1_OTA on it, and checks that
 * the only status reported is that the file fails validation, so the update stops before any
 * console session is requested. doInBackground runs on the test thread, and idling the main looper
 * delivers status callbacks posted there before the assertion.
 */
package com.quamelia.einstein.Console.Base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The M6's firmware update reads the package file before it asks the console for a session.
 */
@RunWith(RobolectricTestRunner.class)
public class MIP2_UCB1_OTATest {

    @Test
    public void aTruncatedPackageReportsThatItFailsValidation() throws Exception {
        File file = File.createTempFile("firmware", ".hex");
        file.deleteOnExit();
        // four bytes of a 22-byte header
        Files.write(file.toPath(), "0011AABB\n".getBytes());

        List<NlsOTAApplyStatus> statuses = new ArrayList<>();
        MIP2_UCB1_OTA ota = new MIP2_UCB1_OTA();
        // Records every status in order, so an extra or missing report changes the list.
        ota.register((status, progress, error) -> statuses.add(status), message -> { });
        ota.doInBackground(file.getPath(), "0");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION), statuses);
    }
}
