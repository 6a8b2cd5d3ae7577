// Stand-in for ExoPlayer's TrackOutput, with sampleData's arguments in the order the app passes them.
package adsinternal;

public interface SampleWriter {
    void setFormat(StreamFormat format);

    void writeData(int size, ByteCursor data);

    void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData);
}
