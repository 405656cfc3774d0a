/*
 * Gives Robolectric one working front camera and feeds frames to the app's YUV image readers. The
 * plugin hook puts the camera's characteristics into the camera service's static list before any
 * context exists. A session's repeating request schedules fills on one shared sensor thread, which
 * looks up each target surface in the static readers map; a Reader adds itself there when its
 * surface is first asked for. Each fill queues a frame and notifies the ImageReader; an acquire
 * takes that frame through nativeImageSetup, and ReaderImage then serves its planes and size. The
 * preview shadows give a TextureView its texture on attach.
 */
package com.quamelia.evritix.host;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host stand-in for the device's camera: one front camera of 640x480 and 320x240 (YUV, preview and
 * JPEG streams) in Robolectric's camera service (ShadowCameraManager), so CameraX's camera2
 * implementation finds it, opens it and configures a capture session for the app's use cases.
 * Registered as a Robolectric plugin, for the tests and the start command.
 *
 * <p>Its frames: while a session repeats a request, the camera fills a 640x480 YUV_420_888 frame
 * into each of the request's image readers about 15 times a second, as the camera's hardware fills
 * the readers' buffers ({@link Session}). Robolectric's own session repeats nothing, and its image
 * readers take no YUV frame (its native graphics produce only RGBA buffers), so the YUV readers are
 * the camera's buffer queues here ({@link Reader}, {@link ReaderImage}). A test or start that turns
 * the camera on names them: {@code @Config(shadows = {FrontCamera.Session.class,
 * FrontCamera.Reader.class, FrontCamera.ReaderImage.class})}; where the app also shows the camera's
 * preview on a TextureView, it names {@link PreviewTexture} and {@link PreviewSurface} too.
 */
public final class FrontCamera implements TestEnvironmentLifecyclePlugin {

    /** Android's stream formats as the camera service lists them: YUV_420_888, PRIVATE (preview), BLOB (JPEG). */
    private static final int[] STREAM_FORMATS = {0x23, 0x22, 0x21};
    /**
     * This is the same value as the first entry of STREAM_FORMATS; nativeInit refuses readers of
     * any other format.
     */
    private static final int YUV_420_888 = 0x23;
    private static final int WIDTH = 640, HEIGHT = 480;
    /**
     * 66 ms between frames gives about 15 frames a second (1000 / 66 ≈ 15.2).
     */
    private static final long FRAME_MILLIS = 66;

    @Override
    public void onSetupApplicationState() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(camera);
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        characteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        // The LEGACY level limits which stream combinations a session may hold, which is why each
        // format also gets the smaller size below.
        characteristics.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        characteristics.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, WIDTH, HEIGHT));
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        for (int format : STREAM_FORMATS) {
            streams.addOutputSize(format, new Size(WIDTH, HEIGHT));
            // A preview size too: on this small display 640x480 is above preview size, and a LEGACY camera
            // streams a preview and an analysis together only at preview size.
            streams.addOutputSize(format, new Size(WIDTH / 2, HEIGHT / 2));
        }
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        // The camera service's list (the shadow's; no context exists yet to reach its CameraManager).
        Map<String, CameraCharacteristics> cameras =
                ReflectionHelpers.getStaticField(ShadowCameraManager.class, "cameraIdToCharacteristics");
        // The camera is put under the same id each time the hook runs, so repeated setups replace
        // the entry rather than add cameras.
        cameras.put("1", camera);
    }

    /** The camera's sensor: one thread for every session, as the device has one camera. */
    private static final ScheduledExecutorService SENSOR = Executors.newSingleThreadScheduledExecutor(r -> {
        // A daemon thread, so a repeating request that is never stopped doesn't keep the JVM from
        // exiting; being single, it also never runs two fills at once.
        Thread thread = new Thread(r, "front-camera");
        thread.setDaemon(true);
        return thread;
    });

    /** The readers a session's request may target, by their surface. */
    private static final Map<Surface, Reader> readers = new IdentityHashMap<>();

    /** A capture session: its repeating request fills a frame into each target reader, until it stops. */
    @Implements(CameraCaptureSessionImpl.class)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * The scheduled fill task of the current repeating request, or null when nothing repeats;
         * it is guarded by the session's monitor.
         */
        private ScheduledFuture<?> repeating;

        @Override
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                Handler handler) {
            // Both repeating-request entry points end in repeat. The capture callback, executor
            // and handler are never called, so the app hears of frames only through its readers.
            return repeat(request);
        }

        @Override
        @Implementation
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            return repeat(request);
        }

        @Implementation
        protected void stopRepeating() {
            // Stopping and aborting both just cancel the repeating fill, since no single captures
            // are ever queued.
            stop();
        }

        @Implementation
        protected void abortCaptures() {
            stop();
        }

        @Override
        @Implementation
        protected void close() {
            // The repeating fill is stopped before the superclass closes the session, so no
            // further fill is scheduled after close; a fill already running still finishes.
            stop();
            super.close();
        }

        private synchronized int repeat(CaptureRequest request) {
            // A new repeating request replaces the old one: the previous schedule is cancelled
            // first, so at most one fill task runs per session.
            stop();
            // The first frame is filled at once, then one every FRAME_MILLIS; scheduleAtFixedRate
            // never overlaps runs, so a slow fill delays the next.
            repeating = SENSOR.scheduleAtFixedRate(() -> {
                // The targets are read again at each frame; a surface with no registered Reader,
                // such as a preview surface, is skipped.
                for (Surface target : request.getTargets()) {
                    Reader reader;
                    synchronized (readers) {
                        // The lookup happens under the map's lock because readers add and remove
                        // themselves from other threads. fill runs outside that lock, because
                        // nativeClose takes the reader's lock and then the map's, and the reverse
                        // order could deadlock.
                        reader = readers.get(target);
                    }
                    // Each frame is stamped with System.nanoTime at fill time, and the image later
                    // reports that stamp as its timestamp.
                    if (reader != null) reader.fill(System.nanoTime());
                }
            }, 0, FRAME_MILLIS, TimeUnit.MILLISECONDS);
            // The sequence id is always 1.
            return 1;
        }

        private synchronized void stop() {
            // cancel(false) lets a fill already in progress complete.
            if (repeating != null) repeating.cancel(false);
            repeating = null;
        }
    }

    /** One frame in a reader: its time and its three planes (Y, then U and V at half size). */
    private static final class Frame {
        final long timestamp;
        final ByteBuffer[] planes;

        Frame(long timestamp, int width, int height) {
            this.timestamp = timestamp;
            // Every byte of Y, U and V is 0x80, which makes a uniform grey frame with no colour.
            // For 640x480, the Y plane is 307200 bytes and U and V are 76800 bytes each.
            planes = new ByteBuffer[] {filled(width * height, 0x80), filled(width * height / 4, 0x80),
                    filled(width * height / 4, 0x80)};
        }

        private static ByteBuffer filled(int size, int value) {
            byte[] bytes = new byte[size];
            Arrays.fill(bytes, (byte) value);
            // The wrapped buffer starts at position 0 with its limit at the end, so a reader sees
            // the whole plane.
            return ByteBuffer.wrap(bytes);
        }
    }

    /** A YUV image reader's buffer queue: the frames the camera filled, until the app acquires them. */
    @Implements(ImageReader.class)
    public static class Reader {
        @RealObject private ImageReader reader;
        /**
         * Frames filled but not yet acquired, oldest first; the queue holds at most maxImages of
         * them.
         */
        private final Deque<Frame> filled = new ArrayDeque<>();
        /**
         * Frames handed to Image objects the app holds, keyed by identity. Each counts against
         * maxImages until it is released or detached.
         */
        private final Map<Image, Frame> acquired = new IdentityHashMap<>();
        private int width, height, maxImages;
        private Surface surface;

        /**
         * Left empty, because there is no native side to initialise.
         */
        @Implementation
        protected static void nativeClassInit() {}

        @Implementation
        protected synchronized void nativeInit(Object weakSelf, int width, int height, int maxImages, long usage,
                int hardwareBufferFormat, int dataSpace) {
            this.width = width;
            this.height = height;
            this.maxImages = maxImages;
            // A reader of any other format fails as it is constructed.
            if (hardwareBufferFormat != YUV_420_888) {
                throw new UnsupportedOperationException("the camera's readers here are YUV_420_888 only");
            }
        }

        @Implementation
        protected synchronized Surface nativeGetSurface() {
            // The surface is made once, on first request, and registered so that a session naming
            // it as a target finds this reader; until then, fill drops every frame.
            if (surface == null) {
                surface = new Surface();
                synchronized (readers) {
                    readers.put(surface, this);
                }
            }
            return surface;
        }

        /** The camera fills a frame; a full queue drops its oldest, and the reader's listener hears of it. */
        void fill(long timestamp) {
            synchronized (this) {
                if (surface == null) return;
                // For example, with maxImages 2 and an app that never acquires, the queue always
                // holds the two newest frames.
                if (filled.size() >= maxImages) filled.removeFirst();
                filled.addLast(new Frame(timestamp, width, height));
            }
            // The event is posted outside the reader's lock, so anything it leads to, such as an
            // acquire calling nativeImageSetup, never waits on a lock held here. It is given a
            // weak reference to the ImageReader.
            ReflectionHelpers.callStaticMethod(ImageReader.class, "postEventFromNative",
                    ClassParameter.from(Object.class, new WeakReference<>(reader)));
        }

        @Implementation
        protected synchronized int nativeImageSetup(Image image) {
            // Held images are checked before the queue: with maxImages 2 and two images held, a
            // third acquire fails even if frames are waiting.
            if (acquired.size() >= maxImages) return 2; // ACQUIRE_MAX_IMAGES
            Frame frame = filled.pollFirst();
            if (frame == null) return 1; // ACQUIRE_NO_BUFS
            acquired.put(image, frame);
            // The image takes the frame's fill time as its timestamp; ReaderImage later finds the
            // frame itself through frameOf.
            ReflectionHelpers.setField(image, "mTimestamp", frame.timestamp);
            return 0; // ACQUIRE_SUCCESS
        }

        synchronized Frame frameOf(Image image) {
            return acquired.get(image);
        }

        @Implementation
        protected synchronized void nativeReleaseImage(Image image) {
            // Releasing or detaching drops the image's frame, freeing a slot for the next acquire.
            acquired.remove(image);
        }

        @Implementation
        protected synchronized int nativeDetachImage(Image image, boolean throwISEOnly) {
            acquired.remove(image);
            return 0;
        }

        @Implementation
        protected synchronized void nativeDiscardFreeBuffers() {}

        @Implementation
        protected synchronized void nativeClose() {
            // Closing drops every frame and unregisters the surface. A later fill then sees a null
            // surface and returns, and a session still naming the surface finds no reader.
            filled.clear();
            acquired.clear();
            synchronized (readers) {
                readers.remove(surface);
            }
            surface = null;
        }
    }

    /** An image the app acquired from a camera reader: the frame's size, format and planes. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class ReaderImage {
        @RealObject private Image image;

        private Reader reader() {
            // The image's enclosing ImageReader is held in its outer-instance field; that reader's
            // Reader shadow holds the frame and the size.
            return Shadow.extract(ReflectionHelpers.getField(image, "this$0"));
        }

        @Implementation
        protected synchronized Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) {
            // This is the frame stored for the image when nativeImageSetup acquired it.
            Frame frame = reader().frameOf(image);
            Class<?> planeClass = ReflectionHelpers.loadClass(
                    image.getClass().getClassLoader(), "android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(planeClass, frame.planes.length);
            int width = reader().width;
            for (int i = 0; i < frame.planes.length; i++) {
                // Y rows span the full width and U and V rows half of it, e.g. 640 and 320 bytes.
                // With a pixel stride of 1, U and V are planar, not interleaved.
                int rowStride = i == 0 ? width : width / 2;
                // duplicate shares the frame's bytes but gives each plane its own position, so
                // reading a plane never moves the frame's buffers.
                Array.set(planes, i, ReflectionHelpers.callConstructor(planeClass,
                        ClassParameter.from(image.getClass(), image), ClassParameter.from(int.class, rowStride),
                        ClassParameter.from(int.class, 1), ClassParameter.from(ByteBuffer.class,
                                frame.planes[i].duplicate())));
            }
            return planes;
        }

        @Implementation
        protected synchronized int nativeGetWidth() {
            return reader().width;
        }

        @Implementation
        protected synchronized int nativeGetHeight() {
            return reader().height;
        }

        @Implementation
        protected synchronized int nativeGetFormat(int readerFormat) {
            // Every image reports YUV_420_888 whatever format is passed in, since nativeInit
            // admits no other.
            return YUV_420_888;
        }

        @Implementation
        protected synchronized int nativeGetFenceFd() {
            // -1 means no fence, so the buffer is ready at once.
            return -1;
        }
    }

    /**
     * A TextureView gets its texture from the device's window on its first hardware draw, and its
     * listener hears of it; Robolectric draws no hardware layer, so the texture comes as it attaches.
     */
    @Implements(TextureView.class)
    public static class PreviewTexture extends ShadowTextureView {
        @RealObject private TextureView view;

        @Implementation
        protected void onAttachedToWindow() {
            // TextureView's own attach runs first, and a view that already has a texture keeps it.
            Shadow.directlyOn(view, TextureView.class, "onAttachedToWindow");
            if (view.getSurfaceTexture() != null) return;
            // false means the texture is not single-buffered.
            SurfaceTexture texture = new SurfaceTexture(false);
            // The texture is stored where TextureView keeps it, so getSurfaceTexture returns it.
            ReflectionHelpers.setField(view, "mSurface", texture);
            TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
            // The listener gets the view's current size, which is 0x0 if the view has not been
            // laid out yet.
            if (listener != null) listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        }
    }

    /**
     * A Surface on a texture is the texture's buffer queue, valid until released, where the camera
     * can draw its preview; Robolectric makes no native queue for a texture, so it was never valid.
     */
    @Implements(value = Surface.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class PreviewSurface extends ShadowNativeSurface {
        @RealObject private Surface surface;
        /**
         * onTexture is set only by the SurfaceTexture constructor, and released only by release.
         */
        private boolean onTexture, released;

        @Implementation
        protected void __constructor__(SurfaceTexture texture) {
            onTexture = true;
            // The real constructor still runs, after the flag is set.
            Shadow.invokeConstructor(Surface.class, surface, ClassParameter.from(SurfaceTexture.class, texture));
        }

        @Implementation
        protected boolean isValid() {
            // Surfaces not made on a texture keep the real isValid.
            return onTexture ? !released : Shadow.directlyOn(surface, Surface.class, "isValid");
        }

        @Override
        @Implementation
        protected void release() {
            // The flag is set before the superclass releases, so isValid already reports false
            // while release runs.
            released = true;
            super.release();
        }
    }
}
