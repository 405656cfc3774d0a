/*
 * Opens a video file or URI with MediaExtractor and selects its video track, for the caller to
 * read formats and samples from. Call createExtractor first, then selectVideoTrack. The caller
 * owns the extractor and releases it, except when selectVideoTrack throws, where it is already
 * released.
 */
package com.telmebex.video;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.IOException;

/**
 * Opens a video with MediaExtractor and selects its video track, so its format can be read.
 */
final class ExtractorUtils {

    private ExtractorUtils() {
    }

    /**
     * A path with a scheme (http, content, file ...) is opened as a uri, any other as a file path.
     */
    static MediaExtractor createExtractor(Context context, String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        Uri uri = Uri.parse(path);
        // A bare path such as /sdcard/a.mp4 parses with a null scheme and takes the file branch.
        if (uri.getScheme() != null) {
            // Null headers: no extra request headers for network URIs.
            extractor.setDataSource(context, uri, null);
        } else {
            extractor.setDataSource(path);
        }
        return extractor;
    }

    /**
     * Selects the first track whose mime type is video; throws when the media has none.
     */
    static void selectVideoTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            // Only the first video track is selected; audio and other tracks stay unselected.
            if (mime != null && mime.startsWith("video/")) {
                extractor.selectTrack(i);
                return;
            }
        }
        // Released before throwing, so a caller that catches this must not use or release the
        // extractor again.
        extractor.release();
        throw new IllegalArgumentException("No video track found.");
    }
}
