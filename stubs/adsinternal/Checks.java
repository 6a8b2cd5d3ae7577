// Stand-in for ExoPlayer's Assertions.checkStateNotNull.
package adsinternal;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
