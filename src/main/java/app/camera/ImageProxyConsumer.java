/*
 * Completes a future with the next image acquired from an ImageSource, or completes it with an
 * exception when no image can be acquired.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ImageProxyConsumer implements cameraimpl.ImageSource.Listener {
    public  final CallbackToFutureAdapter.Completer callback;

    public ImageProxyConsumer(
            CallbackToFutureAdapter.Completer obj) {

        
        callback = obj;
    }

    @Override
    public final void onImageProxy(cameraimpl.ImageSource image){
        
        CallbackToFutureAdapter.Completer completer = callback;
        
        try {
            ImageProxy imageProxy = image.acquireImage();
            if (imageProxy != null) {
                // set returns false when the future is already completed or cancelled; the image
                // then has no receiver, so it is closed here.
                if (!completer.set(imageProxy)) {
                    imageProxy.close();
                        
                }
                return;
            }
            // A null image fails the future instead of leaving it pending.
            completer.setException(new IllegalStateException("Unable to acquire image"));
        }
        catch (IllegalStateException e) {
            completer.setException(e);
        }
        
    }
}
