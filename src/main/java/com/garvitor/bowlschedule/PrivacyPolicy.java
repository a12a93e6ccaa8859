/*
 * Displays the privacy policy, held as an HTML string resource, by converting it to styled text
 * and placing it in a single TextView. No network fetch is made.
 */
package com.garvitor.bowlschedule;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import app.schedule.BaseActivity;

public class PrivacyPolicy extends BaseActivity {

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("BCS PRIVACY","loading");
        setContentView(R.layout.plain_webpage);
        TextView textIt = (TextView) findViewById(R.id.webit);
        textIt.setText(Html.fromHtml(getString(R.string.theprivacy)));

    }
}
