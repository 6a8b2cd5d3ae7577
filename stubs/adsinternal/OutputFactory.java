// Stand-in for ExoPlayer's ExtractorOutput: makes the output of one track.
package adsinternal;

public interface OutputFactory {
    SampleWriter createTrack(int id, int type);
}
