/*
 * Robolectric tests for the ad classes, the ScheduleUtil string and null-check helpers, and
 * InnerFutureListener. The interstitial helper builds an InterstitialAd and writes its unit id
 * straight into ad.ad.f. Most tests then inspect the im2 that loadAd leaves in ad.ad.e.
 * FailingManager is put in that slot to drive the error paths. The logged helper searches
 * Robolectric's captured log under the "Ads" tag, where remote failures and toRemoteException's
 * message are expected to appear. metadataHandedOn runs AdMetadataListener against an adapter and
 * returns the Bundle its listener received.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.InnerFutureListener;

import ads.core.AdRequest;
import ads.core.InterstitialAd;
import ads.metadata.AdMetadataListener;

import app.util.ScheduleUtil;

import b.n.c.s;

import c.c.b.a.e.a.ai;
import c.c.b.a.e.a.im2;
import c.c.b.a.e.a.j42;
import c.c.b.a.e.a.vk2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.common.util.concurrent.SettableFuture;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * Passing null leaves no unit id, which sets up the case where loadAd must throw
     * IllegalStateException.
     */
    static InterstitialAd interstitial(String adUnitId) {
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
        ad.ad.f = adUnitId;
        return ad;
    }

    /**
     * Matches by full equality of the message, not by substring, across every entry captured for
     * the tag so far in the test.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals(message));
    }

    /** An ad manager whose calls fail as a remote call can. */
    static class FailingManager extends im2 {
        FailingManager() {
            super("unit", null);
        }

        /**
         * Both overrides throw before doing anything. loadAd therefore reaches its remote-failure
         * logging, and the metadata path reaches its empty-Bundle fallback.
         */
        @Override
        public boolean v3(vk2 request) throws RemoteException {
            throw new RemoteException();
        }

        @Override
        public Bundle C() throws RemoteException {
            throw new RemoteException();
        }
    }

    @Test
    public void interstitialBuildsItsManagerOnceLoadsAndShows() {
        InterstitialAd ad = interstitial("unit-1");
        Object listener = new Object();
        ad.ad.c_4 = listener;
        // Set before the first load, to check that the setting is carried into the manager that
        // loadAd builds.
        ad.setImmersiveMode(true);
        AdRequest first = new AdRequest.Builder().build();
        ad.loadAd(first);
        // The first load must leave a manager holding the unit id, the c_4 listener wrapped as
        // adListener.a, the immersive flag and the request it was given.
        im2 manager = ad.ad.e;
        assertEquals("unit-1", manager.adUnitId);
        assertSame(listener, manager.adListener.a);
        assertTrue(manager.immersive);
        assertSame(first.request, manager.loaded);
        // Each load is expected to add this fixed string to ad.ad.a.b_4; only membership is
        // checked.
        assertTrue(ad.ad.a.b_4.contains("B3EEABB8EE11C2BE770B684D95219ECB"));

        AdRequest second = new AdRequest.Builder().build();
        // A second load must reuse the same manager object and only replace what it loaded.
        ad.loadAd(second);
        assertSame(manager, ad.ad.e);
        assertSame(second.request, manager.loaded);
        // Once a manager exists, setImmersiveMode goes straight to it.
        ad.setImmersiveMode(false);
        assertFalse(manager.immersive);
        ad.show();
        assertTrue(manager.shown);
    }

    @Test
    public void interstitialRefusesALoadWithoutAdUnitIdAndLogsRemoteFailures() {
        // With no unit id, loadAd throws IllegalStateException, and its message names loadAd.
        try {
            interstitial(null).loadAd(new AdRequest.Builder().build());
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("loadAd"));
        }
        InterstitialAd ad = interstitial("unit-1");
        // A manager already in place is used instead of a new one, so its RemoteException is
        // caught and logged with the #007 message rather than propagating.
        ad.ad.e = new FailingManager();
        ad.loadAd(new AdRequest.Builder().build());
        assertTrue(logged("#007 Could not call remote method."));
    }

    /**
     * Installs an ai listener that records the Bundle it gets in a one-slot array, but only if the
     * adapter has none, then runs x() once. If a listener was already set, or nothing is handed
     * on, received[0] stays null.
     */
    static Bundle[] metadataHandedOn(AbstractAdViewAdapter adapter) {
        Bundle[] received = new Bundle[1];
        if (adapter.listener == null) {
            adapter.listener = new ai(metadata -> received[0] = metadata);
        }
        new AdMetadataListener(adapter).x();
        return received;
    }

    @Test
    public void adMetadataReachesTheAdaptersListener() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        adapter.interstitial = interstitial("unit-1");
        adapter.interstitial.loadAd(new AdRequest.Builder().build());
        // Metadata put into the loaded manager's bundle must reach the listener unchanged.
        adapter.interstitial.ad.e.metadata.putString("k", "v");
        assertEquals("v", metadataHandedOn(adapter)[0].getString("k"));
    }

    @Test
    public void adMetadataFallsBackToAnEmptyBundleOrDoesNothing() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        adapter.interstitial = interstitial("unit-1");
        // Without any load, the listener still receives a Bundle, and it is empty.
        assertTrue(metadataHandedOn(adapter)[0].isEmpty());
        // Cleared so that metadataHandedOn installs a fresh recording listener; the old one would
        // write into the previous array.
        adapter.listener = null;
        adapter.interstitial.ad.e = new FailingManager();
        assertTrue(metadataHandedOn(adapter)[0].isEmpty());

        // With no interstitial at all, x() hands nothing on, so the slot stays null.
        adapter.interstitial = null;
        adapter.listener = null;
        assertNull(metadataHandedOn(adapter)[0]);
    }

    @Test
    public void helpersBuildTheirStrings() throws Exception {
        // lengthOffset adds the string's length to the offset: 3 + 5 = 8. Null yields 9, the same
        // as the four-character text "null".
        assertEquals(8, ScheduleUtil.lengthOffset("abc", 5));
        assertEquals(9, ScheduleUtil.lengthOffset(null, 5));
        StringBuilder builder = new StringBuilder("x");
        // The text is appended to the passed builder in place, as the next assertion shows, and
        // the builder's contents are returned.
        assertEquals("x!", ScheduleUtil.appendResult(new s("!"), builder));
        assertEquals("x!", builder.toString());
        // The leading int argument never appears in the output of these builders; only the other
        // arguments are concatenated in order.
        assertEquals("abcd", ScheduleUtil.buildFourStrings(2, "a", "b", "c", "d").toString());
        assertEquals("a", ScheduleUtil.newBuilderWith("a").toString());
        assertEquals("a1", ScheduleUtil.buildWithIntSuffix(2, "a", 1));
        assertEquals("a1b2", ScheduleUtil.buildMixed(2, "a", 1, "b", 2));
        assertEquals("ab", ScheduleUtil.buildWithCapacity(2, "a", "b"));
        assertEquals("abc", ScheduleUtil.buildQuad(2, "a", "b", "c"));
        assertEquals("ab", ScheduleUtil.concatPair("a", "b"));
        Fragment fragment = new Fragment();
        // A non-string argument is appended through its toString.
        assertEquals("<" + fragment + ">", ScheduleUtil.concatWithObject("<", fragment, ">"));
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<game/>"));
        parser.next();
        // The parser's position description goes after the builder's existing text, followed by
        // the given text.
        assertEquals(">" + parser.getPositionDescription() + "tag", ScheduleUtil.appendPositionAndText(parser, new StringBuilder(">"), "tag"));

        // toRemoteException logs its message under "Ads" and returns a RemoteException that itself
        // carries no message.
        RemoteException remote = ScheduleUtil.toRemoteException("remote failed", new Exception());
        assertNull(remote.getMessage());
        assertTrue(logged("remote failed"));

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // The parcel is rewound before reading. readInterface must give back an interface whose
        // binder is the very Binder that was written.
        parcel.setDataPosition(0);
        assertSame(binder, ScheduleUtil.readInterface(parcel).asBinder());
    }

    @Test
    public void helpersRefuseANullWithTheGivenMessage() {
        LinkedHashMap<String, Object> contents = new LinkedHashMap<>();
        // With a non-null name, the entry is added under key even though its value is null.
        ScheduleUtil.putEntryByName("name", "name is null", new j42(), "size is null", contents, "key", null);
        assertTrue(contents.containsKey("key"));
        try {
            // The name check runs first and throws with exactly the given message, before the null
            // third argument is looked at.
            ScheduleUtil.putEntryByName(null, "name is null", null, "size is null", contents, "other", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("name is null", e.getMessage());
        }
        try {
            // putEntry behaves the same way: a null first argument throws with its own message.
            ScheduleUtil.putEntry(null, "context is null", null, "size is null", new LinkedHashMap(), null, null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("context is null", e.getMessage());
        }
    }

    @Test
    public void workerCallbackRetriesOrHandsTheInnerFutureOn() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        // With i set, run calls b(), and the test expects j to hold "retry"; the inner future
        // passed in is never used.
        unmet.i = true;
        new InnerFutureListener(unmet, SettableFuture.create()).run();
        assertEquals("retry", unmet.j.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture<String> inner = SettableFuture.create();
        // With i unset, j follows the inner future: it is not done until inner is set, and then it
        // completes with inner's value.
        new InnerFutureListener(met, inner).run();
        assertFalse(met.j.isDone());
        inner.set("success");
        assertEquals("success", met.j.get());
    }
}
