/*
 * One callback that receives a retriever and data.
 */
package c4;

// Stand-in for Glide's MediaMetadataRetriever initializer.
public interface d0_2 {
    void e(android.media.MediaMetadataRetriever retriever, Object data);
}
