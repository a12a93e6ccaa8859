package ads.core;

/**
 * Stand-in for the ad SDK's request configuration: -1 leaves a tag unset.
 */
public class p {
    public int a = -1;
    public int b = -1;
}
