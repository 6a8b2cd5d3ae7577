/*
 * Holds the views of the history screen, looked up once from the inflated layout. inflate builds
 * the layout and passes its root to the constructor, which finds each child by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the history of captures: the list, its empty view and the preview of one capture.
 */
public final class ActivityHistoryBinding {
    @NonNull
    public final View root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final View previewLayout;
    @NonNull
    public final ImageView previewImage;

    /**
     * The layout passed in must contain all four ids for the fields to hold views.
     */
    public ActivityHistoryBinding(@NonNull View rootView) {
        this.root = rootView;
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.previewLayout = rootView.findViewById(R.id.preview_layout);
        this.previewImage = rootView.findViewById(R.id.preview_image);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller adds the root to the screen
        // itself.
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null, false));
    }
}
