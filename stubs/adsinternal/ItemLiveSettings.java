// Stand-in for ExoPlayer's MediaItem.LiveConfiguration under the name the files use.
package adsinternal;

public final class ItemLiveSettings {
}
