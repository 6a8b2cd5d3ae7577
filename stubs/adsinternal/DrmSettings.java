// Stand-in for ExoPlayer's MediaItem.DrmConfiguration under the name the files use.
package adsinternal;

public final class DrmSettings {
}
