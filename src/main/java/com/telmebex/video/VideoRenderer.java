package com.telmebex.video;

import android.content.Context;
import android.net.Uri;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;

/**
 * A OpenGL ES renderer that renders a list of videos on a OpenGL ES texture external object.
 * You can set the playback rate using {@link #setRate(double)}.
 * <p>
 * This renderer uses {@link ExoPlayer} for video decoding and rendering.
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
    private volatile ExoPlayer player;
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
        final MediaCodecVideoRenderer renderer = findVideoRenderer(player);
        if (renderer != null) {
            player.createMessage(renderer)
                    .setType(Renderer.MSG_SET_VIDEO_FRAME_METADATA_LISTENER)
                    .setPayload(textureSource)
                    .send();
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
    private MediaSource createMediaSource() {
        OkHttpDataSource.Factory httpDataSourceFactory =
                new OkHttpDataSource.Factory(getHttpClient());
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(context, httpDataSourceFactory);
        ProgressiveMediaSource.Factory progressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        List<MediaSource> mediaSourceList = new ArrayList<>(videoList.getSize());
        for (VideoItem item : videoList.getItems()) {
            // Paths ending in "m3u8" become HLS sources, and all other paths become progressive
            // sources. List order is kept, so item indices match startItemIndex and the indices
            // reported by onItemTransition.
            if (item.getPath().endsWith("m3u8")) {
                mediaSourceList.add(hlsMediaSourceFactory
                        .createMediaSource(MediaItem.fromUri(Uri.parse(item.getPath()))));
            } else {
                mediaSourceList.add(progressiveMediaSourceFactory
                        .createMediaSource(MediaItem.fromUri(Uri.parse(item.getPath()))));
            }
        }
        return new ConcatenatingMediaSource(mediaSourceList.toArray(new MediaSource[0]));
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
        Tracks.Group trackGroup = null;
        // Uses the first video group and returns without action when there is none.
        for (Tracks.Group mappedTrackInfo : player.getCurrentTracks().getGroups()) {
            if (mappedTrackInfo.getType() == C.TRACK_TYPE_VIDEO) {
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
            TrackSelectionOverride override_ = new TrackSelectionOverride(trackGroup.getMediaTrackGroup(), index);
            TrackSelectionParameters parameters = player.getTrackSelectionParameters().buildUpon()
                    .setOverrideForType(override_)
                    .build();
            player.setTrackSelectionParameters(parameters);
        } else {
            trackSelectionFactory.selectFormat(trackGroup.getTrackFormat(index));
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
        // setPlayWhenReady(false) and keeps the previous rate value.
        if (player != null) {
            if (rate > 0) {
                player.setPlaybackParameters(new PlaybackParameters((float) rate));
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(false);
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

        MediaSource source = createMediaSource();

        trackSelectionFactory = new CustomVideoTrackSelectionFactory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context)
                .setInitialBitrateEstimate(1000000000L)
                .build();
        player = new ExoPlayer.Builder(context, new CustomRenderersFactory(context),
                null, trackSelector, loadControl, bandwidthMeter,
                new DefaultAnalyticsCollector(Clock.DEFAULT))
                .build();
        player.setRepeatMode(Player.REPEAT_MODE_ALL);

        player.setVideoSurface(textureSource.getSurface());
        player.setPlayWhenReady(false);
        // Seek to the start item and position.
        player.seekTo(startItemIndex, startPosition / 1000L);
        player.setMediaSource(source, /* resetPosition= */ false);
        player.prepare();
        player.addAnalyticsListener(new EventLogger());

        setVideoOutput();

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_IDLE:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_IDLE");
                        break;
                    case Player.STATE_BUFFERING:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_BUFFERING");
                        break;
                    case Player.STATE_READY:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_READY");
                        Log.i(TAG, "    contentPosition: " + player.getContentPosition());
                        Log.i(TAG, "    contentBufferedPosition: " + player.getContentBufferedPosition());
                        Log.i(TAG, "    totalBufferedDuration: " + player.getTotalBufferedDuration());
                        break;
                    case Player.STATE_ENDED:
                        Log.i(TAG, "onPlayerStateChanged: Player.STATE_ENDED");
                        break;
                    default:
                        break;
                }
                // Only STATE_BUFFERING counts as buffering. isBuffering() reads this field from
                // other threads.
                buffering = state == Player.STATE_BUFFERING;
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // The item index is updated and reported only for an automatic transition.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    currentItemIndex = player.getCurrentMediaItemIndex();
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
    private static MediaCodecVideoRenderer findVideoRenderer(ExoPlayer player) {
        // Returns the first video renderer, cast to MediaCodecVideoRenderer, or null when there is
        // none.
        for (int i = 0; i < player.getRendererCount(); i++) {
            if (player.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                return (MediaCodecVideoRenderer) player.getRenderer(i);
            }
        }
        return null;
    }

    private void prepare() {
        if (player != null) {
            player.prepare();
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
            int rateBits = Float.floatToIntBits((float) rate);
            Message message = Message.obtain(handler, MSG_SET_RATE, rateBits, 0);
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
        if (released || textureSource == null) {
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
    private static class CustomVideoRenderer extends MediaCodecVideoRenderer {
        CustomVideoRenderer(
                Context context,
                MediaCodecSelector mediaCodecSelector,
                long allowedJoiningTimeMs,
                Handler eventHandler,
                VideoRendererEventListener eventListener,
                int droppedFrameThreshold) {
            super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener, droppedFrameThreshold);
        }

        @Override
        protected void renderOutputBufferV21(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
            // The release time is replaced by the presentation time converted from microseconds to
            // nanoseconds, e.g. 2,000,000 µs becomes 2,000,000,000 ns.
            super.renderOutputBufferV21(codec, index, presentationTimeUs, presentationTimeUs * 1000L);
        }

        @Override
        protected void updateDroppedBufferCounters(int frameCount, int bufferCount) {
            super.updateDroppedBufferCounters(frameCount, bufferCount);
            Log.d(TAG, "updateDroppedBufferCounters: droppedInputBufferCount(" + frameCount + ") droppedDecoderBufferCount(" + bufferCount + ")");
        }

        @Override
        protected float getCodecOperatingRateV23(float frameRate, Format format, Format[] streamFormats) {
            float operatingRate = super.getCodecOperatingRateV23(frameRate, format, streamFormats);
            // The fallback is used only when the parent returns -1. It is format.frameRate times
            // frameRate, e.g. 30 × 2 = 60. A product of zero or below keeps -1.
            if (operatingRate == CODEC_OPERATING_RATE_UNSET) {
                float maxFrameRate = format.frameRate * frameRate;
                if (maxFrameRate > 0) {
                    operatingRate = maxFrameRate;
                }
            }
            return operatingRate;
        }
    }

    private static class CustomRenderersFactory extends DefaultRenderersFactory {
        CustomRenderersFactory(Context context) {
            super(context);
        }

        @Override
        protected void buildVideoRenderers(Context context,
                         int extensionRendererMode,
                         MediaCodecSelector mediaCodecSelector,
                         boolean complexWorkarounds,
                         Handler eventHandler,
                         VideoRendererEventListener eventListener,
                         long allowedVideoJoiningTimeMs,
                         ArrayList<Renderer> out) {
            // Only this renderer is added to out, with a dropped-frame threshold of 50 and
            // selector MediaCodecSelector.DEFAULT.
            out.add(new CustomVideoRenderer(context, MediaCodecSelector.DEFAULT,
                    allowedVideoJoiningTimeMs, eventHandler, eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        }
    }
}
