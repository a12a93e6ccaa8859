/*
 * Base ListFragment for the schedule screens. It turns on the options menu once the activity
 * exists, handles menu items itself, and opens a detail screen when a row is tapped by sending the
 * whole GameEntry in the intent. Subclasses such as ScheduleFragment supply the list adapter and
 * call into onOptionsItemSelected from their own overrides.
 */
package app.schedule;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.garvitor.bowlschedule.R;

import java.util.ArrayList;

/**
 * Base list fragment with the shared options menu handling and
 * the click that opens a game's detail screen.
 */
public class ScheduleListFragment extends ListFragment {

    /**
     * This list is held for subclasses, and the shown code only empties it.
     */
    public ArrayList<Object> entries = new ArrayList<Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // entries is emptied every time onCreate runs, so nothing carries over from before.
        entries.clear();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onOptionsItemSelected would not receive menu clicks.
        setHasOptionsMenu(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent send;
        // The about item is consumed here without any action in this fragment.
        if (item.getItemId() == R.id.about) {
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            send = new Intent("com.garvitor.bowlschedule.MainActivity");
            startActivity(send);
            return true;
        } else if (item.getItemId() == R.id.feedback) {
            //send an email
            send = new Intent(Intent.ACTION_SEND);
            send.setType("text/html");
            send.putExtra(Intent.EXTRA_SUBJECT, "LA Lakers Schedule (Android)");
            send.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            send.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(send, "Email Options:"));
            return true;
        } else if (item.getItemId() == R.id.friend) {
            // The share branch has no return of its own and reaches the final return true.
            Intent love = new Intent(android.content.Intent.ACTION_SEND);
            love.setType("text/html");
            love.putExtra(Intent.EXTRA_SUBJECT, "Check Out LA Lakers Schedule Android App");
            String text = "You should get the LA Lakers Schedule App for Android."
                    + "<br><br>" + "<a href='http://play.google.com/store/apps/details?id=com.garvitor.bowlschedule'>"
                    + "Download the LA Lakers Schedule App" + "</a>" + ": "
                    + "http://play.google.com/store/apps/details?id=com.garvitor.bowlschedule" + "<br>";
            love.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));
            startActivity(Intent.createChooser(love, "Email Options:"));
        } else if (item.getItemId() == R.id.rate) {
            send = new Intent(android.content.Intent.ACTION_VIEW);
            send.setData(Uri.parse("market://details?id=com.garvitor.bowlschedule"));
            // Without an app that handles the market scheme, startActivity throws
            // ActivityNotFoundException, which is caught and only printed.
            try {
                startActivity(send);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        // Items not matched above are still reported as handled.
        return true;
    }


    /*
     * Opens the detail screen for the clicked game.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Log.d("BCS JSONBASE", "Sending to detail, clicked " + position);
        // The adapter's item is cast to GameEntry, so a list holding any other type throws
        // ClassCastException here.
        GameEntry sel = (GameEntry) l.getItemAtPosition(position);
        // This is an implicit intent named by an action string, and the entry goes along as a
        // Serializable extra under the key thisobject, which the receiving screen must read.
        Intent send = new Intent("com.garvitor.bowlschedule.EntryDetail");

        // send the entire object to the detail screen
        send.putExtra("thisobject", sel);
        startActivity(send);
        return;
    }
}
