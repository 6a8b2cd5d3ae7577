// Stand-in for ExoPlayer's MediaItem.LiveConfiguration.Builder under the name the files use
// (nothing set on it).
package extras;

public final class ExtraOptions {
}
