/*
 * Holds one stored notification record and converts it to and from a JSON string with keys id,
 * nid, action, title, body, imageUrl, type, reason, bigTitle, dataUrl, dataValue, date, seen and
 * topic. Parsing never throws: a missing or mistyped key stops it early and leaves the remaining
 * fields at their defaults. Equality and hashing use the same six fields, so items that differ
 * only in their texts, image or topic count as duplicates in sets and maps.
 */
package app.dialog;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

// ========================================================================
//  Notification Item
// ========================================================================
public final class NotificationItem {
    public int itemId=0;
    public String notificationKey="";

    public String action="";
    public String topic="";
    public String title="";
    public String body="";
    public String imageUrl="";
    public String type="";
    public String reason="";
    public String bigTitle="";
    public String dataUrl="";
    public String dataValue="";
    /**
     * Creation time in milliseconds since the epoch; fromJson overwrites it with the stored value.
     */
    public long date=System.currentTimeMillis();
    public int seen=0;

    public static NotificationItem fromJson(final String jsonString) {
        final NotificationItem notificationItem = new NotificationItem();
        try {
            final JSONObject json = new JSONObject(jsonString);
            // Fields are filled in this order and a JSONException skips everything after the
            // failing key; for example a record without "title" keeps its parsed id, seen, date,
            // nid and topic, but action also stays empty because the four strings are read into
            // locals before any is assigned.
            notificationItem.itemId          =json.getInt("id");
            notificationItem.seen            =json.getInt("seen");
            notificationItem.date            =json.getLong("date");
            notificationItem.notificationKey =json.getString("nid");
            String topic="daomubiji";
            // Topic is the one optional key: when absent or unreadable the fixed default above is
            // kept.
            if(json.has("topic")){
                try {
                    topic = json.getString("topic");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            notificationItem.topic=topic;

            final String action   =json.getString("action");
            final String title    =json.getString("title");
            final String body     =json.getString("body");
            final String imageUrl =json.getString("imageUrl");
            notificationItem.action   =action;
            notificationItem.title    =title;
            notificationItem.body     =body;
            notificationItem.imageUrl =imageUrl;
           final String type      =json.getString("type");
           final String reason    =json.getString("reason");
           final String bigTitle  =json.getString("bigTitle");
           final String dataUrl   =json.getString("dataUrl");
           final String dataValue =json.getString("dataValue");
            notificationItem.type    =type;
            notificationItem.reason  =reason;
            notificationItem.bigTitle=bigTitle;
            notificationItem.dataUrl =dataUrl;
            notificationItem.dataValue=dataValue;
        } catch (final JSONException ex) {
            ex.printStackTrace();
        }
        return notificationItem;
    }

    public final String toJson() {
        // date and seen are emitted as quoted strings; fromJson still restores them because
        // JSONObject's getInt and getLong convert numeric strings.
        String template = "{\"id\":@id,\"nid\":@nid,\"action\":@action,\"title\":@title,\"body\":@body,\"imageUrl\":@imageUrl,\"type\":@type,\"reason\":@reason,\"bigTitle\":@bigTitle,\"dataUrl\":@dataUrl,\"dataValue\":@dataValue,\"date\":\"@date\",\"seen\":\"@seen\",\"topic\":@topic}";
        // Placeholders are replaced one after another as literal text, each string as a quoted
        // and escaped JSON value. A value containing a later token, such as "@title" inside
        // action, gets that token substituted as well.
        return template.replace("@action", JSONObject.quote(action)).replace("@id", "" + itemId).replace("@nid", JSONObject.quote(notificationKey)).replace("@title", JSONObject.quote(title)).replace("@body", JSONObject.quote(body)).replace("@imageUrl", JSONObject.quote(imageUrl)).replace("@type", JSONObject.quote(type)).replace("@reason", JSONObject.quote(reason)).replace("@bigTitle", JSONObject.quote(bigTitle)).replace("@dataUrl", JSONObject.quote(dataUrl)).replace("@dataValue", JSONObject.quote(dataValue)).replace("@date", "" + date).replace("@seen", ""+seen).replace("@topic", JSONObject.quote(topic));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Also rejects null, since null is not an instance of any class.
        if ( !(obj instanceof NotificationItem)) return false;
        NotificationItem other = (NotificationItem) obj;
        // Title, body, imageUrl, topic, reason, bigTitle, dataUrl and dataValue are not compared.
        return this.itemId==other.itemId &&
                Objects.equals(this.notificationKey,  other.notificationKey) &&
                Objects.equals(this.date,  other.date) &&
                Objects.equals(this.seen,  other.seen) &&
                Objects.equals(this.action,  other.action) &&
                Objects.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal items always produce equal hash
        // codes.
        return Objects.hash(
                itemId,
                notificationKey,
                action,
                type,
                seen,
                date);
    }
}
