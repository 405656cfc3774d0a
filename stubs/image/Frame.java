package image;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** One encoded camera frame, with the time it was taken. */
public final class Frame implements analysis.Command {
    private final byte[] jpeg;
    private final long timestampMillis;

    public Frame(byte[] jpeg, long timestampMillis) {
        this.jpeg = jpeg;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public byte[] getJpeg() {
        return jpeg;
    }

    @Override
    public long getTimestampMillis() {
        return timestampMillis;
    }
}
