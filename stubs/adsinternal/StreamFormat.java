// Stand-in for ExoPlayer's Format, with the two fields the section reader sets.
package adsinternal;

public final class StreamFormat {
    public final String mimeType;
    public final long subsampleOffset;

    public StreamFormat(StreamFormatBuilder builder) {
        mimeType = builder.mimeType;
        subsampleOffset = builder.subsampleOffset;
    }
}
