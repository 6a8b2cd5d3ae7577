package app.camera;

import android.content.Context;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SwitchRunnable implements Runnable {
    
    public  final int i;
    
    public  final Object object;

    public SwitchRunnable(
            int type,
            Object content) {

        i = type;

        
        object = content;
    }

    @Override
    public final void run(){
        
        // Any value other than 0 or 1 takes the default branch. object must be of the type the
        // chosen case casts to, or the cast throws.
        switch (i) {
            case 0:((CameraController) object).applyUpdate();break;
            case 1:androidx.profileinstaller.c_2.b((Context) object, new executors.DirectExecutor(), androidx.profileinstaller.c_2.a, false);break;
            default:SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2) object;
                    tracker.b = false;
                    dragging.DragHelper dragHelper = tracker.this$0.i;
                    // A null drag helper, or one no longer settling, falls through to the else
                    // branch, where s is called only when h is 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.a(tracker.a);
                    } else {
                        SideSheetBehavior behavior = tracker.this$0;
                        if (behavior.h == 2) {
                            behavior.s(tracker.a);
                        }
                    }
                    break;}
    }

    
}
