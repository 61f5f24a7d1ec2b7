/*
 * Tracks the status of one novels.Book. The status is copied at construction and refreshed by
 * scanning ChapterFormatter.books for the same id. getFileName gives the book's cache key.
 */
package books;

import network.ChapterFormatter;

// The cache status of the reader's current book: "done" books keep their cached chapters.
public final class Book {
    public final novels.Book book;
    public String status;

    public Book(novels.Book book) {
        this.book = book;
        this.status = book.status;
    }

    // Takes the status from the latest loaded book list.
    public final void refresh() {
        for (novels.Book b : ChapterFormatter.books) {
            if (b.id == book.id) {
                // There is no break, so with repeated ids the last match wins; with no match the
                // old status stays.
                status = b.status;
            }
        }
    }

    public final String getFileName() {
        return book.cacheKey();
    }
}
