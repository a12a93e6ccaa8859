/*
 * Robolectric tests of the app's screens: the main activity and its tabs, the schedule list, the
 * game detail, both sets of menu items and the privacy screen. main can first store games as Gson
 * JSON under bowlprefs/bsskedfsa; that is how the schedule tab gets games without a network load.
 * With nothing stored, the tab shows its message dialog instead. started idles the main looper
 * before reading the next started intent, so work posted by a click has run. chosen unwraps a
 * chooser to the intent inside it, and resolves checks that an action intent reaches an activity
 * the manifest declares.
 */
package com.garvitor.bowlschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.schedule.ChampsWebFragment;
import app.schedule.GameEntry;
import app.schedule.PollWebFragment;
import app.schedule.ScheduleFragment;
import app.schedule.TabsAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static GameEntry game(String name, String score) {
        return new GameEntry(name, "Virginia vs Florida", "Miami, FL", "Mon, Dec 30", "8:00pm", "ESPN", "2019", score);
    }

    static MainActivity main(GameEntry... stored) {
        if (stored.length > 0) {
            // commit writes synchronously, so the JSON is in place before the activity reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences("bowlprefs", 0).edit()
                    .putString("bsskedfsa", new Gson().toJson(new ArrayList<>(Arrays.asList(stored)))).commit();
        }
        // setup runs create through resume and visible, so the tabs and the first page are built.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ScheduleFragment scheduleTab(MainActivity main) {
        // Position 0 of the adapter is the schedule page.
        return (ScheduleFragment) ((TabsAdapter) main.viewPager.getAdapter()).getItem(0);
    }

    static Intent started(Activity activity) {
        // Work posted by a click runs only when the looper is idled, so the intent is read
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT. Asserting the action first makes a
        // direct, unwrapped start fail clearly.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static boolean resolves(Intent intent) {
        // Non-null only when the manifest declares an activity for the intent, so a wrong action
        // string fails here.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) != null;
    }

    @Test
    public void mainScreenShowsToolbarBannerAndFourTabsWhosePagesOpen() {
        MainActivity main = main();
        assertEquals("Bowl Schedule", main.toolbar.getTitle().toString());
        // A non-null request shows that the banner was asked to load.
        assertNotNull(main.adView.request);
        assertEquals(4, main.tabLayout.getTabCount());
        String[] titles = {"BOWL SCHEDULE", "CFB POLL", "ODDS", "CHAMPIONS"};
        Class<?>[] pages = {ScheduleFragment.class, PollWebFragment.class, Odds.class, ChampsWebFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], main.tabLayout.getTabAt(i).getText().toString());
            // Selecting each tab and idling lets the pager create that page's fragment, which is
            // why getView is non-null.
            main.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = ((TabsAdapter) main.viewPager.getAdapter()).getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertNotNull(page.getView());
        }
        // Poll and odds load their pages with JavaScript on and no cache; champions shows its HTML.
        TabsAdapter tabs = (TabsAdapter) main.viewPager.getAdapter();
        PollWebFragment poll = (PollWebFragment) tabs.getItem(1);
        Odds odds = (Odds) tabs.getItem(2);
        for (WebView web : new WebView[] {poll.webView, odds.webView}) {
            assertTrue(web.getSettings().getJavaScriptEnabled());
            assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        }
        assertEquals("https://www.poll-host.example/apps/appbs/thepoll.html", shadowOf(poll.webView).getLastLoadedUrl());
        assertEquals("https://www.host.example/apps/appbs/odds.html", shadowOf(odds.webView).getLastLoadedUrl());
        // The champions page is loaded as data from the thechamps string resource rather than from
        // a URL.
        assertEquals(main.getString(R.string.thechamps), shadowOf(((ChampsWebFragment) tabs.getItem(3)).webView).getLastLoadData().data);
    }

    @Test
    public void scheduleTabListsTheStoredGamesAndReloads() {
        MainActivity main = main(game("Orange Bowl", "pending"));
        ScheduleFragment schedule = scheduleTab(main);
        ListView list = schedule.getListView();
        assertEquals(1, list.getAdapter().getCount());
        // Rows are built through the adapter's getView rather than read from the on-screen list,
        // so no layout pass is needed.
        TextView[] row = rowTexts(list, 0);
        assertEquals("Orange Bowl", row[0].getText().toString());
        // Venue and matchup share one field, venue first, separated by a newline.
        assertEquals("Miami, FL\nVirginia vs Florida", row[1].getText().toString());
        assertEquals("Mon, Dec 30", row[2].getText().toString());
        // The expected time text is computed the same way the app computes it, so the test does
        // not depend on the machine's zone.
        assertEquals(game("", "").getDisplayTime(), row[3].getText().toString());

        ArrayList<GameEntry> reloaded = new ArrayList<>(Arrays.asList(game("Sugar Bowl", "pending"), game("Rose Bowl", "pending")));
        // A successful reload replaces the list and rewrites the stored JSON with exactly the new
        // games, in order.
        schedule.onReloadFinished(reloaded, null);
        assertEquals(2, schedule.getListView().getAdapter().getCount());
        assertEquals(new Gson().toJson(reloaded), schedule.prefs.getString("bsskedfsa", null));
        // A failed reload leaves the list and the stored schedule as they were.
        schedule.onReloadFinished(null, "news");
        assertEquals(2, schedule.getListView().getAdapter().getCount());
        assertEquals(new Gson().toJson(reloaded), schedule.prefs.getString("bsskedfsa", null));
    }

    static TextView[] rowTexts(ListView list, int position) {
        // A fresh row is inflated for the position, with no view to recycle.
        android.view.View row = list.getAdapter().getView(position, null, list);
        return new TextView[] {row.findViewById(R.id.gamename), row.findViewById(R.id.gstadium),
                row.findViewById(R.id.gdate), row.findViewById(R.id.gtime)};
    }

    @Test
    public void scheduleTabWithNothingStoredShowsTheMessageThatOkCloses() {
        // With nothing stored, the schedule tab raises the alert while the main screen is being
        // built.
        main();
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MESSAGE!", shadowOf(message).getTitle());
        // The neutral button is the one that closes the message.
        message.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(message.isShowing());
    }

    @Test
    public void tappingARowOpensTheGameDetailByItsAction() {
        MainActivity main = main(game("Orange Bowl", "pending"));
        ScheduleFragment schedule = scheduleTab(main);
        // The fragment's handler is called directly with a null view, so the handler must not need
        // that argument.
        schedule.onListItemClick(schedule.getListView(), null, 0, 0);
        Intent detail = started(main);
        // The detail screen is started by action string, and resolves confirms the manifest maps
        // that action.
        assertEquals("com.garvitor.bowlschedule.EntryDetail", detail.getAction());
        assertTrue(resolves(detail));
        // The game travels as a Serializable extra under thisobject.
        assertEquals("Orange Bowl", ((GameEntry) detail.getSerializableExtra("thisobject")).gameName);
    }

    static EntryDetail detail(GameEntry game) {
        // Builds the same intent the schedule tab sends, so the detail screen reads the game as it
        // would in the app.
        Intent intent = new Intent("com.garvitor.bowlschedule.EntryDetail").putExtra("thisobject", game);
        return Robolectric.buildActivity(EntryDetail.class, intent).setup().get();
    }

    @Test
    public void gameDetailShowsTheGameAndSharesIt() {
        GameEntry pending = game("Orange Bowl", "pending");
        EntryDetail detail = detail(pending);
        String text = ((TextView) detail.findViewById(R.id.pagetext)).getText().toString();
        // A pending game lists a TEAMS line, and its time line comes from getDisplayTime.
        assertEquals("BOWL: Orange Bowl\nCITY: Miami, FL\nDATE: Mon, Dec 30\nTIME: " + pending.getDisplayTime()
                + "\nTEAMS: Virginia vs Florida\nTV: ESPN", text);
        assertEquals("Orange Bowl", detail.getSupportActionBar().getTitle().toString());
        // Up navigation must be enabled in the action bar.
        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(detail.adView.request);

        detail.findViewById(R.id.sharebutton).performClick();
        Intent share = chosen(started(detail));
        assertEquals("Orange Bowl", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the page text followed by a fixed sign-off, and the subject is the
        // game name.
        assertEquals(text + " \n\n(sent via the Android College Football Bowl Schedule app)", share.getStringExtra(Intent.EXTRA_TEXT));

        // A score other than pending replaces the TEAMS line with RESULT, giving the matchup and
        // then the score, as in "Virginia vs Florida 38-28".
        String finished = ((TextView) detail(game("Rose Bowl", "38-28")).findViewById(R.id.pagetext)).getText().toString();
        assertTrue(finished.contains("\nRESULT: Virginia vs Florida 38-28\nTV: ESPN"));
        assertFalse(finished.contains("TEAMS:"));
    }

    @Test
    public void optionsMenuItemsDoWhatTheyName() {
        MainActivity main = main();
        // The about item returns true and shows a dialog whose rtitle text is the about_text
        // string followed by a version line.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.about)));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.about_text) + "\n\nVersion 3.0.43\n\n",
                ((TextView) about.findViewById(R.id.rtitle)).getText().toString());
        // The closeit view dismisses the about dialog.
        about.findViewById(R.id.closeit).performClick();
        assertFalse(about.isShowing());

        // Home restarts the main activity by its action string.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent home = started(main);
        assertEquals("com.garvitor.bowlschedule.MainActivity", home.getAction());
        assertTrue(resolves(home));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.feedback));
        assertEquals("contact@mail.example", chosen(started(main)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.friend));
        assertTrue(chosen(started(main)).getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Download the Bowl Schedule App"));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=com.garvitor.bowlschedule", started(main).getDataString());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.privacy));
        Intent privacy = started(main);
        assertEquals("com.garvitor.bowlschedule.PrivacyPolicy", privacy.getAction());
        assertTrue(resolves(privacy));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        // Refresh names SplashLoad by class, unlike the action-based starts above, so the check is
        // on the component.
        assertEquals(SplashLoad.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void fragmentMenuItemsDoWhatItsCodeSays() {
        // The fragment handles the same item ids itself, with outcomes that differ from the
        // activity's.
        MainActivity main = main(game("Orange Bowl", "pending"));
        ScheduleFragment schedule = scheduleTab(main);
        assertTrue(schedule.onOptionsItemSelected(new RoboMenuItem(R.id.about)));
        // In the fragment, about returns true but starts nothing.
        assertNull(started(main));
        schedule.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals("com.garvitor.bowlschedule.MainActivity", started(main).getAction());
        schedule.onOptionsItemSelected(new RoboMenuItem(R.id.feedback));
        // The fragment's feedback address is not the activity's.
        assertEquals("support@mail.example", chosen(started(main)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(schedule.onOptionsItemSelected(new RoboMenuItem(R.id.friend)));
        assertEquals(Intent.ACTION_SEND, chosen(started(main)).getAction());
        schedule.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals(Intent.ACTION_VIEW, started(main).getAction());
    }

    @Test
    public void privacyScreenShowsThePolicyAsStyledText() {
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        String shown = ((TextView) privacy.findViewById(R.id.webit)).getText().toString();
        // The policy resource is HTML rendered as styled text, so the plain text is compared with
        // Html.fromHtml of the same string.
        assertEquals(Html.fromHtml(privacy.getString(R.string.theprivacy)).toString(), shown);
        assertTrue(shown.startsWith("Privacy Policy"));
    }
}
