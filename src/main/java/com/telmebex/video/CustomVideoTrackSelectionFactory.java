/*
 * Builds adaptive video track selections that a caller can pin to one format while playback runs.
 * The factory creates each CustomVideoTrackSelection with fixed adaptation settings and keeps the
 * enabled ones in a shared list: enable adds a selection and disable removes it. The factory's
 * selectFormat pushes a format to every listed selection. Each selection stores that format and
 * its matching track index under its own lock. From then on getSelectedIndex, canSelectFormat and
 * evaluateQueueSize steer toward that format, and a null format hands control back to the adaptive
 * logic. Formats are compared only by width, height and average bitrate.
 */
package com.telmebex.video;

import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public class CustomVideoTrackSelectionFactory extends AdaptiveTrackSelection.Factory {

    /**
     * The class is non-static so that its enable and disable can reach the enclosing factory's
     * selections list.
     */
    public class CustomVideoTrackSelection extends AdaptiveTrackSelection {

        /**
         * The format pinned by selectFormat, or null while selection is adaptive. It is written
         * only inside synchronized(this), together with forcedIndex.
         */
        private volatile Format forcedFormat = null;
        /**
         * Index of forcedFormat within this selection, or -1 when nothing is forced or no track
         * matches. getSelectedIndex reads it without the lock, which is why it is volatile.
         */
        private volatile int forcedIndex = -1;

        /**
         * Last speed received by onPlaybackSpeed, starting at normal speed. evaluateQueueSize uses
         * it to convert playout time into media time.
         */
        private float playbackSpeed = 1.0f;

        protected CustomVideoTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidth, int maxHeight, float bandwidthFraction, float reBufferFraction, List<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints, Clock clock) {
            super(group, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidth, maxHeight, bandwidthFraction, reBufferFraction, adaptationCheckpoints, clock);
        }

        /**
         * Returns the first track in the selection matching by width, height and average bitrate, or
         * -1 when none matches.
         */
        private int findFormatIndex(Format format) {
            int N = length();
            for (int i = 0; i < N; ++i) {
                if (isSameFormat(format, getFormat(i))) { return i; }
            }
            return -1;
        }

        /**
         * Must run under the selection's lock so forcedIndex always agrees with forcedFormat; a
         * forced format absent from the selection leaves the index at -1, so the adaptive choice stays
         * in effect.
         */
        private void updateForcedIndex() {
            if (forcedFormat == null) { forcedIndex = -1; } else { forcedIndex = findFormatIndex(forcedFormat); }
        }

        /**
         * While a format is forced, only tracks equal to it by isSameFormat pass, whatever the
         * bandwidth estimate says. With no forced format, or a null candidate, the superclass
         * bandwidth test decides. That superclass call runs outside the lock.
         */
        @Override
        protected boolean canSelectFormat(Format format, int trackBitrate, long effectiveBitrate) {
            synchronized (this) {
                if (format != null && forcedFormat != null) { return isSameFormat(format, forcedFormat); }
            }
            return super.canSelectFormat(format, trackBitrate, effectiveBitrate);
        }

        @Override
        public void disable() {
            super.disable();
            // Locks the factory's list, which the factory's selectFormat iterates, so a removal
            // cannot interleave with that loop.
            synchronized (selections) {
                selections.remove(this);
            }
        }

        @Override
        public void enable() {
            super.enable();
            // Only enabled selections are listed, so a format pushed by the factory reaches just
            // the selections currently in use.
            synchronized (selections) {
                selections.add(this);
            }
        }

        /**
         * Starts from the superclass's queue size and trims further only in one case: a format is
         * forced and the newest queued chunk has a different format. In that case the queue is cut
         * after the retain window.
         */
        @Override
        public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
            int size = super.evaluateQueueSize(playbackPositionUs, queue);
            // Both are null on an empty queue. The early return below fires before either is used,
            // because lastChunk is null.
            Chunk firstChunk = (MediaChunk)Iterables.getFirst(queue, null);
            Chunk lastChunk = (MediaChunk)Iterables.getLast(queue, null);
            synchronized (this) {
                if (forcedFormat == null || lastChunk == null || isSameFormat(lastChunk.trackFormat, forcedFormat)) { return size; }
            }
            // Distance from the playback position to the last chunk's start, scaled to media time;
            // it is used only in the log line below.
            long playoutBuffer = lastChunk.startTimeUs - playbackPositionUs;
            playoutBuffer = Util.getMediaDurationForPlayoutDuration(playoutBuffer, playbackSpeed);
            Log.v("VideoDecoder", "evaluateQueueSize: " + queue.size() + " playbackPositionUs: " + playbackPositionUs + " playoutBufferedDurationBeforeLastChunkUs: " + playoutBuffer);
            Log.v("VideoDecoder", "    first chunk: " + firstChunk.startTimeUs + " " + (firstChunk.getDurationUs()) + " " + (firstChunk.trackFormat));
            Log.v("VideoDecoder", "    last chunk: " + lastChunk.startTimeUs + " " + (lastChunk.getDurationUs()) + " " + (lastChunk.trackFormat));
            // Only indexes below the superclass's size are scanned, so this can shorten the queue
            // but never lengthen it. Example at speed 1 with the 25000 ms retain time and position
            // 0: chunks starting at 0, 10, 20 and 30 s give offsets of 0, 10, 20 and 30 s. Index 3
            // is the first past 25 s, so 3 chunks are kept. At speed 2 the offsets double to 0,
            // 20, 40 and 60 s, and index 2 is returned.
            for (int i = 0; i < size; ++i) {
                long chunkDuration = queue.get(i).startTimeUs - playbackPositionUs;
                chunkDuration = Util.getMediaDurationForPlayoutDuration(chunkDuration, playbackSpeed);
                if (chunkDuration > getMinDurationToRetainAfterDiscardUs()) {
                    Log.i("VideoDecoder", "evaluateQueueSize to be " + (i));
                    return i;
                }
            }
            return size;
        }

        /**
         * A matched forced track overrides the adaptive choice; with forcedIndex at -1 the
         * superclass's pick stands.
         */
        @Override
        public int getSelectedIndex() {
            return forcedIndex < 0 ? super.getSelectedIndex() : forcedIndex;
        }

        /**
         * Reports the manual reason only while a forced track is actually matched, which keeps it
         * consistent with getSelectedIndex.
         */
        @Override
        public int getSelectionReason() {
            // 2: manual selection
            return forcedIndex < 0 ? super.getSelectionReason() : 2;
        }

        @Override
        public void onDiscontinuity() {
            super.onDiscontinuity();
            Log.w("VideoDecoder", "onDiscontinuity()");
        }

        /**
         * Keeps the speed for evaluateQueueSize in addition to the superclass's handling.
         */
        @Override
        public void onPlaybackSpeed(float playbackSpeed) {
            super.onPlaybackSpeed(playbackSpeed);
            this.playbackSpeed = playbackSpeed;
        }

        @Override
        public void onRebuffer() {
            super.onRebuffer();
            Log.w("VideoDecoder", "onRebuffer()");
        }

        /**
         * Setting the format and recomputing its index in one locked block stops canSelectFormat
         * and evaluateQueueSize from seeing a format with a stale index. Passing null returns the
         * selection to adaptive choice.
         */
        public void selectFormat(Format format) {
            synchronized (this) {
                forcedFormat = format;
                updateForcedIndex();
            }
        }

        @Override
        public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
            super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
            Log.i("VideoDecoder", "updateSelectedTrack:");
            Log.i("VideoDecoder", "    playbackPositionUs: " + playbackPositionUs);
            Log.i("VideoDecoder", "    bufferedDurationUs: " + bufferedDurationUs);
            Log.i("VideoDecoder", "    selectedFormat: " + getSelectedFormat());
            Log.i("VideoDecoder", "    selectionReason: " + getSelectionReason());
        }
    }

    /**
     * Format equality by width, height and average bitrate only; neither argument may be null.
     */
    private static boolean isSameFormat(Format format0, Format format1) {
        return format0.width == format1.width && format0.height == format1.height && format0.averageBitrate == format1.averageBitrate;
    }

    /**
     * Holds enabled selections only and is guarded by its own monitor. The lock order is this list
     * first, then a selection's monitor inside selectFormat.
     */
    private final ArrayList<CustomVideoTrackSelection> selections = new ArrayList<>();

    /**
     * Every selection gets these fixed settings instead of the factory's configured ones. The
     * 25000 ms retain time is also the threshold that evaluateQueueSize trims against.
     */
    @Override
    protected AdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, BandwidthMeter bandwidthMeter, ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
        return new CustomVideoTrackSelection(group, tracks, type, bandwidthMeter, /* minDurationForQualityIncreaseMs = */ 10000, /* maxDurationForQualityDecreaseMs = */ 25000, /* minDurationToRetainAfterDiscardMs = */ 25000, /* maxWidth = */ 1279, /* maxHeight = */ 719, /* bandwidthFraction = */ 0.7f, /* reBufferFraction = */ 0.75f, adaptationCheckpoints, Clock.DEFAULT);
    }

    /**
     * Iterates while holding the selections lock, so an enable or disable waits until the loop
     * ends.
     */
    public void selectFormat(Format format) {
        synchronized (selections) {
            for (CustomVideoTrackSelection selection : selections) {
                selection.selectFormat(format);
            }
        }
    }

}
