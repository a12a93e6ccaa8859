/*
 * Start-up screen that checks for a network connection. If one is found, it loads the schedule in
 * the background, stores it in shared preferences as JSON, then opens MainActivity and closes
 * itself. Without a connection it shows an error dialog whose OK button is handled by
 * StartMainClickListener, and no download happens on that path.
 */
package com.garvitor.bowlschedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import app.schedule.GameEntry;
import app.schedule.ScheduleCallback;
import app.schedule.ScheduleLoader;
import app.schedule.StartMainClickListener;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SplashLoad extends Activity implements ScheduleCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Log.d("BCS SPLASHER","loading the app!");

        //check for internet first
        ConnectivityManager connectMg = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectMg.getActiveNetworkInfo();
        boolean connect = false;
        // getActiveNetworkInfo returns null when there is no active network, so connect stays
        // false in that case.
        if ( network != null) {
            connect = (network != null && network.isConnected());
        } //end of ifs for status

        if ( connect) { //connected
            ScheduleLoader loadSchedule = new ScheduleLoader(this);
            // The loaded list comes back through onReloadFinished below.
            loadSchedule.callback = this; //we'll hear back!
            loadSchedule.execute("news"); //kick it off!

        } else { //no internet
            Log.d("BCS SPLASHER","no internet connect!!");
            AlertDialog.Builder alerting = new AlertDialog.Builder(this);
            alerting.setTitle("Network Error")
                .setMessage("Please note a network connection is required to update the Bowl Schedule app.")
                .setNeutralButton("OK",new StartMainClickListener(this));
            AlertDialog alert = alerting.create();
            alert.show();
        }

    } //end of oncreate

    @Override
    public void onDestroy() {
        super.onDestroy();
    } //end of onDestroy

    @Override
    public void onReloadFinished(ArrayList<GameEntry> schedule, String error) {
        SharedPreferences settings = getSharedPreferences("bowlprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson json = new Gson();
        // The list is serialized before the null check; for a null list Gson yields the text
        // "null", which is then not written.
        String schedJsonString = json.toJson(schedule);
        // A failed load (null) keeps the stored schedule.
        if (schedule != null) {
            editor.putString("bsskedfsa",schedJsonString);
        }
        // commit writes synchronously, so the data is saved before MainActivity is started. The
        // error string is not examined here.
        editor.commit();
        Log.d("BCS SPLASHER", "saved sked to prefs");

        Intent themaintivity = new Intent(this, MainActivity.class);
        startActivity(themaintivity);
        // finish removes the splash screen from the back stack, so Back from the main screen does
        // not return here.
        finish();
    } //end of on schedule loaded

} //end of splash loader
