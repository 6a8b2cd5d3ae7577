// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served): a FrameLayout whose
// SurfaceProvider shows the bound camera's plain frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // One plain gray bitmap of the requested size becomes the background, where CameraX shows
        // the live camera stream.
        return request -> {
            Size size = request.getResolution();
            Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            setBackground(new BitmapDrawable(getResources(), frame));
        };
    }

    public interface OnFrameUpdateListener {
        void onFrameUpdate(long timestamp);
    }
}
