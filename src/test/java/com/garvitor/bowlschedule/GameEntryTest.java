/*
 * Checks GameEntry.getDisplayTime by changing the JVM's default time zone and locale before each
 * call. shown builds a fixed entry in which only the time varies. restoreZone puts the machine's
 * zone and locale back after every test, so later tests are not affected.
 */
package com.garvitor.bowlschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.schedule.GameEntry;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEntryTest {

    final TimeZone machineZone = TimeZone.getDefault();
    final Locale machineLocale = Locale.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(machineZone);
        Locale.setDefault(machineLocale);
    }

    static String shown(String zone, String time) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        return new GameEntry("Orange Bowl", "Virginia vs Florida", "Miami, FL", "Mon, Dec 30", time, "ESPN", "2019", "pending")
                .getDisplayTime();
    }

    @Test
    public void aTimeWithAColonShowsInTheMachinesZoneWithItsLabel() {
        // The feed time is treated as Eastern: 8:00pm ET becomes 7 CT, 6 MT, 5 PT and 10:00AM in
        // Tokyo, each shown with that zone's short label.
        assertEquals("8:00PM ET", shown("America/New_York", "8:00pm"));
        assertEquals("7:00PM CT", shown("America/Chicago", "8:00pm"));
        assertEquals("6:00PM MT", shown("America/Denver", "8:00pm"));
        assertEquals("5:00PM PT", shown("America/Los_Angeles", "8:00pm"));
        assertEquals("10:00AM JST", shown("Asia/Tokyo", "8:00pm"));
        assertEquals("11:30AM CT", shown("America/Chicago", "12:30pm"));
        // The feed's English month and "pm" still parse when the device's language is another.
        Locale.setDefault(Locale.GERMANY);
        assertTrue(shown("America/Chicago", "8:00pm").startsWith("7:00"));
    }

    @Test
    public void noonOrATimeWithoutAColonIsShownAsGivenInEasternTime() {
        // A time without a colon skips conversion and keeps the ET label whatever the device's
        // zone.
        assertEquals("Noon ET", shown("America/Chicago", "Noon"));
        assertEquals("TBA ET", shown("America/Chicago", "TBA"));
    }
}
