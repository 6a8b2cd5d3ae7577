/*
 * Holds a video dialog's ConstraintLayout root, action button, VideoView and inner container. Root
 * and container are both ConstraintLayouts, so call sites must pass them in the right positions.
 */
package binding;

import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class VideoDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ConstraintLayout container;

    public VideoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
        @NonNull VideoView videoView, @NonNull ConstraintLayout container) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.videoView = videoView;
        this.container = container;
    }

}
