package app.schedule;

import java.util.ArrayList;

// Receives the schedule list once a reload has finished.
public interface ScheduleCallback {
    /**
     * output is null when the load failed. ScheduleFragment saves any other output to its
     * preferences and does not read errorMessage.
     */
    void onReloadFinished(ArrayList<GameEntry> output, String errorMessage);
}
