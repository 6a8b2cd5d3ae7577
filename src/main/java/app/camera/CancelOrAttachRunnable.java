/*
 * Runs one of two actions, chosen by kind: kind 0 cancels a Future, and any other kind adds a
 * ViewAttachmentManager's frame layout to its window manager.
 */
package app.camera;

public final class CancelOrAttachRunnable implements Runnable {
    
    public  final int kind;
    
    public  final Object object;

    public CancelOrAttachRunnable(
            int type,
            Object obj) {

        kind = type;

        
        object = obj;
    }

    @Override
    public final void run(){
        
        switch (kind) {
            case 0: 
                java.util.concurrent.Future cancellationAware = (java.util.concurrent.Future) object;
                // Passing true allows the thread running the task to be interrupted.
                cancellationAware.cancel(true);
                break;

            default: 
                com.google.ar.sceneform.rendering.ViewAttachmentManager attachment = (com.google.ar.sceneform.rendering.ViewAttachmentManager) object;
                // The layout is added only when it has no parent, so it is not added twice, and
                // only once the host view is attached to a window; otherwise nothing happens.
                if (attachment.frameLayout.getParent() == null && attachment.view.isAttachedToWindow()) {
                    attachment.windowManager.addView(attachment.frameLayout, attachment.windowLayoutParams);
                    break;
                }
        }
    }

}
