// Stand-in for ExoPlayer's Format.Builder.
package adsinternal;

public final class StreamFormatBuilder {
    public String mimeType;
    // Long.MAX_VALUE is Format.OFFSET_SAMPLE_RELATIVE, the default: no offset set yet.
    public long subsampleOffset = Long.MAX_VALUE;

    public StreamFormatBuilder() {
    }

    public StreamFormatBuilder(StreamFormat format) {
        mimeType = format.mimeType;
        subsampleOffset = format.subsampleOffset;
    }
}
