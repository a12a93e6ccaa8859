package app.schedule;

import android.util.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A single game row of the schedule, including the helpers used to
 * turn its date and time into a display string.
 */
public class GameEntry implements Serializable {
	/**
	 * Exposed attributes fo the class
	 */
	public final String extra;
	public final String gameName;
	public final String stadium;
	public final String city;
	public final String date;
	public final String time;
	public final String notes;
	public final String year;

	/**
	 * Returns the game time for display, with the local time zone label
	 */
	public String getDisplayTime() {
		String startTime="";
		String tzoneDisplay="";
		//adjust time according to device
		if (time.contains(":")) {
			try {
				Log.i("ENTRYITEM inside", "calc time");
				// Must match the shape built by buildDateString, whose month and AM/PM are English
				// whatever the device's language; on a parse failure startTime stays empty.
				SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy hh:mm a Z", Locale.US);
				Date tdate = sdf.parse(buildDateString());
				Log.i("ENTRYITEM inside", "making starttime");
				SimpleDateFormat out = new SimpleDateFormat("h:mma");
				Log.i("ENTRYITEM inside", "about to format");
				startTime = out.format(tdate);
				Log.i("ENTRYITEM inside", "done format");
			} catch (ParseException e) {
				e.printStackTrace();
				Log.i("ENTRYITEM inside", "opps! error!!");
			}
			Log.i("ENTRYITEM inside", "date: " + buildDateString());
			Log.i("ENTRYITEM inside", "starttime: " + startTime);

			//Get and display TZone
			String timezone = Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT);
			// US zone abbreviations fold to ET, CT, MT or PT; any other name is shown as reported.
			switch (timezone) {
				case "EDT":
				case "EST":
					tzoneDisplay="ET";
					break;
				case "CDT":
				case "CST":
					tzoneDisplay="CT";
					break;
				case "MDT":
				case "MST":
					tzoneDisplay="MT";
					break;
				case "PDT":
				case "PST":
					tzoneDisplay="PT";
					break;
				default:
					tzoneDisplay=timezone;
					break;
			}
			return startTime + " " + tzoneDisplay;
		} else {
			return time + " ET";
		}
	}

	/**
	 * Build a string for date object.
	 * needs to be formatted a certain way to
	 * be used with parse
	 */
	public String buildDateString() {
		String TZOffset = "+10:00";
		// Both branches set -0500 (US Eastern standard time, the feed's zone in bowl season).
		if(TimeZone.getDefault().useDaylightTime()){
			Log.i("ENTRYITEM inside", "it's DST! ");
			TZOffset = "-0500";
		}else{
			Log.i("ENTRYITEM","it's NOT DST! ");
			TZOffset = "-0500";
		}
		Log.i("ENTRYITEM inside", "TZ OFFESET "+TZOffset);
		// date needs ", " with month and day after it; "Sat, Dec 30" with year "2023" and time
		// "7:30pm" gives "Dec 30, 2023 7:30 PM -0500".
		String[] parse = date.split(", ");
		Log.i("ENTRYITEM inside", "returning from tcalcdate");
		String dateString = parse[1];
		dateString += ", "+year;
		String realtime = time.replace("pm", " PM").replace("am", " AM").replace("Noon", "12:00 PM");
		Log.i("ENTRYITEM inside","realtime "+realtime);
		dateString += " "+realtime;
		dateString += " "+TZOffset;
		return dateString;
	}
	
	/**
	 * Constructor for class
	 */
	public GameEntry(String gameName, String city, String stadium, String date, String time, String notes, String year, String extra) {
		this.gameName = gameName;
		this.stadium = stadium;
		this.date = date;
		this.time = time;
		this.notes = notes;
		this.city = city;
		this.year = year;
		this.extra = extra;
		
	}
}
