package app.schedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        if (savedInstanceState == null) {
            Log.d(logTag, "Welcome to ShowBowls. This is your first time!");

        } else {
            Log.d(logTag, "Welcome back, you've been here before!");
        }

        // Log the timezone
        String timezone = Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT);
        Log.i("ENTRY", timezone);


        prefs = getActivity().getSharedPreferences("bowlprefs", Context.MODE_PRIVATE);

        Gson gson;
        Type type;
        ArrayList<GameEntry> sked;
        Log.d(logTag, "loading from prefs");
        // Same key onReloadFinished writes; with it absent, no list is set and a dialog is shown
        // instead.
        if (prefs.contains("bsskedfsa")) {
            //brand new instance of gson
            gson = new Gson();
            String jsonFromPrefs = prefs.getString("bsskedfsa", "");
            Log.d(logTag, "prefs: " + jsonFromPrefs);
            type = new ScheduleTypeToken(this).getType();

            // read the cached JSON leniently and make sure the whole document was consumed
            Object parsed = null;
            if (jsonFromPrefs != null) {
                JsonReader reader = gson.newJsonReader(new StringReader(jsonFromPrefs));
                boolean oldLenient = reader.isLenient();
                // Leniency is forced on for this read and set back to Gson's own in finally, even
                // when parsing throws.
                reader.setLenient(true);
                // isEmpty stays true only when reader.peek() throws EOFException at once, leaving
                // parsed null.
                boolean isEmpty = true;
                try {
                    reader.peek();
                    isEmpty = false;
                    parsed = gson.getAdapter(TypeToken.get(type)).read(reader);
                } catch (EOFException e) {
                    // an empty document gives no list
                    if (!isEmpty) {
                        // EOFException after the first token means cut-off input, which is
                        // reported as an error.
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } finally {
                    reader.setLenient(oldLenient);
                }
                // After a value, reader.peek() must give END_DOCUMENT or JsonIOException is thrown, so
                // nothing may follow the value.
                if (parsed != null) {
                    try {
                        if (reader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // An empty stored string leaves parsed, and so sked, null.
            sked = (ArrayList<GameEntry>) parsed;
            adapter = new ScheduleAdapter(getActivity(), sked);

            setListAdapter(adapter);
        } else {
            Log.d(logTag, "no prefs file found");

            // dialog box to tell user they must have a connection first.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity().getWindow()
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass runs its actions first, but true is returned regardless.
        super.onOptionsItemSelected(item);
        Log.d(logTag, "menuhit!");
        return true;
    }

    @Override
    public void onReloadFinished(ArrayList<GameEntry> output, String errorMessage) {
        Log.d(this.logTag, "back from async reload");
        // A failed load (null) keeps the shown and stored schedule.
        if (output == null) {
            return;
        }
        //put items in PREF List
        Gson gson = new Gson();
        String json = gson.toJson(output);
        // commit() writes before returning, so a later onCreateView reads this schedule.
        prefs.edit().putString("bsskedfsa", json).commit();
        Log.d(logTag, "saved sked to prefs");
        // Each reload replaces the adapter rather than updating the old list.
        adapter = new ScheduleAdapter(getActivity(), output);
        setListAdapter(adapter);
    }
}
