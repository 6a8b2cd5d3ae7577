package app.callbacks;

import android.util.Log;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import kotlin.jvm.internal.Intrinsics;

import com.welsalin.activities.MagnifierActivity;
import com.google.android.material.slider.Slider;


/* Lambda Handler For MagnifierScreen */
public final class SliderZoomListener implements Slider.OnChangeListener {
    public final Slider slider;
    public final Camera camera;

    public SliderZoomListener(Slider slider, Camera camera) {
        this.slider = slider;
        this.camera = camera;
    }

    @Override
    public final void onValueChange(Slider _s, float f, boolean fromUser) {
        Slider this_setup = this.slider;
        Camera camera = this.camera;
        int i = MagnifierActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this_setup, "$this_setup");
        Intrinsics.checkNotNullParameter(camera, "$camera");
        Intrinsics.checkNotNullParameter((Slider) _s, "<anonymous parameter 0>");
        StringBuilder sb = new StringBuilder();
        sb.append(this_setup.getValueFrom());
        sb.append("  ,,  ");
        sb.append(f);
        sb.append("  ,,");
        sb.append(this_setup.getValueTo());
        sb.append("  ");
        Log.d("TAG00", "setup: " + sb.toString());
        CameraControl control = camera.getCameraControl();
        // A NaN value throws before setZoomRatio, so the camera zoom stays unchanged.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        control.setZoomRatio(Math.round(f));
    }
}
