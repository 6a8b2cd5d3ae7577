/*
 * Binds the home screen's views by looking each one up by id in the inflated activity_main layout,
 * whose root is the drawer layout. The static inflate builds the tree with no parent and hands its
 * root to the constructor, so the caller still has to attach it, as MainActivity does with
 * setContentView.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Views of the home screen: the drawer layout (also the root), its START drawer and the ad
 * loading overlay.
 */
public final class ActivityMainBinding {
    @NonNull
    public final DrawerLayout root;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final View drawer;
    @NonNull
    public final ConstraintLayout layAdLoading;

    public ActivityMainBinding(@NonNull DrawerLayout rootView) {
        // root and drawerLayout hold the same DrawerLayout object, because the layout's root
        // element is the drawer layout itself.
        this.root = rootView;
        this.drawerLayout = rootView;
        this.drawer = rootView.findViewById(R.id.drawer);
        this.layAdLoading = rootView.findViewById(R.id.lay_ad_loading);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires activity_main's root element to be a DrawerLayout, or a
        // ClassCastException is thrown here.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
