/*
 * Assembles a PlaybackItem from an optional URI and a string identifier, filling the other parts
 * with defaults. The no-argument constructor sets those defaults and leaves uri and uriString
 * null; callers then set those two public fields and call build. build casts the fields back to
 * Uri, String, List, SourceSettings and AdsSettings, so it works only on an instance whose fields
 * hold those types.
 */
package binding;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adsinternal.AdsSettings;
import adsinternal.BasicSourceSettings;
import adsinternal.ClipSettings;
import adsinternal.DrmSettings;
import adsinternal.ItemClipping;
import adsinternal.ItemLiveSettings;
import adsinternal.ItemMetadata;
import adsinternal.MediaInfo;
import adsinternal.PlaybackItem;
import adsinternal.SourceDescriptor;
import adsinternal.SourceSettings;

import extras.ExtraOptions;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {

    /**
     * Becomes the item's string identifier in build; null is replaced with an empty string.
     */
    @Nullable
    public Object uriString;

    /**
     * When null, build creates no SourceDescriptor and passes null in its place.
     */
    @Nullable
    public Object uri;

    public final Object clip;
    public final Object subtitles;
    public final Object playFrom;
    public final Object extraOptions;
    public final Object adsConfiguration;

    public MediaItemBuilder() {
        clip = new ClipSettings();
        ItemMetadata metadata = ItemMetadata.EMPTY;
        DrmSettings drmConfiguration = SourceSettings.DEFAULT_DRM;
        BasicSourceSettings licenseRequest = BasicSourceSettings.DEFAULT;
        subtitles = Collections.emptyList();
        playFrom = BasicSourceSettings.DEFAULT;
        extraOptions = new ExtraOptions();
        adsConfiguration = AdsSettings.DEFAULT;
    }

    public final PlaybackItem build() {
        Uri uri = (Uri) this.uri;
        // The subtitle list and playFrom settings reach the item only when a URI is present.
        SourceDescriptor sourceConfiguration = uri != null ? new SourceDescriptor(uri, (List) subtitles, (SourceSettings) playFrom) : null;

        String uriString = (String) this.uriString;
        // Clipping is created from 0, and live settings and media info are fresh defaults on each
        // call, so every build returns a new PlaybackItem.
        return new PlaybackItem(
            uriString != null ? uriString : "",
            new ItemClipping(0),
            sourceConfiguration,
            new ItemLiveSettings(),
            MediaInfo.EMPTY,
            (AdsSettings) adsConfiguration
        );
    }

    /**
     * Stores the given layout views positionally in the same Object fields; the field names do not
     * describe what they then hold.
     */
    public MediaItemBuilder(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView firstImage,
        ImageView secondImage, ConstraintLayout innerLayout, TextView firstText, TextView secondText) {
        this.uriString = rootLayout;
        this.uri = contentLayout;
        this.subtitles = firstImage;
        this.playFrom = secondImage;
        this.clip = innerLayout;
        this.extraOptions = firstText;
        this.adsConfiguration = secondText;
    }
}
