/*
 * Holds three icon ImageViews and a title TextView from a ConstraintLayout-rooted layout. The root
 * passed to the constructor is accepted but not stored, so this binding gives no way back to it.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconsBinding {
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final TextView titleText;

    public IconsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
        @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
        @NonNull TextView titleText) {
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleText = titleText;
    }

}
