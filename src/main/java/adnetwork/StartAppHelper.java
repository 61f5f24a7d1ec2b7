/*
 * A single static flag, false until some caller sets it.
 */
package adnetwork;

// Whether the StartApp ads SDK was initialised in this process.
public final class StartAppHelper {
    public static boolean initialized;
}
