package com.garvitor.bowlschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.schedule.ChampsWebFragment;
import app.schedule.PollWebFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TabsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsToolbarBannerAndFourTabsWhosePagesOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Bowl Schedule", main.toolbar.getTitle().toString());
        assertNotNull(main.adView.request);
        assertEquals(4, main.tabLayout.getTabCount());
        String[] titles = {"BOWL SCHEDULE", "CFB POLL", "ODDS", "CHAMPIONS"};
        Class<?>[] pages = {ScheduleFragment.class, PollWebFragment.class, Odds.class, ChampsWebFragment.class};
        TabsAdapter adapter = (TabsAdapter) main.viewPager.getAdapter();
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], main.tabLayout.getTabAt(i).getText().toString());
            main.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = adapter.getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertNotNull(page.getView());
        }
    }
}
