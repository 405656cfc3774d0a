/*
 * Loads one VideoItem per path, in order, and holds them as a read-only list together with their
 * summed duration in microseconds. Loading is sequential, and the first item that fails aborts the
 * whole list with its exception.
 */
package com.telmebex.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoList {

    public static VideoList load(Context context, List<String> paths) throws Exception {
        if (paths.size() == 0) {
            throw new IllegalArgumentException("Video paths must not be empty.");
        }
        ArrayList<VideoItem> items = new ArrayList<>();
        for (String path : paths) { items.add(VideoItem.load(context, path)); }
        return new VideoList(items);
    }

    private final List<VideoItem> items;
    private final long totalDurationUs;

    /**
     * The list is wrapped, not copied, so the caller must not change it afterwards. Items of 10 s
     * and 20 s give a total of 30000000 us.
     */
    private VideoList(List<VideoItem> items) {
        if (items.size() == 0) {
            throw new IllegalArgumentException("Video items must not be empty.");
        }
        this.items = Collections.unmodifiableList(items);
        long totalDurationUs = 0;
        for (VideoItem item : this.items) {
            totalDurationUs += item.getDurationUs();
        }
        this.totalDurationUs = totalDurationUs;
    }

    public VideoItem getItem(int index) { return items.get(index); }

    public List<VideoItem> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public float getTotalDuration() {
        return totalDurationUs * 1e-6f;
    }

    public long getTotalDurationUs() {
        return totalDurationUs;
    }

}
