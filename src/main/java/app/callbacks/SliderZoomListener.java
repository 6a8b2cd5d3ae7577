/*
 * Sets the camera's zoom ratio from a magnifier slider, logging the slider's range and new value
 * under TAG00 first; the source argument is ignored in favour of the captured slider.
 */
package app.callbacks;

import android.util.Log;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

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
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        Slider slider = this.slider;
        Camera camera = this.camera;
        // Log example: range 1.0 to 8.0 with value 2.5 logs setup: 1.0  ,,  2.5  ,,8.0 followed by
        // two spaces.
        StringBuilder sb = new StringBuilder();
        sb.append(slider.getValueFrom());
        sb.append("  ,,  ");
        sb.append(value);
        sb.append("  ,,");
        sb.append(slider.getValueTo());
        sb.append("  ");
        Log.d("TAG00", "setup: " + sb.toString());
        CameraControl control = camera.getCameraControl();
        // A NaN value throws before setZoomRatio, so the camera zoom stays unchanged.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round gives a whole ratio: 2.4 becomes 2 and 2.5 becomes 3.
        control.setZoomRatio(Math.round(value));
    }
}
