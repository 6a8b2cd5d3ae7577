// Stand-in for ExoPlayer's MediaItem.ClippingProperties under the name the files use: where
// playback of the item starts.
package adsinternal;

public final class ItemClipping {
    public final long startPositionMs;

    public ItemClipping(long startPositionMs) {
        this.startPositionMs = startPositionMs;
    }
}
