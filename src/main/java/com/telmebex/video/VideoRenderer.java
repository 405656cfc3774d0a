package com.telmebex.video;

import E3.q0;

import android.content.Context;
import android.net.Uri;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.H0_2;
import com.google.android.exoplayer2.Z0_2;
import com.google.android.exoplayer2.a1_2;
import com.google.android.exoplayer2.h1;
import com.google.android.exoplayer2.l_2;
import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.p_2;
import com.google.android.exoplayer2.source.y_2;
import com.google.android.exoplayer2.trackselection.D_2;
import com.google.android.exoplayer2.trackselection.F_2;
import com.google.android.exoplayer2.trackselection.m_2;
import com.google.android.exoplayer2.y1_2;
import com.google.android.exoplayer2.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;

import v4.x_2;

/**
 * A OpenGL ES renderer that renders a list of videos on a OpenGL ES texture external object.
 * You can set the playback rate using {@link #setRate(double)}.
 * <p>
 * This renderer uses {@link r_2} for video decoding and rendering.
 * </p>
 */
class VideoRenderer implements TextureSource.FrameListener {

    /**
     * Message codes handled by DecoderHandler. All player work runs on the decoder thread.
     */
    private static final String TAG = "VideoDecoder";

    private static final int MSG_INIT = 1;
    private static final int MSG_STOP = 2;
    private static final int MSG_RELEASE = 3;
    private static final int MSG_SET_RATE = 4;
    private static final int MSG_SWITCH_TO_TRACK = 5;

    /**
     * Starts with one permit and gains one each time onFrameAvailable runs.
     */
    private final Semaphore frameSemaphore = new Semaphore(1);

    private final Context context;
    private final VideoList videoList;
    private final int startItemIndex;
    private final long startPosition;
    private final Listener listener;

    private volatile boolean buffering = false;
    private volatile boolean firstFrameDecoded = false;
    private volatile boolean released = false;
    /**
     * Volatile fields are written on the decoder thread or player callbacks and read from other
     * threads.
     */
    private volatile int currentItemIndex = 0;
    private volatile double playbackRate = 0;

    private volatile TextureSource textureSource;
    private volatile r_2 player;
    private volatile HandlerThread handlerThread;
    private volatile DecoderHandler handler;
    private CustomVideoTrackSelectionFactory trackSelectionFactory;

    /**
     * Construct a VideoRenderer.
     *
     * @param context          the Context that initializes this VideoRenderer.
     * @param videoList        the list of the videos to be played.
     * @param startItemIndex   the video in the list to start playing.
     * @param startPositionMs  the initial offset to start playing at.
     * @param sharedGlContext  the OpenGL ES context that will be shared with this VideoRenderer.
     * @param listener         the Listener to receive the event callbacks.
     */
    VideoRenderer(Context context,
                  VideoList videoList,
                  int startItemIndex,
                  long startPositionMs,
                  EGLContext sharedGlContext,
                  Listener listener) {
        this.context = context;
        this.videoList = videoList;
        this.startItemIndex = startItemIndex;
        this.startPosition = startPositionMs;
        this.listener = listener;

        // The texture source is sized from the first item in the list.
        VideoItem firstItem = null;
        // The list must contain at least one item. Item 0 gives the initial texture size.
        try {
            firstItem = videoList.getItem(0);
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("Video list is empty.", e);
        }
        textureSource = new TextureSource(sharedGlContext, firstItem.getWidth(), firstItem.getHeight(), this);

        // The thread is started before the handler is built on its looper, so MSG_INIT is always
        // handled on the decoder thread.
        handlerThread = new HandlerThread("VideoDecoderThread");
        handlerThread.start();
        handler = new DecoderHandler(handlerThread.getLooper());
        requestInit();
    }

    /**
     * Register the texture source with the video renderer of the player.
     */
    private void setVideoOutput() {
        // When the player has no renderer of type 2, no texture source is registered.
        final v4.g_2 renderer = findVideoRenderer(player);
        if (renderer != null) {
            player.f0(renderer)
                    .q(7)
                    .o(textureSource)
                    .l();
        }
    }

    private void requestInit() {
        handler.sendEmptyMessage(MSG_INIT);
    }

    /**
     * Create a MediaSource containing all the videos in the list.
     *
     * @return a MediaSource containing all the videos in the list.
     */
    private p_2 createMediaSource() {
        J3.a_2.b_2 httpDataSourceFactory =
                new J3.a_2.b_2(getHttpClient());
        com.google.android.exoplayer2.upstream.c_2.a_2 dataSourceFactory =
                new com.google.android.exoplayer2.upstream.c_2.a_2(context, httpDataSourceFactory);
        y_2.b_2 progressiveMediaSourceFactory = new y_2.b_2(dataSourceFactory);
        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        List<p_2> mediaSourceList = new ArrayList<>(videoList.getSize());
        for (VideoItem item : videoList.getItems()) {
            // Paths ending in "m3u8" become HLS sources, and all other paths become progressive
            // sources. List order is kept, so item indices match startItemIndex and the indices
            // reported by onItemTransition.
            if (item.getPath().endsWith("m3u8")) {
                mediaSourceList.add(hlsMediaSourceFactory
                        .a(H0_2.e(Uri.parse(item.getPath()))));
            } else {
                mediaSourceList.add(progressiveMediaSourceFactory
                        .a(H0_2.e(IndoorBikeRealtimeClientMetrics.toUri(item.getPath()))));
            }
        }
        return new com.google.android.exoplayer2.source.d_2(mediaSourceList.toArray(new p_2[0]));
    }

    /**
     * Release all resources used by this VideoRenderer.
     */
    private synchronized void releasePlayer() {
        // Set before the player is released so that a queued MSG_INIT does nothing afterwards.
        released = true;
        if (player != null) {
            player.release();
            player = null;
        }
        // quitSafely lets messages that are already due run before the looper stops.
        handlerThread.quitSafely();
        handlerThread = null;
        handler = null;
    }

    /**
     * Select the specified track in the current video.
     *
     * @param index    the index of the track to be selected.
     * @param override if true, override the selection through the player's track selection
     *                 parameters; otherwise select the format through the track selection factory.
     */
    private void selectTrack(int index, boolean override) {
        // Find the video track group.
        y1_2.a_2 trackGroup = null;
        // Uses the first entry whose f() is 2 and returns without action when there is none.
        for (y1_2.a_2 mappedTrackInfo : player.p().c()) {
            if (mappedTrackInfo.f() == 2) {
                trackGroup = mappedTrackInfo;
                break;
            }
        }
        if (trackGroup == null) {
            return;
        }

        // With override set, the choice goes through the player's parameters. Otherwise the custom
        // factory picks the format. selectItem always sends arg2 as 0, so it takes the factory
        // path.
        if (override) {
            // Use the track selection parameters to override the track selection.
            D_2 override_ = new D_2(trackGroup.c(), index);
            F_2 parameters = player.z().b()
                    .G(override_)
                    .A();
            player.Y(parameters);
        } else {
            trackSelectionFactory.selectFormat(trackGroup.d(index));
        }
    }

    /**
     * Set the playback rate of the current player.
     *
     * @param rate the rate at which the player will be played.
     */
    private void setPlaybackRate(double rate) {
        Log.i(TAG, "doSetRate: " + rate);
        // This does nothing before init or after release. A rate of zero or below only calls
        // o(false) and keeps the previous rate value.
        if (player != null) {
            if (rate > 0) {
                player.e(new Z0_2((float) rate));
                player.o(true);
            } else {
                player.o(false);
            }
        }
    }

    /**
     * Initialize the player.
     */
    private void initPlayer() {
        // release() clears textureSource before queuing MSG_RELEASE, so an MSG_INIT still queued
        // behind it must return here.
        if (released) {
            return;
        }
        if (textureSource == null) {
            return;
        }

        p_2 source = createMediaSource();

        trackSelectionFactory = new CustomVideoTrackSelectionFactory();
        m_2 trackSelector = new m_2(context, trackSelectionFactory);
        l_2 analyticsCollector = new l_2();
        s4.m_2 bandwidthMeter = new s4.m_2.b_2(context)
                .d(1000000000L)
                .a();
        player = new r_2.b_2(context, new CustomRenderersFactory(context),
                null, trackSelector, analyticsCollector, bandwidthMeter,
                new q0(u4.e_2.a))
                .o();
        player.b0(2);

        player.g(textureSource.getSurface());
        player.o(false);
        // Seek to the start item and position.
        player.E(startItemIndex, startPosition / 1000L);
        player.k0(source, /* resetPosition= */ false);
        player.f();
        player.c0(new u4.l_2());

        setVideoOutput();

        player.V(new a1_2.d_2() {
            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case 1:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_IDLE");
                        break;
                    case 2:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_BUFFERING");
                        break;
                    case 3:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_READY");
                        Log.i(TAG, "    contentPosition: " + player.U());
                        Log.i(TAG, "    contentBufferedPosition: " + player.h0());
                        Log.i(TAG, "    totalBufferedDuration: " + player.i());
                        break;
                    case 4:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_ENDED");
                        break;
                    default:
                        break;
                }
                // Only state 2 counts as buffering. isBuffering() reads this field from other
                // threads.
                buffering = state == 2;
            }

            @Override
            public void onPositionDiscontinuity(a1_2.e_2 oldPosition, a1_2.e_2 newPosition, int reason) {
                // The item index is updated and reported only for reason 0.
                if (reason == 0) {
                    currentItemIndex = player.M();
                    if (listener != null) {
                        listener.onItemTransition(currentItemIndex);
                    }
                }
            }
        });
    }

    private void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    private static volatile OkHttpClient httpClient;
    private static final Object httpClientLock = new Object();

    /**
     * Double-checked locking. The field is volatile so other threads see a fully built client, and
     * all renderers share one client.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (httpClientLock) {
                if (httpClient == null) {
                    httpClient = new OkHttpClient.Builder().build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Returns the video renderer of a player.
     *
     * @param player the player to look for the video renderer.
     * @return the video renderer of the player.
     */
    private static v4.g_2 findVideoRenderer(r_2 player) {
        // Returns the first renderer whose type C(i) is 2, cast to v4.g_2, or null when there is
        // none.
        for (int i = 0; i < player.I(); i++) {
            if (player.C(i) == 2) {
                return (v4.g_2) player.K(i);
            }
        }
        return null;
    }

    private void prepare() {
        if (player != null) {
            player.f();
        }
    }

    /**
     * Request to prepare the player.
     */
    public void requestPrepare() {
        handler.post(this::prepare);
    }

    /**
     * Request to select the video track at the specified index.
     *
     * @param position the index of the track.
     */
    public void selectItem(int position) {
        Message message = Message.obtain(handler, MSG_SWITCH_TO_TRACK, position, 0);
        handler.sendMessage(message);
    }

    /**
     * Request to set the playback rate of the renderer.
     *
     * @param rate the rate at which the player should be played.
     */
    public void setRate(double rate) {
        // The rate is compared as a double before it is narrowed to float. Message arguments are
        // ints, so the float's bit pattern is sent and decoded with Float.intBitsToFloat on the
        // decoder thread.
        if (playbackRate != rate) {
            playbackRate = rate;
            int i = Float.floatToIntBits((float) rate);
            Message message = Message.obtain(handler, MSG_SET_RATE, i, 0);
            handler.sendMessage(message);
        }
    }
    
    void requestStop() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * Callback when there is a frame available to the current TextureSource.
     *
     * @see TextureSource.FrameListener#onFrameAvailable()
     */
    @Override
    public void onFrameAvailable() {
        // The listener is notified only for the first frame this renderer receives.
        if (!firstFrameDecoded) {
            firstFrameDecoded = true;
            if (listener != null) {
                listener.onFirstFrameDecoded(this);
            }
        }
        frameSemaphore.release();
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (!released) {
                Log.w(TAG, "VideoDecoder not released explicitly.");
                releasePlayer();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Get the video output texture.
     *
     * @return the video output texture.
     */
    VideoTexture getOutputTexture() {
        return textureSource != null ? textureSource.getOutputTexture() : null;
    }

    /**
     * Get the secondary texture of the texture source.
     *
     * @return the secondary texture of the texture source.
     */
    VideoTexture getSecondaryTexture() {
        return textureSource != null ? textureSource.getSecondaryTexture() : null;
    }

    /**
     * Returns if the player is buffering.
     *
     * @return if the player is buffering.
     */
    boolean isBuffering() {
        return buffering;
    }

    /**
     * Release all the resources used by this VideoRenderer.
     */
    synchronized void release() {
        if (released) {
            return;
        }

        // The texture source is released on the caller's thread. The player itself is released on
        // the decoder thread through MSG_RELEASE.
        textureSource.release();
        textureSource = null;

        handler.sendEmptyMessage(MSG_RELEASE);
    }

    /**
     * Update the tex image of the current TextureSource.
     *
     * @see #onFrameAvailable()
     */
    void updateTexImage() {
        if (textureSource != null) {
            textureSource.updateTexImage();
        }
    }

    /**
     * The callback to receive events from the video renderer.
     */
    interface Listener {
        /**
         * Callback when the player transitions to another item in the list.
         *
         * @param position the position of the current item in the list.
         */
        void onItemTransition(int position);

        /**
         * Callback when the first frame has been decoded.
         *
         * @param videoRenderer the video renderer generating the callback.
         */
        void onFirstFrameDecoded(VideoRenderer videoRenderer);
    }

    private class DecoderHandler extends Handler {
        DecoderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT:
                    initPlayer();
                    break;
                case MSG_SET_RATE:
                    float rate = Float.intBitsToFloat(msg.arg1);
                    setPlaybackRate(rate);
                    break;
                case MSG_STOP:
                    stopPlayer();
                    break;
                case MSG_RELEASE:
                    releasePlayer();
                    break;
                case MSG_SWITCH_TO_TRACK:
                    selectTrack(msg.arg1, msg.arg2 > 0);
                default:
                    break;
            }
        }
    }

    /**
     * Video renderer that releases output buffers at their presentation time and falls back to
     * the format's frame rate for the codec operating rate.
     */
    private static class CustomVideoRenderer extends v4.g_2 {
        CustomVideoRenderer(
                Context context,
                com.google.android.exoplayer2.mediacodec.l_2 mediaCodecSelector,
                long allowedJoiningTimeMs,
                Handler eventHandler,
                x_2 eventListener,
                int droppedFrameThreshold) {
            super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener, droppedFrameThreshold);
        }

        @Override
        protected void Y1(com.google.android.exoplayer2.mediacodec.j_2 codec, int index, long presentationTimeUs, long releaseTimeNs) {
            // The release time is replaced by the presentation time converted from microseconds to
            // nanoseconds, e.g. 2,000,000 µs becomes 2,000,000,000 ns.
            super.Y1(codec, index, presentationTimeUs, presentationTimeUs * 1000L);
        }

        @Override
        protected void i2(int frameCount, int bufferCount) {
            super.i2(frameCount, bufferCount);
            Log.d(TAG, "updateDroppedBufferCounters: droppedInputBufferCount(" + frameCount + ") droppedDecoderBufferCount(" + bufferCount + ")");
        }

        @Override
        protected float y0(float frameRate, z0_2 format, z0_2[] streamFormats) {
            float operatingRate = super.y0(frameRate, format, streamFormats);
            // The fallback is used only when the parent returns -1. It is format.s times
            // frameRate, e.g. 30 × 2 = 60. A product of zero or below keeps -1.
            if (operatingRate == -1) {
                float maxFrameRate = format.s * frameRate;
                if (maxFrameRate > 0) {
                    operatingRate = maxFrameRate;
                }
            }
            return operatingRate;
        }
    }

    private static class CustomRenderersFactory extends n_2 {
        CustomRenderersFactory(Context context) {
            super(context);
        }

        @Override
        protected void h(Context context,
                         int extensionRendererMode,
                         com.google.android.exoplayer2.mediacodec.l_2 mediaCodecSelector,
                         boolean complexWorkarounds,
                         Handler eventHandler,
                         x_2 eventListener,
                         long allowedVideoJoiningTimeMs,
                         ArrayList<h1> out) {
            // Only this renderer is added to out, with a dropped-frame threshold of 50 and
            // selector l_2.a.
            out.add(new CustomVideoRenderer(context, com.google.android.exoplayer2.mediacodec.l_2.a,
                    allowedVideoJoiningTimeMs, eventHandler, eventListener, 50));
        }
    }
}
