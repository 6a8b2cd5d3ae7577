// Stand-in for ExoPlayer's default local-configuration settings under the name the files use.
package adsinternal;

public final class BasicSourceSettings extends SourceSettings {
    public static final BasicSourceSettings DEFAULT = new BasicSourceSettings();
}
