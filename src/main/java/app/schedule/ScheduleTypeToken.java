package app.schedule;

import java.util.ArrayList;

/**
 * ScheduleFragment reads this class's ArrayList<GameEntry> argument back from getType().
 */
public class ScheduleTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GameEntry>> {

    public ScheduleTypeToken(ScheduleFragment fragment) {}
}
