// Stand-in for ExoPlayer's MediaItem.RequestMetadata under the name the files use.
package adsinternal;

public final class AdsSettings {
    public static final AdsSettings DEFAULT = new AdsSettings();
}
