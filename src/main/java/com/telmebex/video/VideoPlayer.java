/*
 * Plays one video path through a VideoRenderer and exposes its current texture, position and
 * counters to a caller that polls every frame. The constructor starts loading the VideoList on a
 * background thread. Until a renderer exists, update reports onPlayerListPrepared on every call
 * once the list is loaded. init then builds the renderer and must come after loading, because
 * createRenderer reads the list. After that, update advances the position by wall time times rate
 * and takes the renderer's output texture, or, when interpolation applies, a pair of textures and
 * a blend fraction; the renderer calls back onFirstFrameDecoded and onItemTransition.
 */
package com.telmebex.video;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.util.Log;

import java.util.Collections;

public class VideoPlayer implements VideoRenderer.Listener {

    public interface Callback {

        void onPlayerListPrepared(VideoPlayer playlist);

        void onPlayerFinishLoading(VideoPlayer playlist);

        void onPlayerError(VideoPlayer playlist, Exception e);

    }

    private final Context context;
    private final String path;
    private final boolean interpolated;
    private final double startTime;
    private EGLContext eglContext;
    private final Callback callback;
    private VideoRenderer renderer;
    /**
     * When true, renderIfNecessary does nothing; create always passes false.
     */
    private boolean skipRender;

    // Accessed by multiple threads
    private volatile VideoList videoList;
    private volatile boolean ready;

    private VideoTexture texture;
    private VideoTexture interpolatedTexture0;
    private VideoTexture interpolatedTexture1;
    private VideoTexture spareTexture;
    private VideoTexture extraTexture;
    /**
     * Blend weight between interpolatedTexture0 at 0 and interpolatedTexture1 at 1, set by update.
     */
    private double interpolationFraction;

    /**
     * Written by onItemTransition when the renderer calls back, and read by getters, hence
     * volatile.
     */
    private volatile int currentItemIndex;
    /**
     * Seconds into the current item; update advances it and snaps it to texture timestamps.
     */
    private double currentItemTime;
    private long currentItemReadFrames;
    private long totalReadFrames;
    private long finishedLoops;
    /**
     * Starts at 0 until setRate is called, so update advances no time before then.
     */
    private double rate;

    /**
     * -1 marks that no update has run yet, so the first update adds no elapsed time.
     */
    private long lastUpdateMillis;

    public VideoPlayer(Context context, String path, double startTime, boolean interpolated, Callback callback, boolean ignore0, boolean skipRender) {
        renderer = null;
        ready = false;
        texture = null;
        interpolatedTexture0 = null;
        interpolatedTexture1 = null;
        spareTexture = null;
        extraTexture = null;
        interpolationFraction = 0;
        currentItemIndex = 0;
        currentItemTime = 0;
        currentItemReadFrames = 0;
        totalReadFrames = 0;
        finishedLoops = 0;
        rate = 0;
        lastUpdateMillis = -1L;
        this.context = context;
        this.path = path;
        this.startTime = startTime;
        this.interpolated = interpolated;
        this.callback = callback;
        this.skipRender = skipRender;
        startLoading();
    }

    /**
     * Reduces startTime to an offset inside one loop, then walks the items to find the one holding
     * it. With items of 10 s and 20 s and a startTime of 65 s: 65000000 % 30000000 = 5000000 us,
     * giving item 0 at 5 s and finishedLoops 2. With 25 s the walk skips item 0 and lands on item
     * 1 at 15 s. A total duration of 0 makes the modulo throw ArithmeticException.
     */
    private void createRenderer() {
        long durationFromStart = Math.round(startTime * 1e6d) % videoList.getTotalDurationUs();
        for (int i = 0; i < videoList.getSize(); ++i) {
            VideoItem item = videoList.getItem(i);
            if (durationFromStart < item.getDurationUs()) {
                currentItemIndex = i;
                currentItemTime = durationFromStart * 1e-6d;
                currentItemReadFrames = Math.round(currentItemTime * item.getFrameRate());
                break;
            }
            durationFromStart -= item.getDurationUs();
        }
        // The total frame count applies the first item's frame rate to the whole start time, e.g.
        // 65 s at 30 fps gives 1950.
        VideoItem item = videoList.getItem(0);
        totalReadFrames = Math.round(startTime * item.getFrameRate());
        finishedLoops = Math.round(startTime * 1e6) / videoList.getTotalDurationUs();
        // After the break, durationFromStart holds the offset inside the chosen item, and the
        // renderer starts from there.
        renderer = new VideoRenderer(context, videoList, currentItemIndex, durationFromStart, eglContext, this);
    }

    /**
     * Runs on a background thread; a failure is logged and reported to the callback and leaves
     * videoList null, so retry can start loading again.
     */
    private void loadVideoList() {
        // Runs on the thread started by startLoading, so the error callback below also fires on
        // that thread.
        try {
            videoList = VideoList.load(context, Collections.singletonList(path));
        }
        catch (Exception e) {
            Log.w("VideoPlayer", "Failed to create video list.", e);
            if (callback != null) { callback.onPlayerError(this, e); }
        }
    }

    /**
     * Passes false for both trailing flags, so rendering is not skipped.
     */
    public static VideoPlayer create(Context context, String path, double startTime, boolean interpolated, Callback callback) {
        return new VideoPlayer(context, path, startTime, interpolated, callback, false, false);
    }

    /**
     * Each call spawns a new thread; retry calls this again only while no list has been loaded.
     */
    private void startLoading() {
        new Thread(() -> loadVideoList()).start();
    }

    /**
     * Interpolation applies only when enabled at construction and the rate is below 1, which
     * includes a rate of 0.
     */
    private boolean isInterpolationActive() {
        return interpolated && rate < 1;
    }

    /**
     * Releases the renderer when no release happened before collection.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            release();
        }
        finally {
            super.finalize();
        }
    }

    /**
     * Requires the list to be loaded; before that videoList is null, and this call and the frame
     * getters throw.
     */
    public VideoItem getCurrentItem() {
        return videoList.getItem(currentItemIndex);
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    public long getCurrentItemReadFrames() {
        return currentItemReadFrames;
    }

    public double getCurrentItemTime() {
        return currentItemTime;
    }

    public long getFinishedLoops() {
        return finishedLoops;
    }

    public int getFrameHeight() {
        return getCurrentItem().getHeight();
    }

    public int getFrameRate() {
        return getCurrentItem().getFrameRate();
    }

    public int getFrameWidth() {
        return getCurrentItem().getWidth();
    }

    public VideoTexture getInterpolatedTexture0() {
        return interpolatedTexture0;
    }

    public int getInterpolatedTexture0Height() {
        return interpolatedTexture0 != null ? interpolatedTexture0.getHeight() : -1;
    }

    public int getInterpolatedTexture0Name() {
        return interpolatedTexture0 != null ? interpolatedTexture0.getName() : -1;
    }

    public int getInterpolatedTexture0Width() {
        return interpolatedTexture0 != null ? interpolatedTexture0.getWidth() : -1;
    }

    public VideoTexture getInterpolatedTexture1() {
        return interpolatedTexture1;
    }

    public int getInterpolatedTexture1Height() {
        return interpolatedTexture1 != null ? interpolatedTexture1.getHeight() : -1;
    }

    public int getInterpolatedTexture1Name() {
        return interpolatedTexture1 != null ? interpolatedTexture1.getName() : -1;
    }

    public int getInterpolatedTexture1Width() {
        return interpolatedTexture1 != null ? interpolatedTexture1.getWidth() : -1;
    }

    public double getInterpolationFraction() {
        return interpolationFraction;
    }

    public double getRate() {
        return rate;
    }

    public double getStartTime() {
        return startTime;
    }

    public VideoTexture getTexture() {
        return texture;
    }

    public int getTextureHeight() {
        return texture != null ? texture.getHeight() : -1;
    }

    public int getTextureName() {
        return texture != null ? texture.getName() : -1;
    }

    public int getTextureWidth() {
        return texture != null ? texture.getWidth() : -1;
    }

    public long getTotalReadFrames() {
        return totalReadFrames;
    }

    public VideoList getVideoList() {
        return videoList;
    }

    public void init() {
        init(EGL14.eglGetCurrentContext());
    }

    public boolean isBuffering() {
        return renderer != null && renderer.isBuffering();
    }

    public boolean isInterpolated() {
        return interpolated;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The check-and-set is synchronized so the finish-loading callback fires only once, even if
     * frames keep decoding. The callback runs while this monitor is held.
     */
    @Override
    public void onFirstFrameDecoded(VideoRenderer renderer) {
        synchronized (this) {
            if (ready) { return; }
            ready = true;
            if (callback != null) { callback.onPlayerFinishLoading(this); }
        }
    }

    /**
     * Negative indexes are ignored. Reaching the last index counts a loop, so with a single item
     * every transition adds one.
     */
    @Override
    public void onItemTransition(int itemIndex) {
        if (itemIndex < 0) { return; }
        currentItemIndex = itemIndex;
        currentItemTime = 0;
        currentItemReadFrames = 0;
        if (currentItemIndex == videoList.getSize() - 1) { finishedLoops += 1; }
        Log.d("VideoPlayer", "onItemTransition: mCurrentItemIndex " + currentItemIndex);
    }

    /**
     * Further calls do nothing once the renderer is gone.
     */
    public void release() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
    }

    public void renderIfNecessary() {
        if (skipRender) { return; }
        if (renderer != null) { renderer.updateTexImage(); }
    }

    /**
     * Re-prepares an existing renderer, or reloads the list if loading failed. With a loaded list
     * but no renderer yet, it does nothing until init.
     */
    public void retry() {
        if (renderer != null) { renderer.requestPrepare(); }
        else if (videoList == null) { startLoading(); }
    }

    /**
     * Forwarded to the renderer, and ignored before init.
     */
    public void selectVariant(int index) {
        if (renderer != null) { renderer.selectItem(index); }
    }

    /**
     * Textures move only when the rate change switches interpolation on or off. On entry both
     * slots start from the current texture with a fraction of 0; on exit the newer slot becomes
     * the single texture. With interpolation enabled, going from rate 1 to 0.5 enters it, and
     * going from 0.5 to 2 exits it.
     */
    public void setRate(double rate) {
        final boolean wasInterpolationActive = isInterpolationActive();
        this.rate = rate;
        final boolean interpolationActive = isInterpolationActive();
        if (interpolationActive != wasInterpolationActive) {
            if (interpolationActive) {
                interpolatedTexture0 = interpolatedTexture1 = texture;
                interpolationFraction = 0;
            }
            else {
                texture = interpolatedTexture1;
            }
        }
        if (renderer != null) { renderer.setRate(rate); }
    }

    /**
     * Asks the renderer to stop before releasing it.
     */
    public void stopAndRelease() {
        if (renderer != null) { renderer.requestStop(); }
        release();
    }

    /**
     * Before init, this only reports the loaded list, and does so on every call, so the callback
     * must tolerate repeats.
     */
    public void update() {
        if (renderer == null) {
            if (videoList != null && callback != null) { callback.onPlayerListPrepared(this); }
            return;
        }
        long nowMillis = System.currentTimeMillis();
        // Elapsed wall time times rate moves the position, e.g. 40 ms at rate 0.5 adds 0.02 s.
        double updateSeconds = lastUpdateMillis > 0 ? (nowMillis - lastUpdateMillis) * 1e-3d : 0;
        lastUpdateMillis = nowMillis;
        currentItemTime += updateSeconds * rate;
        if (isInterpolationActive()) {
            interpolatedTexture0 = renderer.getSecondaryTexture();
            interpolatedTexture1 = renderer.getOutputTexture();
            // When only the newer texture exists, both slots show it.
            if (interpolatedTexture0 == null && interpolatedTexture1 != null) {
                interpolatedTexture0 = interpolatedTexture1;
                interpolationFraction = 0;
            }
            else if (interpolatedTexture0 == null || interpolatedTexture1 == null) {
                interpolationFraction = 0;
            }
            else {
                // Timestamps are in nanoseconds. The fraction is the position's share of the gap
                // between the two frames: frames at 1.00 s and 1.04 s with a position of 1.01 s
                // give 0.25. Outside the gap it clamps to 0 or 1 and pulls currentItemTime back to
                // that frame, so the position never runs past the decoded frames.
                long currentTime = (long)(currentItemTime * 1e9d);
                long timestamp0 = interpolatedTexture0.getTimestamp();
                long timestamp1 = interpolatedTexture1.getTimestamp();
                if (timestamp0 < timestamp1) {
                    if (currentTime <= timestamp0) {
                        interpolationFraction = 0;
                        currentItemTime = (double)timestamp0 * 1 / 1e9d;
                    }
                    else if (currentTime >= timestamp1) {
                        interpolationFraction = 1;
                        currentItemTime = (double)timestamp1 * 1 / 1e9d;
                    }
                    else {
                        interpolationFraction = (double)(currentTime - timestamp0) * 1 / (timestamp1 - timestamp0);
                    }
                }
                else { interpolationFraction = 0; }
            }
        }
        else {
            // Without interpolation the position follows the newest texture's timestamp, replacing
            // the wall-time advance above, and is 0 when there is no texture.
            texture = renderer.getOutputTexture();
            currentItemTime = texture != null ? (double)texture.getTimestamp() * 1 / 1e9d : 0;
        }
    }

    /**
     * createRenderer reads videoList, so this must run after loading. The no-argument init passes
     * the calling thread's current EGL context.
     */
    public void init(EGLContext eglContext) {
        this.eglContext = eglContext;
        createRenderer();
    }

}
