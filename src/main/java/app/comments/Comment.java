/*
 * Holds one comment's data for the comments list, with its timestamp in whole seconds. A comment
 * id of -1 (set by createPending) marks a comment that is not posted yet, 0 is the field default,
 * and ids above 0 are posted comments. isMine compares the stored name and email with the current
 * user's values from LocaleHelper.
 */
package app.comments;

import locale.LocaleHelper;

import v4.IdProvider;

public final class Comment {
    public int commentId = 0;
    public String content;
    public int replyCount = 0;
    public int score = 0;
    public long timestamp;
    /**
     * Defaults to the same LocaleHelper value that isMine compares userEmail against.
     */
    public String userEmail = LocaleHelper.getUserId();
    public String userName = "anonymous";
    public int userId = 0;

    /**
     * Content ends up empty, commentId stays 0, and the timestamp is the current time in seconds
     * (milliseconds divided by 1000).
     */
    public Comment(int userId, int replyCount, int score, String userName, String userEmail) {
        this.content = "Type your comment here.";
        this.userId = userId;
        this.replyCount = replyCount;
        this.score = score;
        this.userName = userName;
        this.userEmail = userEmail;
        this.content = "";
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * The later assignments of content and timestamp overwrite the defaults set first, so the
     * passed values win; timestamp is read as seconds by the adapter, which multiplies it by 1000.
     */
    public Comment(int commentId, int userId, int replyCount, int score, String userName,
                   String userEmail, String content, long timestamp) {
        this.content = "Type your comment here.";
        this.timestamp = System.currentTimeMillis() / 1000;
        this.commentId = commentId;
        this.userId = userId;
        this.replyCount = replyCount;
        this.score = score;
        this.userName = userName;
        this.userEmail = userEmail;
        this.content = content;
        this.timestamp = timestamp;
    }

    // A comment id of -1 marks a comment that has not been posted yet.
    public static Comment createPending(int userId, int replyCount, int score, String userName, String userEmail) {
        Comment localComment = new Comment(userId, replyCount, score, userName, userEmail);
        localComment.commentId = -1;
        return localComment;
    }

    public final boolean isMine() {
        // Ids of 0 or below never count as mine, so a pending comment (id -1) never takes this
        // path.
        if (this.commentId <= 0) {
            return false;
        }
        // Both the name and the email must match; a matching name with a different email gives
        // false.
        return this.userName.equals(LocaleHelper.getUserName()) &&
                this.userEmail.equals(LocaleHelper.getUserId());
    }
}
