/*
 * Installs a fake H.264 decoder and a MediaPlayer media-info hook before each Application.
 * onSetupApplicationState adds the decoder's capabilities to ShadowMediaCodecList and registers
 * its pass-through codec with ShadowMediaCodec under the same name. It also points
 * ShadowMediaPlayer at mediaInfo, which opens the data source, walks its RIFF chunks and turns the
 * data size and byte rate into a length in milliseconds.
 */
package com.quamelia.evritix.host;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for the device's media decoders, which Robolectric's JVM does not have: an H.264
 * video decoder in the device's codec list (Robolectric's ShadowMediaCodecList and ShadowMediaCodec),
 * which hands each sample on as its decoded frame, for ExoPlayer's video renderer (PCM audio needs
 * no decoder); and for MediaPlayer, the media info of a WAV data source (a file, file: or http: URL,
 * or an android.resource: URL of one of the app's raw resources by id),
 * its length read from the file's header, as a device's player reads it (ShadowMediaPlayer); any
 * other data source is one the device can't play. Registered as a Robolectric plugin before each
 * Application is created, for the tests and the start command.
 */
public final class MediaDecoders implements TestEnvironmentLifecyclePlugin {

    /**
     * This shared name ties the codec-list entry to the decoder registered with ShadowMediaCodec;
     * both must use the same string.
     */
    private static final String AVC_DECODER = "host.video.avc";

    @Override
    public void onSetupApplicationState() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        // Baseline, Main and High, each up to level 6.2, as a device's decoder lists them.
        int[] profiles = {CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCProfileHigh};
        CodecProfileLevel[] levels = new CodecProfileLevel[profiles.length];
        for (int i = 0; i < profiles.length; i++) {
            levels[i] = new CodecProfileLevel();
            levels[i].profile = profiles[i];
            levels[i].level = CodecProfileLevel.AVCLevel62;
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName(AVC_DECODER)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setProfileLevels(levels)
                        .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        // The codec copies each input buffer into its output buffer, so a sample leaves the
        // decoder unchanged as its frame.
        ShadowMediaCodec.addDecoder(AVC_DECODER, new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
        ShadowMediaPlayer.setMediaInfoProvider(MediaDecoders::mediaInfo);
    }

    /** The length of a WAV data source, from its header; null (not playable) for anything else. */
    private static ShadowMediaPlayer.MediaInfo mediaInfo(DataSource source) {
        // The source string is read from the DataSource's private field, and it picks the stream.
        // An android.resource: URL opens the raw resource whose id follows the last slash. Any
        // other string with a colon is opened as a URL, and the rest as a file path.
        String name = ReflectionHelpers.getField(source, "dataSource");
        try (InputStream stream = name.startsWith("android.resource:")
                ? RuntimeEnvironment.getApplication().getResources().openRawResource(Integer.parseInt(name.substring(name.lastIndexOf('/') + 1)))
                : name.contains(":") ? URI.create(name).toURL().openStream() : new java.io.FileInputStream(new File(name))) {
            DataInputStream in = new DataInputStream(stream);
            byte[] riff = new byte[12];
            in.readFully(riff);
            if (!new String(riff, 0, 4).equals("RIFF") || !new String(riff, 8, 4).equals("WAVE")) return null;
            int byteRate = 0;
            byte[] header = new byte[8];
            while (true) {
                in.readFully(header);
                String chunk = new String(header, 0, 4);
                int size = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (chunk.equals("data")) {
                    // Length in ms is the data size over the byte rate: 1 764 000 bytes at 176 400
                    // bytes/s gives 10 000. A data chunk before any fmt chunk leaves the rate at
                    // 0, which gives null instead of a division by zero.
                    return byteRate == 0 ? null : new ShadowMediaPlayer.MediaInfo((int) (size * 1000L / byteRate), 0);
                }
                // Chunk bodies are padded to an even length, so an odd size skips one more byte to
                // reach the next header.
                byte[] body = new byte[size + (size & 1)];
                in.readFully(body);
                // The byte rate sits at offset 8 of the fmt body and is little-endian, like the
                // chunk sizes.
                if (chunk.equals("fmt ")) byteRate = ByteBuffer.wrap(body, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            }
        } catch (IOException | IllegalArgumentException e) {
            // A missing file, a bad URL, a non-numeric resource id and a stream that ends before a
            // data chunk all come here, so the source counts as unplayable.
            return null;
        }
    }
}
