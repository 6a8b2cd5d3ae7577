// Stand-in for the settings part of ExoPlayer's MediaItem.LocalConfiguration under the name the
// files use, with the default DRM configuration.
package adsinternal;

public class SourceSettings {
    public static final DrmSettings DEFAULT_DRM = new DrmSettings();
}
