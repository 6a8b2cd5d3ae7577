// Stand-in for ExoPlayer's MediaItem under the name the files use: the parts it was built from.
package adsinternal;

public final class PlaybackItem {
    public final String mediaId;
    public final ItemClipping clipping;
    public final SourceDescriptor source;
    public final ItemLiveSettings live;
    public final MediaInfo metadata;
    public final AdsSettings requestMetadata;

    public PlaybackItem(String mediaId, ItemClipping clipping, SourceDescriptor source,
            ItemLiveSettings live, MediaInfo metadata, AdsSettings requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.source = source;
        this.live = live;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
