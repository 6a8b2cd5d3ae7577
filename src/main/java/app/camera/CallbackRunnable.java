/*
 * Runs one of two deferred callbacks, chosen by kind. Kind 0 reports an image-processing failure
 * to the error callback held by a ResultForwarder, and any other kind passes a SurfaceTexture's
 * frame timestamp to a preview frame listener. The constructor takes object, kind, payload in that
 * order.
 */
package app.camera;

import android.graphics.SurfaceTexture;

import androidx.camera.view.PreviewView;

public final class CallbackRunnable implements Runnable {
    
    public  final int kind;
    
    public  final Object object;
    
    public  final Object payload;

    public CallbackRunnable(
            Object obj,
            int type,
            Object content) {

        kind = type;

        
        object = obj;
        
        payload = content;
    }

    @Override
    public final void run(){
        
        // Kind 0 needs object to be a ResultForwarder holding a StillCapture.ErrorCallback and
        // payload to be an Exception; otherwise a cast throws ClassCastException.
        switch (kind){
            case 0:
                CapturePipeline.ResultCallback resultCallback = (CapturePipeline.ResultCallback) object;
                Exception e = (Exception) payload;
                String message = e.getMessage();
                Throwable cause = e.getCause();

                StillCapture.ErrorCallback errorCallback = (StillCapture.ErrorCallback) ((ResultForwarder) resultCallback).callback;
                CameraLog.logError("ImageCapture", "Processing image failed! " + message);
                // The failure goes out with error code 2 plus the exception's message and cause.
                errorCallback.onError(2, message, cause);

                break;
            default:
                PreviewView.OnFrameUpdateListener listener = (PreviewView.OnFrameUpdateListener) object;
                long timestamp = ((SurfaceTexture)payload).getTimestamp();
                listener.onFrameUpdate(timestamp);
                break;
        }

        
    }
}
