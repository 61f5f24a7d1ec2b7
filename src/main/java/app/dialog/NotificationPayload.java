/*
 * Carries a notification's title, body, image URL, type, bitmap and extra flags across processes
 * as a Parcelable, and builds the PendingIntents that notifications fire. Both intent factories
 * aim at the receiver classes held in NotificationHelper: from Android S they wrap the intent as
 * an activity start for receiverClass, below S as a broadcast to legacyReceiverClass. Launch
 * intents use request code 1 and action intents request code 2.
 */
package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.galvator.libs.FrameworkApplication;

import app.connection.ParcelableCreator;

import o0.KeyValue;

// ========================================================================
//  Notification Payload
// ========================================================================
public final class NotificationPayload implements Parcelable {
    public String title;
    public String body;
    public String imageUrl;
    public int    type;
    public final Bitmap image;
    public int extraFlags=0;

    public static final Creator<NotificationPayload> CREATOR = new ParcelableCreator(24);

    /**
     * Constructor
     * @param parcel - Parcel data
     */
    public NotificationPayload(final Parcel parcel) {
        // Reads in exactly the order writeToParcel writes; changing one side without the other
        // shifts every later field.
        this.title    = parcel.readString();
        this.body     = parcel.readString();
        this.imageUrl = parcel.readString();
        this.type     = parcel.readInt();
        this.image    = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.extraFlags    = parcel.readInt();
    }

    /**
     * Create launch pending intent
     * @param paramList - KeyValue objects
     * @return PendingIntent object
     */
    public static PendingIntent createLaunchIntent(KeyValue... paramList) {
        final Context context = FrameworkApplication.getContext();
        // FLAG_IMMUTABLE is added from Android M, the first release that defines it. With
        // FLAG_UPDATE_CURRENT, calls with the same request code and an intent of the same action
        // and target reuse one PendingIntent and replace its extras, so the latest call's extras
        // win.
        int flags=Build.VERSION.SDK_INT>=Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE
                                            : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            intent=new Intent(context, NotificationHelper.receiverClass);
        }else {
            intent=new Intent(context, NotificationHelper.legacyReceiverClass);
        }
        intent.setAction("launch");

        if ( paramList.length > 0 ) {
            // Each key and value must be a String; any other type throws ClassCastException here.
            for ( KeyValue p : paramList ) intent.putExtra((String) p.key, (String) p.value);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            return PendingIntent.getActivity(context, 1, intent, flags);
        }else {
            return PendingIntent.getBroadcast(context, 1, intent, flags);
        }
    }

    /**
     * Create action pending intent
     * @param action - Action string
     * @return PendingIntent object
     */
    public static PendingIntent createActionIntent(final String action, final KeyValue... paramList) {
        final Context context = FrameworkApplication.getContext();
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        Intent intent;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            intent=new Intent(context, NotificationHelper.receiverClass);
        }else {
            intent=new Intent(context, NotificationHelper.legacyReceiverClass);
        }
        intent.setAction(action);

        if ( paramList.length > 0 ) {
            for ( KeyValue p : paramList ) {
                // Non-Parcelable values are stored as their toString text, so a value must not be
                // null.
                if ( !(p.value instanceof Parcelable) ) intent.putExtra((String) p.key, p.value.toString());
                else                                               intent.putExtra((String) p.key, (Parcelable)p.value);
            }
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            return PendingIntent.getActivity(context, 2, intent, flags);
        }else {
            return PendingIntent.getBroadcast(context, 2, intent, flags);
        }
    }

    @Override// android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override// android.os.Parcelable
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(imageUrl);
        parcel.writeInt(type);
        // The bitmap is written through its own Parcelable form and may be null.
        parcel.writeParcelable(image, flags);
        parcel.writeInt(extraFlags);
    }
}
