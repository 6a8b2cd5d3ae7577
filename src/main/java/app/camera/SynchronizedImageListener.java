/*
 * Forwards each image notification to its ImageQueue while holding the queue's lock.
 */
package app.camera;

public final class SynchronizedImageListener implements cameraimpl.ImageSource.Listener {

    
    public  final ImageQueue owner;

    public SynchronizedImageListener(
            ImageQueue obj) {
        
        owner = obj;
    }

    @Override
    public final void onImageProxy(cameraimpl.ImageSource image){
        ImageQueue queue = owner;
        
        // Taking queue.lock makes handleImage wait for, and exclude, any other code holding the
        // same lock.
        synchronized (queue.lock) {
            queue.handleImage(image);
        }
        
    }
}
