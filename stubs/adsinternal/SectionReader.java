// Stand-in for ExoPlayer's SectionPayloadReader (merged into the ads internals).
package adsinternal;

public interface SectionReader {
    void init(TimestampShifter shifter, OutputFactory output, TrackIds trackIds);

    void consume(ByteCursor data);
}
