package app.camera;

public final class ImageProxyConsumer implements cameraimpl.ImageSource.Listener {
    public  final futures.CallbackFuture.Completer callback;

    public ImageProxyConsumer(
            futures.CallbackFuture.Completer obj) {

        
        callback = obj;
    }

    @Override
    public final void onImageProxy(cameraimpl.ImageSource image){
        
        futures.CallbackFuture.Completer completer = callback;
        
        try {
            CapturedImage image2 = image.acquireImage();
            if (image2 != null) {
                // If the completer refuses the image, no one else holds it, so it is closed here.
                if (!completer.set(image2)) {
                    image2.close();
                        
                }
                return;
            }
            completer.setException(new IllegalStateException("Unable to acquire image"));
        }
        catch (IllegalStateException e) {
            completer.setException(e);
        }
        
    }
}
