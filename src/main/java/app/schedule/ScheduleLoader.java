/*
 * Downloads a JSON array of games in the background, keeps its raw text in SharedState.text and
 * builds GameEntry objects from it. onPreExecute shows a non-cancelable progress dialog on the
 * activity, and doInBackground fetches and parses. onPostExecute dismisses the dialog and passes
 * the list and type to the callback. The callback must be set before execute, since it is called
 * without a null check.
 */
package app.schedule;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleLoader extends AsyncTask<String, Long, ArrayList<GameEntry>> {

    public Activity activity;
    public String type = "";
    public ProgressDialog progressDialog;
    public ScheduleCallback callback = null;

    @Override
    public void onPreExecute() {
        progressDialog = null;
        super.onPreExecute();
        Log.d("BCS ASYNC", "LOADING....from FSA server");
        progressDialog = new ProgressDialog(this.activity, 2);
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public ArrayList<GameEntry> doInBackground(String... params) {
        ArrayList<GameEntry> items = new ArrayList<>();
        // This logs the type held before the assignment below replaces it; execute needs at least
        // one argument, or params[0] fails.
        Log.d("BCS ASYNC", "loading parser JSON for " + params[0] + " and the typfile is " + this.type);

        this.type = params[0];

        JSONArray ja = null;

        // The address comes from the schedule.url system property when it is set, and otherwise
        // from the built-in default.
        String url = System.getProperty("schedule.url", "https://www.scores-host.example/apps/appbs/bowlschedulex.json");

        try {
            URL u = new URL(url);
            InputStream is = u.openStream();

            // stream it from an online source
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null)
            {
                sb.append(line + "\n");
            }
            reader.close();

            // The raw text is stored in SharedState before parsing, so it stays there even if the
            // next line throws.
            SharedState.text = sb.toString();
            ja = new JSONArray(SharedState.text);

        }
        catch(Exception e) {
            e.printStackTrace();

            try {
                // no backup stream is set, so this attempt fails
                InputStream is = null;

                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }

                SharedState.text = sb.toString();
                ja = new JSONArray(SharedState.text);
            } catch (Exception e2) {
                Log.e("Buffer Error", "Error converting result " + e2.toString());
            }
        }

        // Any fetch or parse failure ends here with null, so the callback can tell it from an empty
        // schedule and keep the stored one.
        if (ja == null) {
            return null;
        }

        Log.d("BCS ASYNC", "getting " + params[0] + ja.length() + " items from json");

        // A JSONException on any element, including one from a missing key, breaks out of the
        // loop, so entries parsed before it are returned and the rest are dropped.
        for (int i = 0; i < ja.length(); i++) {
            try {

                JSONObject jo = ja.getJSONObject(i);

                // The matchup is read here only for logging, but a missing matchup still throws
                // and ends the loop.
                Log.d("BCS ASYNC", jo.getString("matchup"));

                String loc = jo.getString("location");

                // A value like Miami,FL becomes Miami, FL; a comma that is already followed by a
                // space gains a second one.
                loc = loc.replace(",", ", ");

                String date = jo.getString("date");
                date = date.replace(",", ", ");

                date.contains("2019");

                // Because the comma spacing above runs first, a comma written directly before one
                // of these years is already in the comma-space form matched here.
                date = date.replace(", 2017", "").replace(", 2018", "");

                // Only the news type yields entries; any other type still reads location and date
                // but returns an empty list rather than null.
                if (type.equals("news")) {

                    String game = jo.getString("game");
                    String matchup = jo.getString("matchup");
                    String time = jo.getString("time");
                    String tv = jo.getString("tv");
                    String year = "2019";

                    String score = jo.getString("score");


                    GameEntry item = new GameEntry(game, matchup, loc, date, time, tv, year, score);

                    items.add(item);
                }


            } catch (JSONException e) {
                Log.d("BCS ASYNC", "ERROR" + e);

                e.printStackTrace();
                break;
            }
        }

        return items;
    }

    @Override
    public void onPostExecute(ArrayList<GameEntry> result) {
        super.onPostExecute(result);

        progressDialog.dismiss();
        Log.d("BCS ASYNC", "WORK DONE for " + this.type + ", SEND  HOME!!");

        // result is null after a fetch or parse failure, empty for a non-news type, and possibly
        // partial after a bad element.
        this.callback.onReloadFinished(result, this.type);
    }


    public ScheduleLoader(Activity activity) {
        this.activity = activity;
    }



}
