// Stand-in for Sceneform's ViewAttachmentManager: a FrameLayout for view renderables, added to the
// window of the scene view through the WindowManager.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ViewAttachmentManager {
    public final View view;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams windowLayoutParams;
    public final FrameLayout frameLayout;

    /**
     * Nothing here adds the frame layout to the window, unlike Sceneform, whose onResume adds it
     * and whose onPause removes it.
     */
    public ViewAttachmentManager(Context context, View view) {
        this.view = view;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        frameLayout = new FrameLayout(context);
    }
}
