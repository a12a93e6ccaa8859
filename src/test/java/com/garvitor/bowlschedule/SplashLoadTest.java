/*
 * Tests SplashLoad and ScheduleLoader against a local HttpServer. serve starts the server on a
 * free loopback port with one feed path and puts its URL in the schedule.url system property,
 * which the loader is expected to read. stop clears that property and stops the server after each
 * test, and is also called mid-test to swap feeds. load runs doInBackground synchronously on the
 * test thread, while splashDone drives the real activity until it finishes. Loopback port 1, where
 * nothing listens, forces a fetch failure.
 */
package com.garvitor.bowlschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.schedule.GameEntry;
import app.schedule.ScheduleLoader;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashLoadTest {

    /**
     * The record has a location with no space after the comma and a date with a trailing year
     * part; the tests below check how the loader reshapes both.
     */
    static final String RECORD = "{\"game\":\"Orange Bowl\",\"matchup\":\"Virginia vs Florida\",\"location\":\"Miami,FL\","
            + "\"date\":\"Mon,Dec 30,2018\",\"time\":\"8:00pm\",\"tv\":\"ESPN\",\"score\":\"pending\"}";

    HttpServer server;

    /** Serves body as the schedule feed on a free port of this machine and points the loader at it. */
    void serve(String body) throws Exception {
        // Port 0 lets the system pick any free port; the actual port is read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bowlschedulex.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("schedule.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/bowlschedulex.json");
    }

    @After
    public void stop() {
        System.clearProperty("schedule.url");
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges, so the port is
            // released at once.
            server.stop(0);
        }
    }

    ArrayList<GameEntry> load(String type) {
        // The activity is built but never created, only to give the loader a context;
        // doInBackground then runs here on the test thread.
        return new ScheduleLoader(Robolectric.buildActivity(SplashLoad.class).get()).doInBackground(type);
    }

    /** Starts SplashLoad and waits for the loader to finish it. */
    static SplashLoad splashDone() throws Exception {
        SplashLoad splash = Robolectric.buildActivity(SplashLoad.class).create().get();
        // Polls for up to 10 s, idling the main looper every 10 ms so the loader's result callback
        // can run on it.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The test fails here if SplashLoad did not finish in time.
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void withANetworkLoadsStoresAndOpensTheMainScreen() throws Exception {
        serve("[" + RECORD + "]");
        SplashLoad splash = splashDone();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getTitle());
        // The loading dialog was shown with the title "Loading..." and was dismissed by the time
        // SplashLoad finished.
        assertTrue(!loading.isShowing());
        String json = splash.getSharedPreferences("bowlprefs", Context.MODE_PRIVATE).getString("bsskedfsa", null);
        // The stored JSON must read back into GameEntry objects through Gson.
        ArrayList<GameEntry> games = new Gson().fromJson(json, new TypeToken<ArrayList<GameEntry>>() { }.getType());
        assertEquals(1, games.size());
        assertEquals("Orange Bowl", games.get(0).gameName);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadKeepsTheStoredScheduleAndOpensTheMainScreen() throws Exception {
        // Nothing listens on port 1, so the fetch fails.
        System.setProperty("schedule.url", "http://127.0.0.1:1/bowlschedulex.json");
        RuntimeEnvironment.getApplication().getSharedPreferences("bowlprefs", Context.MODE_PRIVATE).edit()
                .putString("bsskedfsa", "[{\"gameName\":\"Orange Bowl\"}]").commit();
        SplashLoad splash = splashDone();
        // The stored schedule is left exactly as it was.
        assertEquals("[{\"gameName\":\"Orange Bowl\"}]", splash.getSharedPreferences("bowlprefs", Context.MODE_PRIVATE).getString("bsskedfsa", null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutANetworkShowsTheErrorWhoseOkOpensTheMainScreen() {
        // This activity is built only to reach the ConnectivityManager, so that no active network
        // is reported.
        ConnectivityManager connectivity = (ConnectivityManager) Robolectric.buildActivity(SplashLoad.class).get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashLoad splash = Robolectric.buildActivity(SplashLoad.class).setup().get();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network Error", shadowOf(alert).getTitle());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // After the alert, the main screen is started by action string, unlike the loader path,
        // which names the class.
        assertEquals("com.garvitor.bowlschedule.MainActivity", next.getAction());
        assertTrue(!alert.isShowing());
    }

    @Test
    public void loaderSpacesCommasAndStripsTheYear() throws Exception {
        serve("[" + RECORD + "]");
        GameEntry game = load("news").get(0);
        // The loader adds a space after the comma: Miami,FL becomes Miami, FL.
        assertEquals("Miami, FL", game.stadium);
        // The date gets the same comma spacing and loses its trailing year part.
        assertEquals("Mon, Dec 30", game.date);
        // Feed keys map to differently named fields: matchup to city, tv to notes and score to
        // extra.
        assertEquals("Virginia vs Florida", game.city);
        assertEquals("8:00pm", game.time);
        assertEquals("ESPN", game.notes);
        // The record has no year field, so this value comes from the loader itself.
        assertEquals("2019", game.year);
        assertEquals("pending", game.extra);
    }

    @Test
    public void loaderKeepsTheGamesBeforeAMalformedRecord() throws Exception {
        serve("[" + RECORD + ",{\"game\":\"Broken Bowl\"}," + RECORD + "]");
        // Parsing stops at the second record, which lacks fields, so only the first game is kept
        // and the valid third one is dropped too.
        assertEquals(1, load("news").size());
    }

    @Test
    public void loaderGivesNullOnAFetchOrParseFailureAndAnEmptyListForAnotherType() throws Exception {
        System.setProperty("schedule.url", "http://127.0.0.1:1/bowlschedulex.json");
        // A refused connection gives null, not an empty list.
        assertNull(load("news"));
        serve("not json");
        // A body that is not JSON also gives null.
        assertNull(load("news"));
        // The first server is stopped before serve starts a new one and overwrites the field.
        stop();
        serve("[" + RECORD + "]");
        // A type other than news returns an empty list even though the feed has a game.
        assertTrue(load("scores").isEmpty());
    }
}
