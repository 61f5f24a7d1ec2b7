package com.google.android.gms.internal.ads;

import app.collections.ReadingPrefsKt;
import com.galvator.app.ui.BookDetailsActivity;
import network.ChapterFormatter;

// The reader's step after a book's chapter list loads (kind 16, after switchBook): forward opens the first chapter, back the last.
public final class to0 {
    public final Object c;
    public final int b;
    public final int kind;

    public to0(BookDetailsActivity activity, int previousBookOrder, int kind) {
        this.c = activity;
        this.b = previousBookOrder;
        this.kind = kind;
    }

    public final void f() {
        BookDetailsActivity activity = (BookDetailsActivity) c;
        // A failed load leaves no chapters: the reader stays on the previous book.
        if (activity.chapters.isEmpty()) {
            activity.bookOrder = b;
            ChapterFormatter.currentBookIndex = b - 1;
            return;
        }
        activity.chapters.get(activity.chapterIndex).selected = false;
        activity.chapterIndex = activity.bookOrder > b ? 0 : activity.chapters.size() - 1;
        activity.chapters.get(activity.chapterIndex).selected = true;
        activity.chapterAdapter.notifyDataSetChanged();
        ReadingPrefsKt.setLastBookOrder(activity.bookType, activity.bookOrder);
        ReadingPrefsKt.setLastReadChapter(activity.bookOrder, activity.chapterIndex, activity.bookType);
    }
}
