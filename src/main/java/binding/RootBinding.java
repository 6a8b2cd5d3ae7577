/*
 * Wraps just the ConstraintLayout root of a layout, binding none of its children.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {
    @NonNull
    public final ConstraintLayout root;

    public RootBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }
}
