/*
 * Wraps the AR measure layout's views, looking each one up by id once when the binding is built.
 * The nested HelpLayout, CapturePanel and InputPanel each hold a sub-view, so callers reach it
 * through a named holder. inflate creates the view tree with no parent and passes it to the
 * constructor, and the caller then attaches it with setContentView.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the AR measure: the controls bar with its help and clear buttons, the help panel and
 * the capture panel (bound twice: as the capture overlay and as the input panel).
 */
public final class ActivityMeasureBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View measureControls;
    @NonNull
    public final View helpButton;
    @NonNull
    public final View clearButton;
    @NonNull
    public final HelpLayout helpLayout;
    @NonNull
    public final CapturePanel captureOverlay;
    @NonNull
    public final InputPanel inputPanel;

    public ActivityMeasureBinding(@NonNull View rootView) {
        this.root = rootView;
        // activity_measure must contain each of these ids for the lookups to return views.
        this.measureControls = rootView.findViewById(R.id.measure_controls);
        this.helpButton = rootView.findViewById(R.id.help_button);
        this.clearButton = rootView.findViewById(R.id.clear_button);
        // The help panel is wrapped so that MeasureActivity can toggle it through
        // binding.helpLayout.helpPanel.
        this.helpLayout = new HelpLayout(rootView.findViewById(R.id.help_layout));
        // captureOverlay and inputPanel wrap the same capture_overlay view, so hiding or showing
        // inputPanel.layout also changes captureOverlay.lay. It is one view under two names.
        this.captureOverlay = new CapturePanel(rootView.findViewById(R.id.capture_overlay));
        this.inputPanel = new InputPanel(rootView.findViewById(R.id.capture_overlay));
    }

    @NonNull
    public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMeasureBinding(inflater.inflate(R.layout.activity_measure, null, false));
    }

    public static final class HelpLayout {
        @NonNull
        public final View helpPanel;

        HelpLayout(@NonNull View helpPanel) {
            this.helpPanel = helpPanel;
        }
    }

    public static final class CapturePanel {
        @NonNull
        public final View lay;
        @NonNull
        public final ImageView captureImage;

        CapturePanel(@NonNull View lay) {
            this.lay = lay;
            // capture_image is looked up only inside the capture overlay, not in the whole screen.
            this.captureImage = lay.findViewById(R.id.capture_image);
        }
    }

    public static final class InputPanel {
        @NonNull
        public final View layout;

        InputPanel(@NonNull View layout) {
            this.layout = layout;
        }
    }
}
