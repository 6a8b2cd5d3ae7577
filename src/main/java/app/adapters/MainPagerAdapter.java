/*
 * Supplies ViewPager2 with a fixed two pages; FragmentStateAdapter asks createFragment for a fresh
 * instance whenever a page is needed, which each new HistoryFragment satisfies.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import history.HistoryFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Both pages are the photo grid.
        return new HistoryFragment();
    }
}
