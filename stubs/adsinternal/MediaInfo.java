// Stand-in for ExoPlayer's MediaMetadata under the name a built item holds.
package adsinternal;

public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo();
}
