// Stand-in for ExoPlayer's MediaMetadata under the name MediaItemBuilder's defaults read.
package adsinternal;

public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();
}
