/*
 * Releases a MediaCodec when run, but only if needRelease was true and the codec reference is not
 * null; otherwise running it does nothing.
 */
package app.camera;

import android.media.MediaCodec;

public final class MediaCodecReleaser implements Runnable {

    
    /**
     * When false, run leaves the codec alone.
     */
    public  final boolean needRelease;
    
    public  final MediaCodec mediaCodec;

    public MediaCodecReleaser(
            boolean needRelease,
            MediaCodec mediaCodec) {

        
        this.needRelease = needRelease;
        
        this.mediaCodec = mediaCodec;
    }

    @Override
    public final void run(){
        
        if (needRelease) {
            MediaCodec mediaCodec = this.mediaCodec;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        }
        
    }
}
