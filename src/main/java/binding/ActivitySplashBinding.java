/*
 * Binds the splash screen's views by id from the activity_splash layout, whose root must be a
 * ConstraintLayout. inflate builds the tree with no parent, and the constructor then finds the
 * video view, the next button and the ad loading overlay under that root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the splash screen: the looping video, the start button and the ad loading overlay.
 */
public final class ActivitySplashBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final VideoView idVideoView;
    @NonNull
    public final View btnNext;
    @NonNull
    public final ConstraintLayout layAdLoading;

    /**
     * Each lookup searches the whole tree under rootView, so the ids must be unique within
     * activity_splash.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
        this.idVideoView = rootView.findViewById(R.id.id_video_view);
        this.btnNext = rootView.findViewById(R.id.btn_next);
        this.layAdLoading = rootView.findViewById(R.id.lay_ad_loading);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast fails with a ClassCastException if activity_splash's root element is not a
        // ConstraintLayout.
        return new ActivitySplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
