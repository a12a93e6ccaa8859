/*
 * Walks the app's chain of screens in one test. For each intent it resolves an activity class,
 * drives the activity through its lifecycle, prints its visible text and any showing alert, and
 * waits out a progress dialog. It then follows the next intent that activity started. print walks
 * the view tree, handling toolbars, tabs, pagers, lists and web views specially, and texts
 * flattens one list row into a single line. The walk ends when an activity starts nothing.
 */
package com.garvitor.bowlschedule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric as a phone does: SplashLoad from the home screen, then each
 * activity the app asks for, resolved through the package manager, printing each screen's text.
 * The README's start command runs it; the test suite does not.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Limiting the intent to the app's own package makes resolveActivity pick the app's
        // launcher activity and no other installed one.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // The resolved intent is handed to the activity, so it sees the same action and extras
            // it would on a device.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
            Activity activity = controller.get();
            System.out.println("== " + activity.getClass().getSimpleName());
            // Checked right after create, so an alert raised in onCreate is reported before the
            // layout is printed.
            printDialog();
            // postCreate(null) means the activity starts with no saved state.
            controller.start().postCreate(null).resume().visible();
            print(activity.getWindow().getDecorView());
            printDialog();
            // Let a loader behind a progress dialog finish.
            long end = System.currentTimeMillis() + 20000;
            // Waits at most 20 s. Every 20 ms it runs pending main-looper work, for as long as the
            // latest dialog is a showing ProgressDialog.
            while (ShadowDialog.getLatestDialog() instanceof ProgressDialog
                    && ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Null when the activity started nothing, which ends the loop; Robolectric also
            // removes the intent it returns from the queue.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void printDialog() {
        // Only the most recent dialog is examined, and only a showing AlertDialog is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
            System.out.println("dialog: " + shadow.getTitle() + ": " + shadow.getMessage());
        }
    }

    static void print(View view) {
        // A hidden view keeps its whole subtree out of the output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The specific widgets are tested before the generic ViewGroup branch. Toolbars, tab
        // layouts, pagers, lists and web views are all ViewGroups and would otherwise only be
        // recursed into.
        if (view instanceof Toolbar) {
            System.out.println("toolbar: " + ((Toolbar) view).getTitle());
        } else if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder titles = new StringBuilder("tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // The selected tab is wrapped in brackets; for example, with the first of three
                // tabs selected the line is "tabs: [A] B C".
                titles.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                        .append(i == tabs.getSelectedTabPosition() ? "]" : "");
            }
            System.out.println(titles);
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Only the current page's fragment view is printed; the cast requires the pager's
            // adapter to be a FragmentPagerAdapter.
            print(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
        } else if (view instanceof ListView) {
            ListAdapter adapter = ((ListView) view).getAdapter();
            // A null adapter prints no rows. Each row is inflated fresh, with no view to recycle.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                StringBuilder row = new StringBuilder("row:");
                texts(adapter.getView(i, null, (ListView) view), row);
                System.out.println(row);
            }
        } else if (view instanceof WebView) {
            System.out.println("web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            // Newlines become spaces so each row prints on one line, with fields separated by " |
            // ".
            out.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
