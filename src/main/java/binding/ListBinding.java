/*
 * Groups the views of a list screen: a FrameLayout container, a title, a RecyclerView and an
 * image. The constructor takes title, list and image in a different order from the field
 * declarations, so call sites must follow the parameter order.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ListBinding(@NonNull FrameLayout container, @NonNull TextView titleText,
        @NonNull RecyclerView recyclerView, @NonNull ImageView imageView) {
        this.container = container;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

}
