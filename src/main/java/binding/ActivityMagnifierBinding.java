/*
 * Holds the views of the magnifier screen, looked up once from the inflated layout. inflate builds
 * the activity_magnifier layout and passes its root to the constructor, which finds every control
 * by id, so callers reach views through fields instead of repeated lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.google.android.material.slider.Slider;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the magnifier: the camera preview, zoom slider and ratio, exposure bar, torch button,
 * front-camera indicator and the expanded and collapsed control panels.
 */
public final class ActivityMagnifierBinding {
    @NonNull
    public final View root;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final Slider zoomSlider;
    @NonNull
    public final TextView zoomRatioText;
    @NonNull
    public final SeekBar adjustBar;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final View modeIndicator;
    @NonNull
    public final View expandedPanel;
    @NonNull
    public final View collapsedPanel;

    /**
     * Works on any root view; every id looked up here must exist in the layout passed in for the
     * field to hold a view.
     */
    public ActivityMagnifierBinding(@NonNull View rootView) {
        this.root = rootView;
        // The camera preview surface the magnifier shows.
        this.previewView = rootView.findViewById(R.id.preview_view);
        this.zoomSlider = rootView.findViewById(R.id.zoom_slider);
        this.zoomRatioText = rootView.findViewById(R.id.zoom_ratio_text);
        // The seek bar the screen uses for exposure.
        this.adjustBar = rootView.findViewById(R.id.adjust_bar);
        this.flashButton = rootView.findViewById(R.id.flash_button);
        this.modeIndicator = rootView.findViewById(R.id.mode_indicator);
        // The two control panels are separate views, so showing one form of the controls is done
        // by changing these views.
        this.expandedPanel = rootView.findViewById(R.id.expanded_panel);
        this.collapsedPanel = rootView.findViewById(R.id.collapsed_panel);
    }

    @NonNull
    public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller puts the root on
        // screen itself.
        return new ActivityMagnifierBinding(inflater.inflate(R.layout.activity_magnifier, null, false));
    }
}
