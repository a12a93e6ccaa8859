package app.schedule;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import c.c.d.p;
import c.c.d.w;

import com.garvitor.bowlschedule.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Fragment that lists the games from the schedule cached in
 * SharedPreferences and saves reloaded schedules back to them.
 */
public class ScheduleFragment extends ScheduleListFragment implements ScheduleCallback{

    public String logTag = "BCS SHOWBOWLS";

    public ArrayAdapter<GameEntry> adapter;
    public SharedPreferences prefs;


    @SuppressWarnings("unchecked")
    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.H(savedInstanceState);
        h0(true);

        if (savedInstanceState == null) {
            Log.d(logTag, "Welcome to ShowBowls. This is your first time!");

        } else {
            Log.d(logTag, "Welcome back, you've been here before!");
        }

        // Log the timezone
        String timezone = Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT);
        Log.i("ENTRY", timezone);


        // Mode 0 is Context.MODE_PRIVATE.
        prefs = g().getSharedPreferences("bowlprefs", 0);

        c.c.d.j gson;
        Type type;
        ArrayList<GameEntry> sked;
        Log.d(logTag, "loading from prefs");
        // Same key onReloadFinished writes; with it absent, no list is set and a dialog is shown
        // instead.
        if (prefs.contains("bsskedfsa")) {
            //brand new instance of gson
            gson = new c.c.d.j();
            String jsonFromPrefs = prefs.getString("bsskedfsa", "");
            Log.d(logTag, "prefs: " + jsonFromPrefs);
            type = new ScheduleTypeToken(this).b;

            // read the cached JSON leniently and make sure the whole document was consumed
            Object parsed = null;
            if (jsonFromPrefs != null) {
                c.c.d.e0.a_2 reader = new c.c.d.e0.a_2(new StringReader(jsonFromPrefs));
                boolean oldLenient = gson.i;
                // c_4 is forced true for this read and set back to gson.i in finally, even when
                // parsing throws.
                reader.c_4 = oldLenient;
                reader.c_4 = true;
                // isEmpty stays true only when reader.w() throws EOFException at once, leaving
                // parsed null.
                boolean isEmpty = true;
                try {
                    reader.w();
                    isEmpty = false;
                    parsed = gson.b(new c.c.d.d0.a_2<>(type)).a(reader);
                } catch (EOFException e) {
                    // an empty document gives no list
                    if (!isEmpty) {
                        // EOFException after the first token means cut-off input, which is
                        // reported as an error.
                        throw new w(e);
                    }
                } catch (IllegalStateException e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new w(e);
                } finally {
                    reader.c_4 = oldLenient;
                }
                // After a value, reader.w() must give END_DOCUMENT or p is thrown, so nothing may
                // follow the value.
                if (parsed != null) {
                    try {
                        if (reader.w() != c.c.d.e0.b_2.END_DOCUMENT) {
                            throw new p("JSON document was not fully consumed.");
                        }
                    } catch (c.c.d.e0.d e) {
                        throw new w(e);
                    } catch (IOException e) {
                        throw new p(e);
                    }
                }
            }
            // An empty stored string leaves parsed, and so sked, null.
            sked = (ArrayList<GameEntry>) parsed;
            adapter = new ScheduleAdapter(g(), sked);

            r0(adapter);
        } else {
            Log.d(logTag, "no prefs file found");

            // dialog box to tell user they must have a connection first.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(g().getWindow()
                    .getContext(), android.R.style.Theme_Holo_Dialog));
            builder
                    .setTitle("MESSAGE!")
                    .setMessage("You must have a network connection to update the schedule.")
                    .setNeutralButton("OK", new CancelClickListener(this));
            builder.create().show();
        }
        return inflater.inflate(R.layout.frag2, container, false);
    }

    @Override
    public boolean R(MenuItem item) {
        // The superclass runs its actions first, but true is returned regardless.
        super.R(item);
        Log.d(logTag, "menuhit!");
        return true;
    }

    @Override
    public void onReloadFinished(ArrayList<GameEntry> output, String errorMessage) {
        Log.d(this.logTag, "back from async reload");
        //put items in PREF List
        c.c.d.j gson = new c.c.d.j();
        String json = gson.e(output);
        // commit() writes before returning, so a later L reads this schedule.
        prefs.edit().putString("bsskedfsa", json).commit();
        Log.d(logTag, "saved sked to prefs");
        // Each reload replaces the adapter rather than updating the old list.
        adapter = new ScheduleAdapter(g(), output);
        r0(adapter);
    }
}
