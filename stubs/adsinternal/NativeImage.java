// Stand-in for the GMS ads internal NativeAd.Image implementation: holds the image's source.
package adsinternal;

public final class NativeImage {
    public final NativeImageSource source;

    public NativeImage(NativeImageSource source) {
        this.source = source;
    }
}
