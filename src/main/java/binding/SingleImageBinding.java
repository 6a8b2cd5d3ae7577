/*
 * Keeps one ImageView from a ConstraintLayout layout; the root given to the constructor is not
 * stored, so only the image is reachable.
 */
package binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleImageBinding {
    @NonNull
    public final ImageView imageView;

    public SingleImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
        this.imageView = imageView;
    }
}
