// Stand-in for ExoPlayer's MediaItem.LocalConfiguration under the name the files use: the
// media's Uri, its subtitles and its source settings.
package adsinternal;

import android.net.Uri;

import java.util.List;

public final class SourceDescriptor {
    public final Uri uri;
    public final List subtitles;
    public final SourceSettings settings;

    public SourceDescriptor(Uri uri, List subtitles, SourceSettings settings) {
        this.uri = uri;
        this.subtitles = subtitles;
        this.settings = settings;
    }
}
