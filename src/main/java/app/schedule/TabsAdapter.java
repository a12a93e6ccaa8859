/*
 * Backs a tab pager with two parallel lists. getItem and getCount read fragments, and getPageTitle
 * reads titles at the same position, so both lists must grow together in the same order.
 */
package app.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the main screen's tabs; the caller adds each tab's fragment and title in pairs.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Must stay index-aligned with fragments; if this list is shorter, getPageTitle throws
     * IndexOutOfBoundsException for the missing positions.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public TabsAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
