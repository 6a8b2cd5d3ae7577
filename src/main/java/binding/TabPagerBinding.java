/*
 * Groups an image, a TabLayout and a ViewPager2 from a ConstraintLayout screen. It only stores the
 * views; the root argument is not kept, and linking tabs to pages is left to the caller.
 */
package binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
        @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
