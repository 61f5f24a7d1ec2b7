/*
 * Mutable data for a chapter with bilingual title and text; string fields default to empty, so a
 * default-built item never gives the language check a null.
 */
package reader;

import locale.LocaleHelper;

// One chapter of a book as the server lists it; selected marks the row open in the reader.
public class ChapterItem {
    public int id;
    public int novelId;
    public int volumeId;
    public int chapterIndex;
    public int chapterOrder;
    public String title = "";
    public String titleEn = "";
    public String content = "";
    public String contentEn = "";
    public int likes;
    public int views;
    public int revision;
    public boolean selected;

    public ChapterItem() {
    }

    public ChapterItem(int id, int novelId, int volumeId, int chapterIndex, int chapterOrder, String title) {
        this.id = id;
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.chapterIndex = chapterIndex;
        this.chapterOrder = chapterOrder;
        this.title = title;
    }

    /**
     * Mind the order: content comes before titleEn and contentEn.
     */
    public ChapterItem(int id, int novelId, int volumeId, int chapterIndex, int chapterOrder, String title, String content, String titleEn, String contentEn) {
        this(id, novelId, volumeId, chapterIndex, chapterOrder, title);
        this.content = content;
        this.titleEn = titleEn;
        this.contentEn = contentEn;
    }

    public String getTitle() {
        return title;
    }

    // The title in the app language, when the item carries both.
    public String displayTitle() {
        // Falls back to title unless the language is "en" and an English title exists: language
        // "en" with titleEn "" still shows title.
        return LocaleHelper.getLanguage().equals("en") && !titleEn.isEmpty() ? titleEn : title;
    }
}
