package app.schedule;

import java.util.ArrayList;

// Receives the schedule list once a reload has finished.
public interface ScheduleCallback {
    /**
     * ScheduleFragment saves output to its preferences and does not read errorMessage.
     */
    void onReloadFinished(ArrayList<GameEntry> output, String errorMessage);
}
