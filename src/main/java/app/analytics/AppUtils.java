/*
 * Static helpers for a reader app that build server requests, decode binary wire data, parse JSON
 * into chapter, comment, volume and novel models, wait on tasks, and route key events on Android
 * below API 28. The sync* methods fill a Bundle with request fields plus the meta keys tag,
 * cacheFile and skipError, then hand it to sendSyncRequest. That method answers from a cached JSON
 * array under getDbDirectory when one exists; otherwise it strips the meta keys and enqueues an
 * HttpCall. The decoding methods share a y7_2 state object: each reader returns the next offset
 * and leaves its decoded value in that object for the caller to read.
 */
package app.analytics;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import actions.ActionListener;
import ads.AdsConfig;
import app.analytics.runner.TaskCompletionWaiter;
import app.bookdetails.listeners.ChapterLoadListener;
import app.bookdetails.listeners.DataLoadCallback;
import reader.ChapterItem;
import app.comments.Comment;
import app.concurrent.Sentinel;
import app.executor.CallbackExecutor;
import base.OptionalValue;
import app.http.HttpCall;
import app.http.HttpRequest;
import locale.LocaleHelper;
import app.media.AppInfo;
import network.NetworkState;
import v4.ContextColors;
import novels.Book;
import novels.NovelInfo;
import app.parsers.ObjectParser;
import logging.AnalyticsLogger;
import app.runtime.Handle;
import app.storage.DbStorage;
import app.sync.ItemParser;
import callbacks.JsonResponseHandler;
import callbacks.ResponseListener;
import app.sync.SyncResponseListener;
import app.sync.UpdateCallback;
import app.sync.UpdateResponseListener;
import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskListener;
import app.tasks.TaskRunnable;
import app.util.BundleUtils;
import app.view.KeyEventComponent;
import app.view.LayoutHelper;
import app.view.UnhandledKeyEventManager;
import app.view.ViewHelper;
import app.view.ViewState;

import com.google.android.gms.internal.ads.fe1;
import com.google.android.gms.internal.ads.ge1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.kc0;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.ne1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.vf1;
import com.google.android.gms.internal.ads.xs0;
import com.google.android.gms.internal.ads.y7_2;
import com.google.android.gms.internal.ads.yf1;
import com.galvator.daomubiji.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members. The URL and path fields below are read directly when requests and
 * file paths are built, so they must be assigned before any of those methods run.
 */
public abstract class AppUtils {

    public static final xs0 lockOne = new xs0(1);
    public static final xs0 lockTwo = new xs0(24);

    public static final kc0 scheduler = new kc0(18);
    public static final Sentinel resumeToken = new Sentinel("RESUME_TOKEN", 4);
    public static final Sentinel nullToken = new Sentinel("NULL", 4);
    public static final Sentinel uninitializedToken = new Sentinel("UNINITIALIZED", 4);


    public static String pathOne;
    public static String pathTwo;
    /**
     * Endpoint for every sync* call except syncChapterComments, which uses chapterUrl; HttpRequest
     * is built straight from these fields.
     */
    public static String syncUrl;
    public static String chapterUrl;
    public static String pathThree;
    /**
     * File name, resolved under getDbDirectory, that applySettingsResponse deletes when the server
     * reports an update.
     */
    public static String dbPath;


    /**
     * Requests one page of comments for a chapter from chapterUrl, sending pageNumber and
     * resultsPerPage as pn and rpp. cacheFile is set to the E404 placeholder, so sendSyncRequest
     * computes saveCache as false and removes any placeholder file before its cache check.
     */
    public static void syncChapterComments(
        int novelId,
        int bookId,
        int chapterId,
        int pageNumber,
        int resultsPerPage,
        ResponseListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("a", "fetchc");
        bundle.putString("n", String.valueOf(novelId));
        bundle.putString("b", String.valueOf(bookId));
        bundle.putString("c", String.valueOf(chapterId));
        bundle.putString("pn", String.valueOf(pageNumber));
        bundle.putString("rpp", String.valueOf(resultsPerPage));
        bundle.putString("tag", "sync_ChapterComments");
        String.format("chapter_%d_comments", chapterId);
        bundle.putString("cacheFile", "E404");
        sendSyncRequest(chapterUrl, bundle, 4, listener);
    }

    /**
     * Fetches a chapter's text from syncUrl and caches it per novel, book, chapter and language.
     * An empty language is replaced by the current app language before the cache name is built, so
     * the name always ends in a real code: novel 3, book 1, chapter 12 in vi gives
     * chapter_3_1_12_vi. A null language throws at equals.
     */
    public static void syncChapterContent(
        int novelId, int bookId, int chapterId, String language, ChapterLoadListener listener) {

        String empty = "";
        if (language.equals(empty)) {
            language = LocaleHelper.getLanguage();
        }

        String cacheFile = String.format("chapter_%d_%d_%d_%s", novelId, bookId, chapterId, language);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "sync_ChapterContentOf");
        bundle.putString("cacheFile", cacheFile);

        bundle.putString("a", "c_content");
        bundle.putString("n", String.valueOf(novelId));
        bundle.putString("b", String.valueOf(bookId));
        bundle.putString("c", String.valueOf(chapterId));
        bundle.putString("l", language);

        sendSyncRequest(syncUrl, bundle, 4, listener);
    }



    /**
     * Asks the server whether a novel's info changed (a=n_check), sending the id as cid rather
     * than n. No cache is used. skipError=true only suppresses the offline notice; when offline
     * the listener still gets onStart and then onCancelled.
     */
    public static void syncNovelInfoChanges(int novelId, JsonResponseHandler handler, boolean skipError) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "sync_CheckIfNovelInfoHasChangesOnServer");
        bundle.putString("cacheFile", "E404");
        bundle.putString("skipError", skipError ? "true" : "false");
        bundle.putString("a", "n_check");
        bundle.putString("cid", String.valueOf(novelId));
        sendSyncRequest(syncUrl, bundle, 4, handler);
    }

    /**
     * Fetches the book headers for a novel in the current language, cached under the name mb1.k
     * builds from novel_books_ and the id. Only the first element of actions is used:
     * sendSyncRequest dispatches it on a cache hit and otherwise passes it to
     * SyncResponseListener.
     */
    public static void syncNovelBooksHeaders(
        int novelId, JsonResponseHandler callback, ActionListener... actions) {
        String cacheFile = mb1.k("novel_books_", novelId);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "sync_NovelBooksHeaders");
        bundle.putString("cacheFile", cacheFile);

        bundle.putString("a", "n_info_books");
        bundle.putString("n", String.valueOf(novelId));
        bundle.putString("l", LocaleHelper.getLanguage());

        sendSyncRequest(syncUrl, bundle, 4, callback, actions);
    }

    /**
     * Same request shape as syncNovelBooksHeaders, but with a=n_info and a novel_info_ cache name.
     * It forwards skipError and passes no action listener.
     */
    public static void syncNovelInfo(int novelId, JsonResponseHandler handler, boolean skipError) {
        String cacheFile = mb1.k("novel_info_", novelId);
        Bundle bundle = new Bundle();
        bundle.putString("tag", "sync_NovelInfo");
        bundle.putString("cacheFile", cacheFile);
        bundle.putString("skipError", skipError ? "true" : "false");

        bundle.putString("a", "n_info");
        bundle.putString("n", String.valueOf(novelId));
        bundle.putString("l", LocaleHelper.getLanguage());
        sendSyncRequest(syncUrl, bundle, 4, handler);
    }

    /**
     * Returns text itself when it has no A–Z letter, so no copy is made in that case. XOR with
     * 0x20 flips bit 5, turning 'A' (65) into 'a' (97). Letters outside ASCII, such as 'Ä', are
     * left unchanged.
     */
    public static String toLowerCaseAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                // Characters before i are already known not to be uppercase, so the inner loop
                // resumes from i rather than from 0.
                char[] chars = text.toCharArray();
                while (i < chars.length) {
                    c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Mirror of toLowerCaseAscii for a–z: 'q' (113) ^ 0x20 gives 'Q' (81). The original string is
     * returned untouched when it has no lowercase ASCII letter.
     */
    public static String toUpperCaseAscii(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 'a' && c <= 'z') {
                char[] chars = text.toCharArray();
                while (i < chars.length) {
                    c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ 0x20);
                    }
                    i++;
                }
                return String.valueOf(chars);
            }
        }
        return text;
    }

    /**
     * Reads a varint length prefix at offset and then the bytes that follow it. The length must be
     * non-negative and fit in the rest of the array before anything is taken; otherwise the
     * exceptions from qe1.d() or qe1.f() are thrown. A prefix of 3 whose data starts at offset 11
     * returns 14, and the result of md1.y over those three bytes goes into state.c.
     */
    public static int readBytes(byte[] bytes, int offset, y7_2 state) throws qe1 {
        int position = AppUtils.readVarint32(bytes, offset, state);
        int length = state.b;
        if (length < 0) {
            throw qe1.d();
        }
        if (length > bytes.length - position) {
            throw qe1.f();
        }
        // A zero length stores the shared md1.b value and skips md1.y.
        if (length == 0) {
            state.c = md1.b;
            return position;
        } else {
            state.c = md1.y(bytes, position, length);
            return position + length;
        }
    }


    /**
     * Callers in this class reach this only after isComplete is true or after waiting on the
     * waiter's latch. A successful task yields its result, a canceled one throws
     * CancellationException, and any other outcome wraps task.getException() in an
     * ExecutionException.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            if (task.canceled) {
                throw new CancellationException("Task is already canceled");
            } else {
                throw new ExecutionException(task.getException());
            }
        }
    }


    /**
     * Renders bytes as the body of an escaped string literal. Bell through carriage return, both
     * quote marks and backslash get letter escapes, printable ASCII 32–126 is copied as-is, and
     * every other byte becomes a backslash and three octal digits. The builder is sized to the
     * byte count as a lower bound, since escapes only make it longer.
     */
    public static String escapeBytes(md1 bytes) {
        StringBuilder builder = new StringBuilder(bytes.k());

        int i = 0;
        while (i < bytes.k()) {
            byte b = bytes.h(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char)b);
                    } else {
                        // octal escape for non-printable bytes
                        builder.append('\\');
                        // Bytes are signed, but >>> 6 & 3 keeps only the top two bits, so the
                        // first digit is 0–3. Byte 0xC8 (-56) has bits 11 001 000 and comes out as
                        // a backslash followed by 310.
                        builder.append((char)(((b >>> 6) & 3) + 48));
                        builder.append((char)(((b >>> 3) & 7) + 48));
                        builder.append((char)((b & 7) + 48));
                    }
            }
            i++;
        }
        return builder.toString();
    }

    /**
     * Runs a query that returns no rows on the messages table only to read its column list from
     * the cursor. The finally block closes the cursor even if reading the names throws. A missing
     * table makes rawQuery throw before the try, so no cursor is left open.
     */
    public static HashSet getColumnNames(SQLiteDatabase database) {
        HashSet columns = new HashSet<>();
        Cursor cursor = database.rawQuery("SELECT * FROM messages LIMIT 0", null);
        try {
            Collections.addAll(columns, cursor.getColumnNames());
        }
        finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Assembles four bytes little-endian: offset gives bits 0–7 and offset+3 gives bits 24–31. The
     * terms are ORed out of order, which doesn't change the result. Masking with 0xFF keeps sign
     * extension out of the higher bits; bytes 01 00 00 80 give 0x80000001, a negative int.
     */
    public  static int readFixed32(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 0xFF) << 24 |
                (bytes[offset + 1] & 0xFF) << 8 | bytes[offset] & 0xFF |
                (bytes[offset + 2] & 0xFF) << 16;
    }

    /**
     * Checks only the first count slots; entries past count are not inspected. The exception
     * message is built by mb1.k from "at index " and the failing index.
     */
    public static void checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException(mb1.k("at index ", i));
            }
        }
    }

    /**
     * Rejects null with a fixed message; a non-null value passes and nothing is returned.
     */
    public static void checkNotNullResult(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Takes a message from schema.a(), fills it through parseGroupValue up to the endGroup tag,
     * and passes it to schema.b. The message is then left in state.c, and the offset after the
     * group is returned.
     */
    public static int parseGroupField(vf1 schema, byte[] bytes, int offset, int limit, int endGroup, y7_2 state) {
        fe1 message = schema.a();
        int position = parseGroupValue(message, schema, bytes, offset, limit, endGroup, state);
        schema.b(message);
        state.c = message;
        return position;
    }

    /**
     * A null value throws IllegalStateException naming the type, e.g. "java.lang.String must be
     * set". String.valueOf turns a null canonical name, as an anonymous class has, into "null must
     * be set" instead of throwing.
     */
    public static void checkFieldSet(Class type, Object value) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }


    /**
     * Reads a run of length-delimited messages that share one tag. The first element's tag has
     * already been consumed by the caller, so that element is parsed at offset directly. Each
     * later element is parsed only if the next tag read equals tag. On any other tag the loop
     * stops and returns the position before that tag, so the caller reads it again.
     */
    public static int parseRepeatedGroup(vf1 schema, int tag, byte[] bytes, int offset, int limit,
        ne1 list, y7_2 state) throws qe1 {


        fe1 message = schema.a();
        int position = AppUtils.parseLengthDelimited(message, schema, bytes, offset, limit, state);
        schema.b(message);
        state.c = message;
        list.add(message);

        // Stopping at limit keeps the loop from taking tags that belong to an enclosing message.
        while(position < limit) {
            int next = AppUtils.readVarint32(bytes, position, state);
            if(tag != state.b) {
                break;
            }

            fe1 nextMessage = schema.a();
            position = AppUtils.parseLengthDelimited(nextMessage, schema, bytes, next, limit, state);
            schema.b(nextMessage);
            state.c = nextMessage;
            list.add(nextMessage);
        }

        return position;
    }



    /**
     * Reads a packed run: a varint byte count, then varints until that many bytes are used, each
     * value passed to intList.i. If the last varint runs past end, offset overshoots and the
     * exception from qe1.f() is thrown. For bytes 03 01 96 01 the count is 3 and the values are 1
     * and 150.
     */
    public static int parsePackedVarint(byte[] bytes, int offset, ne1 list, y7_2 state)
            throws qe1 {


        ge1 intList = (ge1)list;
        offset = AppUtils.readVarint32(bytes, offset, state);
        int end = state.b + offset;
        while (offset < end) {
            offset = AppUtils.readVarint32(bytes, offset, state);
            intList.i(state.b);
        }

        if (offset == end) {
            return offset;
        }
        else {
            throw qe1.f();
        }
    }




    /**
     * Keeps a field the schema has no entry for by passing its raw value and full tag to fields.c.
     * The low three bits of tag give the wire type: 0 is a 64-bit varint, 1 is eight fixed bytes,
     * 2 is length-delimited, 3 starts a group and 5 is four fixed bytes; 4, 6 and 7 throw. Tag
     * 0x1A, for example, is field 3 with wire type 2. Field number zero is rejected before any of
     * this.
     */
    public static int parseUnknownField(int tag, byte[] bytes, int offset, int limit,
        yf1 fields, y7_2 state)
        throws qe1 {

        int wireType = tag & 7;
        if(tag >>> 3 == 0) {
            throw new qe1("Protocol message contained an invalid tag (zero).");
        }

        if(wireType != 0) {
            if(wireType != 1) {
                if(wireType != 2) {
                    if(wireType != 3) {
                        if(wireType == 5) {
                            fields.c(tag, AppUtils.readFixed32(offset, bytes));
                            return offset + 4;
                        }

                        throw new qe1("Protocol message contained an invalid tag (zero).");
                    }

                    // The matching end-group tag keeps the field number and sets the wire type to
                    // 4: for tag 0x1B (field 3, start group) it is 0x1C. Nested fields are parsed
                    // recursively into groupFields until that tag appears.
                    int endTag = tag & -8 | 4;
                    yf1 groupFields = yf1.b();
                    int nextTag = 0;
                    while(offset < limit) {
                        offset = AppUtils.readVarint32(bytes, offset, state);
                        nextTag = state.b;
                        if(nextTag == endTag) {
                            break;
                        }

                        offset = AppUtils.parseUnknownField(nextTag, bytes, offset, limit, groupFields, state);
                    }

                    // Running out of input before the end tag appears, or passing limit, throws
                    // the exception from qe1.e().
                    if(offset > limit || nextTag != endTag) {
                        throw qe1.e();
                    }

                    fields.c(tag, groupFields);
                    return offset;
                }

                // Wire type 2 applies the same sign and bounds checks as readBytes before any
                // value is taken.
                offset = AppUtils.readVarint32(bytes, offset, state);
                int length = state.b;
                if(length < 0) {
                    throw qe1.d();
                }

                if(length > bytes.length - offset) {
                    throw qe1.f();
                }

                md1 value = length == 0 ? md1.b :
                    md1.y(bytes, offset, length);
                fields.c(tag, value);
                offset += length;
                return offset;
            }

            // Wire type 1 reads eight little-endian bytes and advances by 8.
            fields.c(tag, AppUtils.readFixed64(offset, bytes));
            return offset + 8;
        }

        // Wire type 0 decodes up to 64 bits and stores the value from state.a.
        int position = AppUtils.readVarint64(bytes, offset, state);
        fields.c(tag, state.a);
        return position;
    }



    /**
     * Fast path for one-byte varints. A non-negative signed byte has its continuation bit clear,
     * so values 0–127 are stored in state.b directly. Otherwise the first byte and the offset
     * after it go to readVarint32Slow: bytes AC 02 give 0x2C | 2 << 7 = 300.
     */
    public static int readVarint32(byte[] bytes, int offset, y7_2 state) {
        int position = offset + 1;
        byte first = bytes[offset];
        if(first >= 0) {
            state.b = first;
            return position;
        }

        return AppUtils.readVarint32Slow(first, bytes, position, state);
    }

    // continues a varint whose first byte had the high bit set; bytes past the fifth are skipped
    public static int readVarint32Slow(int first, byte[] bytes, int offset, y7_2 state) {
        int result = first & 127;
        int position = offset + 1;
        int current = bytes[offset];
        // Each step adds seven more bits, and a non-negative byte ends the varint. That last byte
        // is ORed in unmasked because its high bit is already clear.
        if(current >= 0) {
            state.b = result | current << 7;
            return position;
        }

        result |= (current & 127) << 7;
        offset = position + 1;
        current = bytes[position];
        if(current >= 0) {
            state.b = result | current << 14;
            return offset;
        }

        result |= (current & 127) << 14;
        position = offset + 1;
        current = bytes[offset];
        if(current >= 0) {
            state.b = result | current << 21;
            return position;
        }

        result |= (current & 127) << 21;
        // From here on the two variables swap roles: current holds an offset and position holds a
        // byte value.
        current = position + 1;
        position = bytes[position];
        if(position >= 0) {
            state.b = result | position << 28;
            return current;
        }

        // Shifting seven bits by 28 leaves only the low four bits of this byte inside the int; the
        // rest fall off the top.
        result |= (position & 127) << 28;
        while(true) {
            offset = current + 1;
            if(bytes[current] >= 0) {
                break;
            }

            current = offset;
        }

        state.b = result;
        return offset;
    }



    /**
     * Reads non-packed repeated varints. The first value sits at offset because its tag was
     * already consumed, and each later value is read only if the following tag equals tag. On a
     * different tag the offset before that tag is returned, so the caller reads it again.
     */
    public static int parseRepeatedVarint(int tag, byte[] bytes, int offset, int limit, ne1 list, y7_2 state) {
        ge1 intList = (ge1)list;
        offset = AppUtils.readVarint32(bytes, offset, state);
        intList.i(state.b);
        while(offset < limit) {
            int next = AppUtils.readVarint32(bytes, offset, state);
            if(tag != state.b) {
                break;
            }

            offset = AppUtils.readVarint32(bytes, next, state);
            intList.i(state.b);
        }

        return offset;
    }



    /**
     * Decodes up to 64 bits into state.a. Bytes are sign-extended to long, so a negative value
     * means the continuation bit is set. The first two bytes are combined before the loop, and
     * each later byte is shifted seven bits further: 80 80 01 gives 1 << 14 = 16384.
     */
    public static int readVarint64(byte[] bytes, int offset, y7_2 state) {
        int position = offset + 1;
        long value = ((long)bytes[offset]);
        if (value >= 0) {
            state.a = value;
            return position;
        }

        int next = position + 1;
        byte current = bytes[position];
        long result = value & 0x7FL | ((long)(current & 127)) << 7;
        int shift = 7;
        while (current < 0) {
            current = bytes[next];
            shift += 7;
            result |= ((long)(current & 127)) << shift;
            next++;
        }

        state.a = result;
        return next;
    }

    /**
     * Casts schema to jf1 and delegates to its A method with the end-group tag; a schema of any
     * other class throws ClassCastException. The message is left in state.c.
     */
    public static int parseGroupValue(Object message, vf1 schema, byte[] bytes,
        int offset, int limit, int endGroup, y7_2 state) {

        offset = ((jf1)schema).A(message, bytes, offset, limit, endGroup, state);
        state.c = message;
        return offset;
    }


    /**
     * Reads the length prefix inline when it fits in one byte and through readVarint32Slow
     * otherwise. It then narrows limit to position + length and passes that narrowed limit to
     * schema.c. A negative length, or one longer than what remains before the caller's limit,
     * throws the exception from qe1.f(). The return is the offset just past the message.
     */
    public static int parseLengthDelimited(Object message, vf1 schema, byte[] bytes,
        int offset, int limit, y7_2 state) throws qe1 {

        int position = offset + 1;
        int length = bytes[offset];
        if(length < 0) {
            position = AppUtils.readVarint32Slow(length, bytes, position, state);
            length = state.b;
        }

        if(length >= 0 && length <= limit - position) {
            limit = position + length;
            schema.c(message, bytes, position, limit, state);
            state.c = message;
            return limit;
        }

        throw qe1.f();
    }



    /**
     * Little-endian eight-byte read in the same pattern as readFixed32. Each byte is cast to long
     * before masking and shifting, because an int shifted by 32 or more would wrap its shift
     * count.
     */
    public static long readFixed64(int offset, byte[] bytes) {
        return (((long)bytes[offset + 7]) & 255L) << 56 |
                (((long)bytes[offset + 3]) & 255L) << 24 | (((long)bytes[offset + 1]) & 255L) << 8
                | (((long)bytes[offset]) & 255L)
                | (((long)bytes[offset + 6]) & 255L) << 48 | (((long)bytes[offset + 2]) & 255L) << 16
                | (((long)bytes[offset + 5]) & 255L) << 40 | (((long)(bytes[offset + 4]) & 255L)) << 32;
    }


    /**
     * Reflection lookups used by dispatchKeyEventCompat. Each Checked flag is set even when its
     * lookup fails, so a missing method or field stays null and is never searched for again.
     */
    public static boolean menuMethodChecked;
    public static Method onMenuKeyEventMethod;
    public static boolean dialogListenerChecked;
    public static Field dialogListenerField;



    public static volatile OptionalValue mainHandler;




    /**
     * Applies a server settings object. A null or empty object returns before either handler
     * callback fires. Stored preferences are rewritten only when the server hash exceeds the
     * stored "at" value (default -1) or has_update is true. Any exception, including a missing
     * hash or home_posters key, goes to handler.onFailure. has_english is saved even when nothing
     * else changes.
     */
    public static void applySettingsResponse(JSONObject settings, JsonResponseHandler handler) {
        try {
            if (settings == null || settings.length() <= 0) {
                return;
            }

            int hash = settings.getInt("hash");
            boolean has_update = ContextColors.optBoolean(settings, "has_update", true);
            boolean force_all = ContextColors.optBoolean(settings, "force_all", false);
            boolean has_english = ContextColors.optBoolean(settings, "has_english", false);
            boolean allow_ads = ContextColors.optBoolean(settings, "allow_ads", true);
            boolean allow_full_ads_in_watch = ContextColors.optBoolean(settings, "allow_full_ads_in_watch", true);
            int chapter_limit_ads = ContextColors.optInt(settings, "chapters_limit", 4);
            // has_update defaults to true, so a response without that key always takes this
            // branch.
            if (hash > AnalyticsLogger.getInt(-1, "at") || has_update) {
                AnalyticsLogger.put(hash, "pref_default", "at");
                AnalyticsLogger.put(chapter_limit_ads, "pref_default", "chapter_limit_ads");
                AnalyticsLogger.put(allow_full_ads_in_watch, "pref_default", "allow_full_ads_in_watch");

                JSONArray homePosters = settings.getJSONArray("home_posters");
                AnalyticsLogger.put(homePosters.toString(), "pref_default", "home_posters");

                // Ads reload only when the flag changes, and requested is cleared before reload is
                // called.
                if (AdsConfig.enabled != allow_ads) {
                    AdsConfig.enabled = allow_ads;
                    AdsConfig.requested = false;
                    AdsConfig.reload();
                }

                // The dbPath file is deleted and ContextColors.deleteRecursive runs on the dbs
                // directory, which is also where sendSyncRequest looks for cached answers.
                // DbStorage.initialize then runs on that directory. Failures here are only
                // printed, so the handler still gets onSuccess.
                if (has_update || force_all) {
                    try {
                        deleteDbFile(dbPath);
                        ContextColors.deleteRecursive(getDbDirectory());

                        DbStorage.initialize(getDbDirectory());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            AnalyticsLogger.put(has_english, "pref_default", "key_support_english");

            if (handler != null) {
                handler.onSuccess();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (handler != null) {
                handler.onFailure();
            }
        }
    }


    /**
     * Sends a request with no cache step. When offline, it shows the offline notice unless
     * skipError is set and calls showSendError. When online, it strips the meta keys, turns a
     * retries value of 0 into 4, adds pid, v and l, and copies every remaining Bundle entry as a
     * parameter. Unlike sendSyncRequest, there is no onStart callback and the tag gets no LIVE>
     * prefix.
     */
    public static void sendUpdateRequest(String url, Bundle params, int retries, UpdateCallback callback) {
        String tag = BundleUtils.getString(params, "tag", "send_UpdateDataRequest");
        boolean skipError = BundleUtils.getString(params, "skipError", "false").equals("true");
        if(!NetworkState.isConnected()) {
            if(!skipError) {
                NetworkState.showOfflineNotice();
            }

            if(callback != null) {
                callback.showSendError();
            }
        }
        else {
            params.remove("tag");
            params.remove("cacheFile");
            params.remove("skipError");
            if(retries == 0) {
                retries = 4;
            }

            long startTime = System.nanoTime();
            HttpRequest request = new HttpRequest(url);
            request.addParam("pid", "10");
            AppInfo.getInstance().getClass();
            request.addParam("v", AppInfo.getVersionName());
            request.addParam("l", LocaleHelper.getLanguage());
            request.tag = tag;
            request.retryCount = retries;
            // Values are read with getString, so an entry that isn't a String arrives as null.
            for (String key : params.keySet()) {
                request.addParam(key, params.getString(key));
            }

            HttpCall call = new HttpCall(request);
            call.enqueue(new UpdateResponseListener(startTime, tag, call, callback));
        }
    }



    /**
     * Builds one ChapterItem per array element, each replacing the previous one, so the return
     * holds the last element that parsed. An empty array returns a blank ChapterItem. For en only
     * content_en is read and content is left empty; for any other language it is the reverse. A
     * JSONException stops the loop and returns what was built before it.
     */
    public static ChapterItem parseChapters(String language, JSONArray chapters) {
        ChapterItem chapter = new ChapterItem();

        int length = chapters.length();
        if(length > 0) {

            String lang = language;
            for(int i = 0; i < length; ++i) {
                try {

                    JSONObject jsonObject = chapters.getJSONObject(i);
                    // A null or empty language is resolved once, on the first element, and reused
                    // for the rest.
                    if(lang == null || lang.equals("")) {
                        lang = LocaleHelper.getLanguage();
                    }

                    String content;
                    String contentEn;
                    if(lang.equals("en")) {
                        contentEn = jsonObject.getString("content_en");
                        content = "";
                    } else {
                        content = jsonObject.getString("content");
                        contentEn = "";
                    }

                    chapter = new ChapterItem(jsonObject.getInt("id"), jsonObject.getInt("novel_id"), jsonObject.getInt("volume_id"),
                            jsonObject.getInt("chapter_index"), jsonObject.getInt("chapter_order"), jsonObject.getString("title"),
                            content, jsonObject.getString("title_en"), contentEn);
                    chapter.likes = ContextColors.optInt(jsonObject, "likes", 0);
                    chapter.views = ContextColors.optInt(jsonObject, "views", 0);
                    chapter.revision = ContextColors.optInt(jsonObject, "rev", 0);
                }
                catch(JSONException jsonException) {
                    jsonException.getMessage();
                    jsonException.printStackTrace();
                    return chapter;
                }
            }
        }

        return chapter;
    }




    /**
     * Converts each element to a Comment in order, reading idate as a long. The first malformed
     * element ends parsing, and the comments read so far are returned.
     */
    public static ArrayList parseComments(JSONArray comments) {
        ArrayList list = new ArrayList();
        if (comments.length() > 0) {
            int i = 0;
            while(i < comments.length()) {
                try {
                    JSONObject object = comments.getJSONObject(i);
                    Comment comment = new Comment(object.getInt("id"), object.getInt("novel_id"), object.getInt("book_id"),
                        object.getInt("chapter_id"), object.getString("user"), object.getString("user_id"),
                        object.getString("comment"), object.getLong("idate"));

                    list.add(comment);
                    String.format("analyze_Comments [%s]:%s", comment.userName, comment.content);
                    ++i;
                }
                catch(JSONException jsonException) {
                    jsonException.getMessage();
                    jsonException.printStackTrace();
                    break;
                }
            }
        }

        return list;
    }


    /**
     * Generic form of the parsers: parser.parse turns each object into an item, and a null result
     * is skipped rather than stored. A JSONException from reading an element stops the loop with
     * the items gathered so far.
     */
    public static ArrayList parseJsonList(JSONArray items, ItemParser parser) {
        ArrayList list = new ArrayList();
        if (items.length() > 0) {
            int i = 0;
            while (i < items.length()) {
                try {
                    Object item = parser.parse(items.getJSONObject(i));
                    if (item != null) {
                        list.add(item);
                    }
                    ++i;
                }
                catch (JSONException jsonException) {
                    jsonException.getMessage();
                    jsonException.printStackTrace();
                    break;
                }
            }
        }

        return list;
    }



    /**
     * Runs ObjectParser over the whole array but keeps only the first result, cast to NovelInfo.
     * An empty result gives a default NovelInfo.
     */
    public static NovelInfo parseFirstNovel(JSONArray items) {
        ArrayList list = parseJsonList(items, new ObjectParser());
        return list.size() > 0 ? (NovelInfo)list.get(0) :
            new NovelInfo();
    }



    /**
     * Turns each element into a Book, replacing the title with title_en under the en locale. The
     * language is queried again for each element. A malformed element stops parsing, keeping the
     * books read before it.
     */
    public static ArrayList parseVolumes(JSONArray volumes) {
        ArrayList list = new ArrayList();
        if (volumes.length() > 0) {
            for (int i = 0; i < volumes.length(); ++i) {
                try {
                    JSONObject object = volumes.getJSONObject(i);
                    Book book = new Book(object.getInt("id"), object.getInt("novel_id"),
                        object.getInt("volume_index"), object.getString("title"),
                        object.getString("title_en"), object.getString("status"));

                    String language = LocaleHelper.getLanguage();
                    if (language.equals("en")) {
                        book.title = object.getString("title_en");
                    }
                    book.revision = ContextColors.optInt(object, "rev", 0);

                    list.add(book);
                }
                catch (JSONException jsonException) {
                    jsonException.getMessage();
                    jsonException.printStackTrace();
                    break;
                }
            }
        }

        return list;
    }




    /**
     * Reads only the first element. Under vi the title and summary stay as sent. Any other locale
     * builds the object with a placeholder summary from R.string.content_in_vietnamese, then
     * overwrites title and summary with title_en and summary_en. A missing key after construction
     * returns that partly filled object; an empty array returns a default NovelInfo.
     */
    public static NovelInfo parseNovelInfo(JSONArray novels) {
        NovelInfo novelInfo = new NovelInfo();
        if(novels.length() > 0 && novels.length() > 0) {

            try {
                JSONObject jsonObject = novels.getJSONObject(0);

                if (LocaleHelper.getLanguage().equals("vi")) {
                    novelInfo = new NovelInfo(jsonObject.getInt("id"), jsonObject.getString("title"),
                        jsonObject.getString("author"), jsonObject.getString("category"),
                        jsonObject.getString("source"), jsonObject.getString("summary"));
                }

                else {

                    novelInfo = new NovelInfo(jsonObject.getInt("id"), jsonObject.getString("title"),
                        jsonObject.getString("author"), jsonObject.getString("category"),
                        jsonObject.getString("source"), ContextColors.getString(R.string.content_in_vietnamese));

                    String titleEn = jsonObject.getString("title_en");
                    String summaryEn = jsonObject.getString("summary_en");
                    novelInfo.title = titleEn;
                    novelInfo.summary = summaryEn;
                }
                novelInfo.revision = ContextColors.optInt(jsonObject, "rev", 0);

                LocaleHelper.getLanguage().equals("en");
            }
            catch(JSONException jsonException) {
                jsonException.getMessage();
                jsonException.printStackTrace();
            }
        }

        return novelInfo;
    }



    /**
     * Blocks until task completes, then returns or throws as getTaskResult does. The
     * v4.Preconditions checks reject the main thread and handler threads before anything else. A
     * task that is already complete is answered at once, with no listeners registered.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        v4.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        v4.Preconditions.checkNotHandlerThread();
        if(task == null) {
            throw new NullPointerException("Task must not be null");
        }

        if(task.isComplete()) {
            return AppUtils.getTaskResult(task);
        }

        // The waiter is attached three ways (success, failure, and a TaskListener on
        // listenerQueue) before flushIfComplete is called. Only after that does the thread block
        // on the waiter's latch, so registration always comes before the flush.
        TaskCompletionWaiter waiter = new TaskCompletionWaiter((Handle) null);
        CallbackExecutor executor = TaskExecutors.callbackExecutor;
        task.addOnSuccessListener(executor, waiter);
        task.addOnFailureListener(executor, waiter);
        TaskListener listener = new TaskListener(executor, (OnCompleteListener) waiter);
        task.listenerQueue.enqueue(listener);
        task.flushIfComplete();
        waiter.latch.await();
        return AppUtils.getTaskResult(task);
    }

    /**
     * Registers the waiter the same way as awaitTask, but a latch wait that runs out gives
     * TimeoutException. Nothing here cancels the task or detaches the waiter. A null unit is
     * rejected before any wait.
     */
    public static Object awaitTaskTimeout(Task task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        v4.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        v4.Preconditions.checkNotHandlerThread();
        if(task == null) {
            throw new NullPointerException("Task must not be null");
        }

        if(unit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        }

        if(task.isComplete()) {
            return AppUtils.getTaskResult(task);
        }

        TaskCompletionWaiter waiter = new TaskCompletionWaiter((Handle) null);
        CallbackExecutor executor = TaskExecutors.callbackExecutor;
        task.addOnSuccessListener(executor, waiter);
        task.addOnFailureListener(executor, waiter);
        TaskListener listener = new TaskListener(executor, (OnCompleteListener) waiter);
        task.listenerQueue.enqueue(listener);
        task.flushIfComplete();
        if(waiter.latch.await(timeout, unit)) {
            return AppUtils.getTaskResult(task);
        }

        throw new TimeoutException("Timed out waiting for Task");
    }


    /**
     * Returns a pending Task at once; that Task is handed, with callable, to the TaskRunnable that
     * executor runs. A null executor throws before the Task is created.
     */
    public static Task submitTask(Callable callable, Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        Task task = new Task();
        executor.execute(new TaskRunnable(task, callable, 4));
        return task;
    }

    /**
     * Resolves fileName under getDbDirectory, so callers pass a bare name rather than a full path.
     */
    public static void deleteDbFile(String fileName) {
        String file = ContextColors.joinPath(getDbDirectory(), fileName);
        ContextColors.deleteFile(file);
    }

    /**
     * Acts only below API 28; on 28 and later it returns false. A per-view
     * UnhandledKeyEventManager is created lazily and stored as a view tag. An event identical to
     * the last one seen, tracked by a weak reference, is ignored. The method returns true when
     * some view captured this key code, whether or not that view is still attached.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap viewMap = ViewHelper.viewMap;
        if(Build.VERSION.SDK_INT < 28) {
            ArrayList viewsWithListeners = UnhandledKeyEventManager.viewsWithListeners;
            UnhandledKeyEventManager manager = (UnhandledKeyEventManager)view.getTag(R.id.tag_unhandled_key_event_manager);
            if(manager == null) {
                manager = new UnhandledKeyEventManager();
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }

            Reference lastEvent = manager.lastDispatchedEvent;
            if(lastEvent == null || lastEvent.get() != event) {
                manager.lastDispatchedEvent = new WeakReference<>(event);

                if(manager.capturedKeys == null) {
                    manager.capturedKeys = new SparseArray<>();
                }

                SparseArray capturedKeys = manager.capturedKeys;
                int action = event.getAction();
                int index;
                Reference reference;
                // On key up the capture entry is removed, so a later press starts fresh. For other
                // actions, or when nothing was removed, the entry is only looked up.
                if(action == KeyEvent.ACTION_UP && (index = capturedKeys.indexOfKey(event.getKeyCode())) >= 0) {
                    reference = (WeakReference)capturedKeys.valueAt(index);
                    capturedKeys.removeAt(index);
                }
                else {
                    reference = null;
                }

                if(reference == null) {
                    reference = (WeakReference)capturedKeys.get(event.getKeyCode());
                }

                if(reference != null) {
                    View target = (View)reference.get();
                    if(target != null && ViewState.isAttachedToWindow(target)) {
                        UnhandledKeyEventManager.onUnhandledKeyEvent(target);
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns false for a null component. On API 28 and later it hands the event to
     * component.superDispatchKeyEvent. Below 28 it walks the Activity or Dialog dispatch order by
     * hand, and for any other callback it tries the view's pre-hierarchy listeners before the
     * component.
     */
    public static boolean dispatchKeyEventCompat(KeyEventComponent component, View view, Window.Callback callback, KeyEvent event) {

        if(component == null) {
            return false;
        }

        if(Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event);
        }

        boolean dispatched = true;
        if(callback instanceof Activity) {
            Activity activity = (Activity)callback;
            // The Activity path runs in this order: user-interaction callback, then the action bar
            // for the menu key, then the window, then the view hierarchy, then KeyEvent.dispatch.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if(window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();

                if(event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The method is looked up on the first menu key only. The flag is set even
                    // when the method is missing, so the failed lookup is remembered.
                    if(!AppUtils.menuMethodChecked) {
                        try {
                            AppUtils.onMenuKeyEventMethod = actionBar.getClass().
                                getMethod("onMenuKeyEvent", KeyEvent.class);
                        }
                        catch(NoSuchMethodException exception) {
                        }

                        AppUtils.menuMethodChecked = true;
                    }

                    boolean handled = false;
                    Method method = AppUtils.onMenuKeyEventMethod;
                    // A missing method or a failed invoke counts as not handled, and dispatch
                    // continues to the window.
                    if(method != null) {
                        try {
                            Object result = method.invoke(actionBar, event);
                            if(result != null) {
                                handled = (Boolean)result;
                            }
                        }
                        catch(IllegalAccessException | InvocationTargetException exception) {
                        }
                    }

                    if(handled) {
                        return true;
                    }
                }
            }

            // dispatched stays true when the window or the pre-hierarchy step consumes the event;
            // only the final KeyEvent.dispatch can make it false. A null decor view passes a null
            // dispatcher state.
            if(!window.superDispatchKeyEvent(event)) {
                View decorView = window.getDecorView();
                if(!ViewHelper.dispatchBeforeHierarchy(decorView, event)) {
                    dispatched = event.dispatch(activity, decorView != null ?
                        decorView.getKeyDispatcherState() : null, activity);
                }
            }
            return dispatched;
        }

        if(callback instanceof Dialog) {
            Dialog dialog = (Dialog)callback;
            // The private mOnKeyListener field is read by reflection, so setAccessible is
            // required. The lookup runs once, and a missing field leaves the cached field null.
            if(!AppUtils.dialogListenerChecked) {
                try {
                    AppUtils.dialogListenerField = Dialog.class.
                        getDeclaredField("mOnKeyListener");
                    AppUtils.dialogListenerField.setAccessible(true);
                } catch (NoSuchFieldException exception) {
                }

                AppUtils.dialogListenerChecked = true;
            }

            Field field = AppUtils.dialogListenerField;
            DialogInterface.OnKeyListener listener = null;
            if(field != null) {
                try {
                    listener = (DialogInterface.OnKeyListener)field.get(dialog);
                }
                catch (IllegalAccessException exception) {
                    listener = null;
                }
            }

            // A dialog OnKeyListener that returns true ends dispatch with true. Otherwise the
            // window, decor view and KeyEvent.dispatch steps run as they do for an Activity.
            if(listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                Window window = dialog.getWindow();
                if(!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if(!ViewHelper.dispatchBeforeHierarchy(decorView, event)) {
                        dispatched = event.dispatch(dialog, decorView != null ?
                            decorView.getKeyDispatcherState() : null, dialog);
                    }
                }
            }
            return dispatched;
        }

        // For a callback that is neither Activity nor Dialog, a true from the view's pre-hierarchy
        // listeners skips the component call.
        return view != null && ViewHelper.dispatchBeforeHierarchy(view, event)
            || component.superDispatchKeyEvent(event);
    }

    /**
     * Scales by display density, so with density 2.0, 16 dp gives 32.0 px. The result is not
     * rounded.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((float)dp), context.getResources().
            getDisplayMetrics());
    }

    /**
     * Returns true at once when both arguments are the same object, then requires equal lengths.
     * For characters that differ, it treats them as equal only when both are the same ASCII letter
     * in different case.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence sequence, String text) {
        int length = sequence.length();
        if(sequence == text) {
            return true;

        }

        if(length != text.length()) {
            return false;
        }

        for(int i = 0; i < length; ++i) {
            char first = sequence.charAt(i);
            char second = text.charAt(i);
            if(first != second) {
                char firstLower = (char)((32 | first));
                char secondLower = (char)(32 | second);
                // ORing 32 lowercases an ASCII letter. Subtracting 'a' as an unsigned char sends
                // anything outside a–z to a large value, so one check against 26 tests for a
                // letter. 'Q' (81) | 32 is 'q' (113), giving 16 and matching 'q'. '@' | 32 is '`',
                // which wraps to 65535 and fails.
                char letterIndex = (char)((firstLower - 'a'));
                if(letterIndex < 26 && letterIndex == ((char)(secondLower - 'a'))) {

                    continue;
                }

                return false;
            }
        }

        return true;
    }


    /**
     * Returns a Task whose exception is set before it is returned; no executor is involved.
     */
    public static Task failedTask(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }


    /**
     * Returns a Task whose result is set before it is returned; no executor is involved.
     */
    public static Task successTask(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }


    /**
     * DbStorage.getInstance() runs first and its return value is discarded. Every cache and
     * database file in this class lives under the returned base path plus /dbs.
     */
    public static String getDbDirectory() {
        DbStorage.getInstance();

        return ContextColors.joinPath(DbStorage.getBasePath(), "/dbs");
    }


    /**
     * True only when LayoutHelper reports LAYOUT_DIRECTION_RTL.
     */
    public static boolean isLayoutRtl(View view) {
        WeakHashMap viewMap = ViewHelper.viewMap;
        return LayoutHelper.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Replaces each %s in template with the next argument and never throws because of an argument.
     * null becomes the word null. An argument whose toString throws is logged and shown as
     * <ClassName@hash threw ExceptionClass>. Leftover arguments go in brackets at the end: "a %s
     * b" with 1, 2, 3 gives "a 1 b [2, 3]". Any %s left with no argument stays as literal text.
     * args is modified in place.
     */
    public static String lenientFormat(String template, Object... args) {
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if(arg == null) {
                arg = "null";
            }
            else {
                try {
                    arg = arg.toString();
                }
                catch (Exception exception) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    int prefixLength = className.length() + 1;
                    String objectName = new StringBuilder(String.valueOf(hash).length() + prefixLength)
                        .append(className).append('@').append(hash).toString();
                    String description = String.valueOf(objectName);
                    Logger.getLogger("com.google.common.base.Strings").
                        log(Level.WARNING, description.length() != 0 ?
                            "Exception during lenientFormat for ".concat(description) :
                            new String("Exception during lenientFormat for "), exception);
                    String exceptionName = exception.getClass().getName();
                    StringBuilder builder = new StringBuilder(exceptionName.length() + String.valueOf(objectName).length() + 9);
                    builder.append("<").append(objectName).append(" threw ").append(exceptionName).append(">");

                    arg = builder.toString();
                }
            }

            args[i] = arg;
        }

        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int start = 0;
        int argIndex;
        for(argIndex = 0; argIndex < args.length; ++argIndex) {
            int placeholder = template.indexOf("%s", start);
            if(placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[argIndex]);
            start = placeholder + 2;
        }

        builder.append(template, start, template.length());
        if(argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; ++i) {
                builder.append(", ").append(args[i]);
            }
            builder.append(']');
        }

        return builder.toString();
    }



    /**
     * Drains the iterator into a new list in order, leaving it exhausted. iterator.getClass()
     * throws on a null iterator before any work.
     */
    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList();
        iterator.getClass();
        while(iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }


    /**
     * Requests a capacity of length + 5 + length/10 through c_2.D before copying, so a few later
     * adds fit without growing: 20 items ask for 27.
     */
    public static ArrayList newArrayListOf(Object... items) {
        int length = items.length;
        ArgChecks.checkNonNegative("arraySize", length);
        ArrayList list = new ArrayList(com.bumptech.glide.c_2.D(length + 5L + ((long)(length / 10))));
        Collections.addAll(list, items);
        return list;
    }



    /**
     * Maps the android:tintMode attribute values to modes: 3 SRC_OVER, 5 SRC_IN, 9 SRC_ATOP, 14
     * MULTIPLY, 15 SCREEN, 16 ADD. Any other value returns defaultMode as given, even null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        if(value != 3) {
            if(value != 5) {
                if(value != 9) {
                    switch(value) {
                        case 14: {
                            return PorterDuff.Mode.MULTIPLY;
                        }
                        case 15: {
                            return PorterDuff.Mode.SCREEN;
                        }
                        case 16: {
                            return PorterDuff.Mode.ADD;
                        }
                    }

                    return defaultMode;
                }

                return PorterDuff.Mode.SRC_ATOP;
            }

            return PorterDuff.Mode.SRC_IN;
        }

        return PorterDuff.Mode.SRC_OVER;
    }


    /**
     * Reads fileName under getDbDirectory as UTF-8 and parses it as one JSONArray. It returns null
     * when the path doesn't exist or the text isn't valid JSON, in which case the error is
     * printed. An IOException while reading becomes a RuntimeException.
     */
    public static JSONArray readJsonArrayFile(String fileName) {
        String path = ContextColors.joinPath(getDbDirectory(), fileName);
        JSONArray array = null;
        if (ContextColors.exists(path)) {
            File file = new File(path);

            StringBuilder sb = new StringBuilder();
            if (!file.isFile()) {
                sb = null;
            } else {
                BufferedReader bufferedReader = null;
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "utf-8");
                    bufferedReader = new BufferedReader(inputStreamReader);

                    while (true) {
                        String lineTxt = bufferedReader.readLine();
                        if (lineTxt == null) {
                            break;
                        }

                        // A separator is added only once the builder holds text, so leading empty
                        // lines vanish and no separator follows the last line: "a\nb" becomes
                        // "a\r\nb".
                        if (!sb.toString().equals("")) {
                            sb.append("\r\n");
                        }
                        sb.append(lineTxt);
                    }

                    bufferedReader.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
                finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        }
                        catch (IOException e) {
                            throw new RuntimeException("IOException occurred. ", e);
                        }
                    }
                }
            }

            String content = sb.toString();
            try {
                array = new JSONArray(content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array;
    }



    /**
     * Request path shared by the sync* methods. It reads the meta keys, tries the cache, then
     * either reports offline or sends pid, v, l and every remaining Bundle entry. The tag gets a
     * LIVE> prefix, e.g. LIVE>sync_NovelInfo. Only the first element of actions is used.
     * saveCache, cacheFile, the action and the listener all go to SyncResponseListener.
     */
    public static void sendSyncRequest(String url, Bundle params, int retries, ResponseListener listener, ActionListener... actions) {
        ActionListener action;
        if(actions.length > 0) {
            action = actions[0];
        }
        else {
            action = null;
        }

        String skipErrorStr = BundleUtils.getString(params, "skipError", "false");
        boolean skipError = skipErrorStr.equals("true");
        String tag = "LIVE>".concat(BundleUtils.getString(params, "tag", "sync_SendCommand"));
        String cacheFile = BundleUtils.getString(params, "cacheFile", "E404");
        boolean saveCache = !cacheFile.equals("E404");
        // a file left under the placeholder name is never valid cache
        if (ContextColors.exists(ContextColors.joinPath(getDbDirectory(), "E404"))) {
            ContextColors.deleteRecursive(ContextColors.joinPath(getDbDirectory(), "E404"));
        }
        // A non-empty cached array answers the request with no network use, and onStart is
        // then never called. An empty or unparsable file falls through to a live request.
        if (ContextColors.exists(ContextColors.joinPath(getDbDirectory(), cacheFile))) {
            JSONArray cached = AppUtils.readJsonArrayFile(cacheFile);
            if (cached != null && cached.length() > 0) {
                if (action != null) {
                    action.dispatch();
                }
                if (listener != null) {
                    listener.onSuccess(cached);
                }
                return;
            }
        }

        // The meta keys are removed only after the cache check, so a cached answer leaves the
        // caller's Bundle untouched. On the network path they must be removed so they aren't sent
        // as parameters.
        params.remove("tag");
        params.remove("cacheFile");
        params.remove("skipError");
        if (listener != null) {
            listener.onStart();
        }
        // When offline, the listener has already received onStart before onCancelled.
        if (!NetworkState.isConnected()) {
            if (!skipError) {
                NetworkState.showOfflineNotice();
            }
            if (listener != null) {
                listener.onCancelled();
            }
            return;
        }
        // Zero means the default of 4 retries; every sync* caller here already passes 4.
        if (retries == 0) {
            retries = 4;
        }

        // The nanosecond start time goes to the response listener together with the prefixed tag.
        long startTime = System.nanoTime();
        HttpRequest request = new HttpRequest(url);
        request.addParam("pid", "10");
        AppInfo.getInstance().getClass();
        request.addParam("v", AppInfo.getVersionName());
        request.addParam("l", LocaleHelper.getLanguage());
        request.tag = tag;
        request.retryCount = retries;
        for (String key : params.keySet()) {
            String value = params.getString(key);
            request.addParam(key, value);
        }

        HttpCall httpCall = new HttpCall(request);
        httpCall.enqueue(new SyncResponseListener(startTime, tag, httpCall, saveCache, cacheFile, action, listener));
    }
}
