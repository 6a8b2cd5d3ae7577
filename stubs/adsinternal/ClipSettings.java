// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder under the name the files use
// (nothing set on it).
package adsinternal;

public final class ClipSettings {
}
