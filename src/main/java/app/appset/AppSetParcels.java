/*
 * Holds the flags value, 0, used when writing the app-set request parcel.
 */
package app.appset;

// Parcel constants of the app-set request.
public final class AppSetParcels {
    public static final int FLAGS = 0;
}
