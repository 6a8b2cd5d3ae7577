package app.camera;

public final class CancelOrAttachRunnable implements Runnable {
    
    public  final int i;
    
    public  final Object object;

    public CancelOrAttachRunnable(
            int type,
            Object obj) {

        i = type;

        
        object = obj;
    }

    @Override
    public final void run(){
        
        switch (i) {
            case 0: 
                concurrent.CancellationAware cancellationAware = (concurrent.CancellationAware) object;
                cancellationAware.cancel(true);
                break;

            default: 
                com.google.ar.sceneform.rendering.j1 attachment = (com.google.ar.sceneform.rendering.j1) object;
                // ViewGroup.addView throws IllegalStateException for a child that already has a
                // parent. This check makes a repeated run a no-op.
                if (attachment.d.getParent() == null && attachment.a.isAttachedToWindow()) {
                    attachment.b.addView(attachment.d, attachment.c);
                    break;
                }
        }
    }

}
