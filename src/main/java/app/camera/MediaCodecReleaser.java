package app.camera;

import android.media.MediaCodec;

public final class MediaCodecReleaser implements Runnable {

    
    public  final boolean r;
    
    public  final MediaCodec m;

    public MediaCodecReleaser(
            boolean needRelease,
            MediaCodec mediaCodec) {

        
        r = needRelease;
        
        m = mediaCodec;
    }

    @Override
    public final void run(){
        
        // The codec is released only when the flag is set and it is non-null. Otherwise run does
        // nothing.
        if (r) {
            MediaCodec mediaCodec = m;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        }
        
    }
}
