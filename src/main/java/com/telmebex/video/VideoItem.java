/*
 * Reads a video's width, height, frame rate and duration into an immutable VideoItem. Paths ending
 * in m3u8 go through HlsItemLoader, which prepares a paused ExoPlayer on the main looper. The
 * calling thread then blocks on a shared lock until the player's listener stores either an item or
 * an error and notifies. Every other path is read from its video track with MediaExtractor. The
 * loader releases its player and quits its thread whether or not loading succeeded, so each loader
 * serves a single awaitItem call.
 */
package com.telmebex.video;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.util.concurrent.TimeUnit;

public class VideoItem {

    private static class HlsItemLoader {

        /**
         * The listener on the main thread writes the result and the failure under lock, and the
         * waiting thread reads them after wait returns, hence volatile.
         */
        private volatile VideoItem item;
        private final Object lock = new Object();
        private volatile Exception error;
        private final Context context;
        private final String url;
        private HandlerThread thread;
        private final Handler handler;
        private ExoPlayer player;

        /**
         * All player work is posted to the main looper, so awaitItem must not be called on the
         * main thread. Otherwise the wait would block the looper that has to deliver the result.
         */
        HlsItemLoader(Context context, String url) {
            this.context = context;
            this.url = url;
            thread = new HandlerThread(HlsItemLoader.class.getSimpleName());
            thread.start();
            handler = new Handler(Looper.getMainLooper());
        }

        /**
         * Returns null when there is no video track or the duration is unknown, and the listener
         * turns that into an error. The float frame rate is truncated, so 29.97 becomes 29.
         */
        private static VideoItem createItem(String url, Tracks tracks, long durationUs) {
            Format format = selectHighestVideoFormat(tracks);
            if (format == null || durationUs == C.TIME_UNSET) { return null; }
            return new VideoItem(url, format.width, format.height, (int)format.frameRate, durationUs);
        }

        private ExoPlayer createPlayer() {
            OkHttpDataSource.Factory dataSource = new OkHttpDataSource.Factory(VideoRenderer.getHttpClient());
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, dataSource);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
            // Chunkless preparation lets HLS build its tracks from playlist data without first
            // loading media segments, where the playlist allows it.
            HlsMediaSource source = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(mediaItem);
            ExoPlayer player = new ExoPlayer.Builder(context).build();
            // The player never plays; it is only prepared so that its tracks and duration can be
            // read.
            player.setPlayWhenReady(false);
            player.addListener(new Player.Listener() {

                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY) {
                        player.getCurrentTracks();
                        long durationMs = player.getDuration();
                        // Keeps TIME_UNSET unchanged and otherwise converts, e.g. 12500 ms becomes
                        // 12500000 us. createItem rejects the unset value.
                        long durationUs = durationMs == C.TIME_UNSET ? durationMs : TimeUnit.MILLISECONDS.toMicros(durationMs);
                        synchronized (lock) {
                            item = createItem(url, player.getCurrentTracks(), durationUs);
                            if (item == null) { error = new RuntimeException("Failed to create item from player."); }
                            // Wakes awaitItem whether an item or an error was produced.
                            lock.notify();
                        }
                    }
                    else if (state == Player.STATE_IDLE) {
                        // An idle state that carries a player error is routed to onPlayerError, so
                        // the waiter is woken in that case too.
                        ExoPlaybackException error = player.getPlayerError();
                        if (error != null) { onPlayerError(error); }
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    // Only ExoPlaybackException instances are recorded and signalled; any other
                    // error returns here without notifying.
                    if (!(error instanceof ExoPlaybackException)) { return; }
                    ExoPlaybackException playbackException = (ExoPlaybackException)error;
                    synchronized (lock) {
                        // Each listed type stores its underlying cause. A type not listed leaves
                        // error unchanged but still notifies, and awaitItem then throws whatever
                        // error holds, or its generic error if that is null.
                        switch (playbackException.type) {
                            case ExoPlaybackException.TYPE_SOURCE:
                                Exception exception = playbackException.getSourceException();
                                HlsItemLoader.this.error = exception;
                                break;
                            case ExoPlaybackException.TYPE_RENDERER:
                                exception = playbackException.getRendererException();
                                HlsItemLoader.this.error = exception;
                                break;
                            case ExoPlaybackException.TYPE_REMOTE:
                                Log.d("VideoItem", "ExoPlaybackException.TYPE_REMOTE " + playbackException.getMessage());
                                HlsItemLoader.this.error = playbackException;
                                break;
                            case ExoPlaybackException.TYPE_UNEXPECTED:
                                exception = playbackException.getUnexpectedException();
                                HlsItemLoader.this.error = exception;
                                break;
                        }
                        lock.notify();
                    }
                }

            });
            player.setMediaSource(source);
            player.prepare();
            return player;
        }

        /**
         * Picks the tallest format across all video groups, including tracks the device may not
         * support. On equal heights the first one seen stays, and with no video group the result
         * is null.
         */
        private static Format selectHighestVideoFormat(Tracks tracks) {
            Log.d("HlsItemLoader", "getHighestVideoTrackFormat");
            Format ret = null;
            int maxHeight = -1;
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() != C.TRACK_TYPE_VIDEO) { continue; }
                for (int i = 0; i < group.length; ++i) {
                    Format format = group.getTrackFormat(i);
                    Log.d("HlsItemLoader", "Processing: " + format);
                    int search = format.height;
                    if (search > maxHeight) {
                        ret = format;
                        maxHeight = search;
                    }
                }
            }
            Log.d("HlsItemLoader", "Result: " + ret);
            return ret;
        }

        private void preparePlayer() {
            player = createPlayer();
        }

        private void releasePlayer() {
            player.release();
        }

        /**
         * Posts preparation, then waits once on lock. The finally inside the lock posts the
         * release even when the wait is interrupted, and the outer finally quits the thread on
         * every exit. An item takes precedence over an error, and an interrupt is rethrown as the
         * InterruptedException itself.
         */
        VideoItem awaitItem() throws Exception {
            handler.post(() -> preparePlayer());
            try {
                synchronized (lock) {
                    try {
                        lock.wait();
                    }
                    catch (InterruptedException e) {
                        error = e;
                    }
                    finally {
                        handler.post(() -> releasePlayer());
                    }
                }
                if (item != null) { return item; }
                if (error != null) { throw error; }
                throw new RuntimeException("Unknown error occurred.");
            }
            finally {
                quitThread();
            }
        }

        /**
         * Nulls the thread, so a second awaitItem or quitThread on the same loader throws
         * NullPointerException; use one loader per load.
         */
        void quitThread() {
            thread.quitSafely();
            thread = null;
        }

    }

    /**
     * Only the suffix decides the route, so an HLS URL with a query string after m3u8 is read with
     * MediaExtractor.
     */
    public static VideoItem load(Context context, String path) throws Exception {
        if (path.endsWith("m3u8")) { return loadHlsItem(context, path); }
        MediaExtractor mediaExtractor = ExtractorUtils.createExtractor(context, path);
        ExtractorUtils.selectVideoTrack(mediaExtractor);
        MediaFormat format = mediaExtractor.getTrackFormat(mediaExtractor.getSampleTrackIndex());
        mediaExtractor.release();
        // The format object stays readable after the extractor is released. A missing key makes
        // these getters throw, so a file without a frame rate or duration fails to load.
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        int frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
        long durationUs = format.getLong(MediaFormat.KEY_DURATION);
        return new VideoItem(path, width, height, frameRate, durationUs);
    }

    private static VideoItem loadHlsItem(Context context, String url) throws Exception {
        HlsItemLoader itemLoader = new HlsItemLoader(context, url);
        return itemLoader.awaitItem();
    }

    private final String path;
    private final int width;
    private final int height;
    private final int frameRate;
    private final long durationUs;

    private VideoItem(String path, int width, int height, int frameRate, long durationUs) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.durationUs = durationUs;
    }

    /**
     * Returns seconds as a float, e.g. 12500000 us gives 12.5.
     */
    public float getDuration() {
        return durationUs * 1e-6f;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

}
