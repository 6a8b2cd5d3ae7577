package app.callbacks;

import android.util.Log;

import app.camera.CameraControlHandle;
import app.camera.CameraHolder;

import checks.NullChecksKt;

import com.welsalin.activities.MagnifierActivity;
import com.google.android.material.slider.Slider;

import slider.SliderValueListener;

/* Lambda Handler For MagnifierScreen */
public final class SliderZoomListener implements SliderValueListener {
    public final Slider slider;
    public final CameraHolder camera;

    public SliderZoomListener(Slider slider, CameraHolder camera) {
        this.slider = slider;
        this.camera = camera;
    }

    @Override
    public final void onValueChanged(Object _s, float f) {
        Slider this_setup = this.slider;
        CameraHolder camera = this.camera;
        int i = MagnifierActivity.defaultIndex;
        NullChecksKt.checkParameter(this_setup, "$this_setup");
        NullChecksKt.checkParameter(camera, "$camera");
        NullChecksKt.checkParameter((Slider) _s, "<anonymous parameter 0>");
        StringBuilder sb = new StringBuilder();
        sb.append(this_setup.getValueFrom());
        sb.append("  ,,  ");
        sb.append(f);
        sb.append("  ,,");
        sb.append(this_setup.getValueTo());
        sb.append("  ");
        Log.d("TAG00", "setup: " + sb.toString());
        CameraControlHandle control = camera.getControl();
        // A NaN value throws before setLevel, so the camera level stays unchanged.
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        control.setLevel(Math.round(f));
    }
}
