/*
 * Supplies the options menu and its handling for activities that extend it. onCreateOptionsMenu
 * inflates the main menu, and onOptionsItemSelected checks the item id against each known entry in
 * turn: an about dialog, a jump to the main screen, feedback and share emails through a chooser,
 * the store page, the privacy screen, and a relaunch of the splash screen to reload data. Each
 * branch returns true, as does the fall-through, so every selection is reported as consumed and
 * the result of the base class call is ignored.
 */
package app.schedule;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garvitor.bowlschedule.R;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // checks which menu item is selected and loads the corresponding activity
    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.about) {
            // The dialog uses the ResultDialogStyle theme and can be closed with the back button
            // or with the button wired below.
            final Dialog dialog = new Dialog(BaseActivity.this, R.style.ResultDialogStyle);
            dialog.setCancelable(true);
            dialog.setTitle("About This App");
            dialog.setContentView(R.layout.about_dialog);

            String txt = getResources().getString(R.string.about_text);
            // The about text from resources gets a version line appended before it is shown in the
            // dialog's title view.
            txt = txt +"\n\nVersion 3.0.43\n\n";
            TextView resultTv = (TextView) dialog.findViewById(R.id.rtitle);
            resultTv.setText(txt);
            // Showing the dialog before the click listener is attached still works, because the
            // listener is set in this same main-thread call, before any tap can be handled.
            dialog.show();
            final Context mContext = getApplicationContext();
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Button dismissdialog = (Button) dialog.findViewById(R.id.closeit);
            dismissdialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // This is an implicit intent named by an action string, so an activity must declare
            // this action in its intent filter, or startActivity throws ActivityNotFoundException.
            Intent main = new Intent("com.garvitor.bowlschedule.MainActivity");
            startActivity(main);
            return true;
        } else if (item.getItemId() == R.id.feedback) {
            Log.d("BCS BaseActivity", "Inside feedback");

            Intent send = new Intent(android.content.Intent.ACTION_SEND);
            send.setType("text/html");
            String shareBody = "";

            send.putExtra(Intent.EXTRA_SUBJECT, "Bowl Schedule (Android) v43");
            send.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            send.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            // The chooser lets the user pick any app that accepts ACTION_SEND with an HTML type,
            // and the body is left empty for the user to write.
            startActivity(Intent.createChooser(send, "Email Options:"));
            return true;
        } else if (item.getItemId() == R.id.friend) {
            Intent send = new Intent(android.content.Intent.ACTION_SEND);
            send.setType("text/html");

            send.putExtra(Intent.EXTRA_SUBJECT, "Check Out the Bowl Schedule Android App");
            String text = "You should get the Bowl Schedule App for Android." +
                    "<br><br>" +
                    "<a href='http://play.google.com/store/apps/details?id=com.garvitor.bowlschedule'>" +
                    "Download the Bowl Schedule App" +
                    "</a>" +
                    ": " +
                    "http://play.google.com/store/apps/details?id=com.garvitor.bowlschedule" +
                    "<br>";
            // Html.fromHtml turns the markup into styled text, so the mail body carries a
            // clickable download link instead of raw tags.
            send.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));
            startActivity(Intent.createChooser(send, "Email Options:"));

            return true;
        } else if (item.getItemId() == R.id.rate) {
            Intent send = new Intent(android.content.Intent.ACTION_VIEW);
            // The market scheme needs an installed store app; with none, nothing opens.
            send.setData(Uri.parse("market://details?id=com.garvitor.bowlschedule"));
            try {
                startActivity(send);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.privacy) {
            Log.d("BCS BASE", "Going to privacy");
            Intent send = new Intent("com.garvitor.bowlschedule.PrivacyPolicy");
            startActivity(send);
            return true;
        } else if (item.getItemId() == R.id.action_refresh) {
            Intent send = new Intent(Intent.ACTION_MAIN);
            send.addCategory(Intent.CATEGORY_LAUNCHER);
            // The splash class is named explicitly, so the reload always starts at the splash
            // screen whatever intent filters other apps declare.
            send.setClassName("com.garvitor.bowlschedule", "com.garvitor.bowlschedule.SplashLoad");
            startActivity(send);
            return true;
        }
        return true;
    }
}
