/*
 * Turns a list of GameEntry into list rows. Each getView call inflates the sked layout and fills
 * in the name, the stadium with its city, the date and the time adjusted for the device for that
 * position.
 */
package app.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvitor.bowlschedule.R;

import java.util.ArrayList;

/**
 * ArrayAdapter that binds GameEntry data into the sked layout rows.
 */
public class ScheduleAdapter extends ArrayAdapter<GameEntry> {

    public ArrayList<GameEntry> games;
    public LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        GameEntry i = games.get(position);

        // A null entry skips binding and returns convertView as it was received, which can itself
        // be null.
        if (i != null) {
            // A fresh row is inflated on every call, so convertView is never reused, and the null
            // parent means no list layout params are applied during inflation.
            v = inflater.inflate(R.layout.sked, null);

            TextView gName = (TextView) v.findViewById(R.id.gamename);
            TextView gStad = (TextView) v.findViewById(R.id.gstadium);
            TextView gDate = (TextView) v.findViewById(R.id.gdate);
            TextView gTime = (TextView) v.findViewById(R.id.gtime);

            // Bind the EntryItem onto the UI.
            if (gName != null) {
                gName.setText(i.gameName);
            }

            if (gStad != null) {
                gStad.setText(new StringBuilder().append(i.stadium).append("\n").append(i.city).toString());
            }

            if (gDate != null) {
                gDate.setText(i.date);
            }

            if (gTime != null) {
                gTime.setText(i.getDisplayTime());
            }

        }
        return v;
    }

    public ScheduleAdapter(Context context, ArrayList<GameEntry> entrylist) {

        // Resource id 0 is passed because getView inflates its own layout, and games keeps the
        // same list that is given to super.
        super(context, 0, entrylist);

        this.games = entrylist;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
}
