package app.schedule;

import java.util.ArrayList;

/**
 * ScheduleFragment reads this class's ArrayList<GameEntry> argument back from b as a Type.
 */
public class ScheduleTypeToken extends c.c.d.d0.a_2<ArrayList<GameEntry>> {

    public ScheduleTypeToken(ScheduleFragment fragment) {}
}
