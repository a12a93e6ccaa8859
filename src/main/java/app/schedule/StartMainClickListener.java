/*
 * Handles a dialog button for the splash activity by opening the main screen and then cancelling
 * the dialog.
 */
package app.schedule;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.garvitor.bowlschedule.SplashLoad;

public class StartMainClickListener implements DialogInterface.OnClickListener {

    public final SplashLoad splashActivity;

    public StartMainClickListener(SplashLoad splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is launched through the splash activity's context by an action string, so
        // an activity declaring this action must exist.
        Intent i = new Intent("com.garvitor.bowlschedule.MainActivity");
        splashActivity.startActivity(i);
        Log.d("BCS SPLASHER", "CLICKED!");
        dialog.cancel();
	}
}
