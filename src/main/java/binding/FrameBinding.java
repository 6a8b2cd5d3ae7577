/*
 * Holds two FrameLayout views supplied by the caller, the first being the root that getRoot
 * returns; it performs no lookups itself.
 */
package binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding {
    @NonNull
    public final FrameLayout first;
    @NonNull
    public final FrameLayout second;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout second) {
        this.first = rootView;
        this.second = second;
    }

    @NonNull
    public FrameLayout getRoot() {
        return first;
    }
}
