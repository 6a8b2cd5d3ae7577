// Stand-in for ExoPlayer's ParsableByteArray: bytes with a read position and a limit.
package adsinternal;

public final class ByteCursor {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteCursor(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
