/*
 * Handles a dialog button by logging under the owning ScheduleFragment's tag and then cancelling
 * the dialog it is attached to.
 */
package app.schedule;

import android.content.DialogInterface;
import android.util.Log;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public final ScheduleFragment schedFrag;

    public CancelClickListener(ScheduleFragment schedFrag) {
        this.schedFrag = schedFrag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.d(schedFrag.logTag, "clicked to cancel.");
        dialog.cancel();
    }
}
