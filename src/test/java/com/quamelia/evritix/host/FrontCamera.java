package com.quamelia.evritix.host;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;
import java.util.Map;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for the device's camera: one front camera of 640x480 (YUV, preview and JPEG
 * streams) in Robolectric's camera service (ShadowCameraManager), so CameraX's camera2
 * implementation finds it, opens it and configures a capture session for the app's use cases.
 * Robolectric's capture session and image readers deliver no frames (a session's repeating request
 * does nothing; a YUV image reader's image has no planes, or in native graphics no YUV producer),
 * so no frame reaches an analyzer from it. Registered as a Robolectric plugin, for the tests and
 * the start command.
 */
public final class FrontCamera implements TestEnvironmentLifecyclePlugin {

    /** Android's stream formats as the camera service lists them: YUV_420_888, PRIVATE (preview), BLOB (JPEG). */
    private static final int[] STREAM_FORMATS = {0x23, 0x22, 0x21};

    @Override
    public void onSetupApplicationState() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(camera);
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        characteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        characteristics.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        characteristics.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        for (int format : STREAM_FORMATS) streams.addOutputSize(format, new Size(640, 480));
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        // The camera service's list (the shadow's; no context exists yet to reach its CameraManager).
        Map<String, CameraCharacteristics> cameras =
                ReflectionHelpers.getStaticField(ShadowCameraManager.class, "cameraIdToCharacteristics");
        cameras.put("1", camera);
    }
}
