/*
 * Holds one process-wide mutable string in a static field, starting empty.
 */
package app.schedule;

public class SharedState {

    public static String text = "";
}
