/*
 * Reads and writes the last reading position through AnalyticsLogger. Each key is a fixed prefix
 * plus the book name, and for chapter entries one or two numbers are added after underscores. When
 * a key is missing, the getters return these defaults: -1 for the last book, 1 for order, 0 for
 * chapter and text position, "-" for book type and "" for title. The setters all write to the
 * "pref_default" store.
 */
package app.collections;

import logging.AnalyticsLogger;

import java.util.Collection;

import base.MapsKt;

import internal.Intrinsics;

import helpers.ObjectUtils;

public abstract class ReadingPrefsKt extends MapsKt {

    public static final int countOf(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // A Collection reports its real size, and any other Iterable gets a fixed 10 without being
        // iterated.
        return iterable instanceof Collection<?> ? ((Collection<?>) iterable).size() : 10;
    }

    public static int getLastReadBook(String ma_name) {
        return AnalyticsLogger.getInt(-1, "last_read_book_" + ma_name);
    }

    public static int getLastBookOrder(String ma_name) {
        return AnalyticsLogger.getInt(1, "last_book_order_" + ma_name);
    }

    public static String getLastBookType() {
        return AnalyticsLogger.getString("pref_default", "last_book_type", "-");
    }

    public static int getLastReadChapter(String ma_name, int ma_type) {
        // For example, name "abc" with type 2 reads key "last_read_chapter_abc_2" and falls back
        // to 0.
        return AnalyticsLogger.getInt(0, "last_read_chapter_" + ma_name + "_" + ma_type);
    }

    public static int getLastReadChapterTextPos(int mt_auto, int ma_type, String ma_name) {
        return AnalyticsLogger.getInt(0, "last_read_chapter_text_pos_" + ma_name + "_" + mt_auto + "_" + ma_type);
    }

    public static String getLastReadChapterTitle(String ma_name, int ma_type) {
        return AnalyticsLogger.getString("pref_default", "last_read_chapter_title_" + ma_name + "_" + ma_type, "");
    }

    /***************SET*******************/

    public static void setLastReadBook(String ma_name, int ma_src_id) {
        // The key comes from ObjectUtils.concat with the same prefix that getLastReadBook reads.
        String k = ObjectUtils.concat("last_read_book_", ma_name);
        AnalyticsLogger.put(ma_src_id, "pref_default", k);
    }

    public static void setLastBookOrder(String ma_name, int ma_src_id) {
        String k = ObjectUtils.concat("last_book_order_", ma_name);
        AnalyticsLogger.put(ma_src_id, "pref_default", k);
    }

    public static void setLastReadChapter(int mt_auto, int ma_type, String ma_name) {
        // The key ends with mt_auto, and ma_type is the value stored under it.
        String k = "last_read_chapter_" + ma_name + "_" + mt_auto;
        AnalyticsLogger.put(ma_type, "pref_default", k);
    }

    public static void setLastReadChapterTextPos(String ma_name, int mt_auto, int mt_order, int ma_type) {
        // mt_order ends the key, and ma_type is the stored value.
        String k = "last_read_chapter_text_pos_" + ma_name + "_" + mt_auto + "_" + mt_order;
        AnalyticsLogger.put(ma_type, "pref_default", k);
    }

    public static void setLastReadChapterTitle(String ma_name, int mt_order, String ma_type) {
        // Here ma_type is a String, so a text value is written under the title key.
        AnalyticsLogger.put(ma_type, "pref_default", "last_read_chapter_title_" + ma_name + "_" + mt_order);
    }

}
