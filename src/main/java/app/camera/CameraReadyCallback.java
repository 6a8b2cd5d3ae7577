/*
 * Session-setup error listener that resets the session for the stored size and camera id, then
 * refreshes the controller.
 */
package app.camera;

import android.util.Size;

public final class CameraReadyCallback implements cameraimpl.SessionSetup.ErrorListener {

    public  final CameraController owner;

    
    public  final String id;
    
    public  final Size size;

    public CameraReadyCallback(
            CameraController controller,
            String cameraId,
            Size size) {

        
        owner = controller;
        
        id = cameraId;
        
        this.size = size;
    }

    @Override
    public final void onError(){
        
        // Nothing happens unless this camera id is still attached to the controller.
        if (owner.isAttached(id)) {
            owner.resetSession(size, id);
            owner.refresh();
        }
    }
}
