/*
 * Shows one bowl game, passed in by intent, as a block of labelled text lines. It also sets the
 * toolbar title to the game's name, loads a banner ad and lets the user share the text. The text
 * built in onCreate is kept in shareText, so the share button's listener sends exactly what is on
 * screen.
 */
package com.garvitor.bowlschedule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.schedule.BaseActivity;
import app.schedule.GameEntry;

import ads.core.AdRequest;
import com.google.android.gms.ads.AdView;

public class EntryDetail extends BaseActivity {

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag,"loading TD");

        setContentView(R.layout.entry_detail);

        Intent gameIntent = getIntent();
        // The extra must be present and hold a GameEntry; otherwise game is null and the field reads
        // below throw.
        game = (GameEntry) gameIntent.getSerializableExtra("thisobject");

        TextView text = (TextView) findViewById(R.id.pagetext);

        // The teams line is built first so it can be swapped out before it is placed after the
        // date and time lines; game.extra must not be null or the check below throws.
        String output = "TEAMS: " + game.city + "\n";

        //a finished game shows the result line in place of the teams line
        if (!game.extra.equals("pending")) {
                output =  "RESULT: " + game.city + " " + game.extra + "\n";
        }
        // For example, a finished game whose extra is "24-17" shows "RESULT: <city> 24-17"
        // followed by "TV: <notes>", and no TEAMS line appears.
        output = "BOWL: " + game.gameName + "\n" + "CITY: " + game.stadium + "\n" + "DATE: " + game.date + "\n" + "TIME: " + game.getDisplayTime() + "\n" + output + "TV: " + game.notes;

        text.setText(output);
        shareText = output;

        Toolbar toolbar = new Toolbar(this,null);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
  	 	toolbar.setTitle(game.gameName);
        toolbar.setVisibility(View.VISIBLE);
 		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  	 	getSupportActionBar().setDisplayShowHomeEnabled(true);
  	 	setSupportActionBar(toolbar);

        adView = findViewById(R.id.adView);
        AdRequest.Builder adBuild = new AdRequest.Builder();
        AdRequest adRequest = adBuild.build();
        adView.loadAd(adRequest);

        final Button shareBut = (Button) findViewById(R.id.sharebutton);
        shareBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View find) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, game.gameName);
                // The subject is the game name and the body is the saved screen text plus a fixed
                // sign-off. The chooser lets the user pick any app that accepts plain text.
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + " \n\n(sent via the Android College Football Bowl Schedule app)");
                startActivity(Intent.createChooser(sendIntent, "Game Sharing Options:"));
            } //end of onClick
        }); //end of share listener
    } //end of oncreate
      
    public GameEntry game;
    public AdView adView;
    public String shareText=null;
    public String logTag = "BCS ENTRYDETAIL";
} //end of EntryDetail!
