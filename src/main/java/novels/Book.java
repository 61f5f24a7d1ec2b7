/*
 * Plain data for one volume, with a cache file name built from its novel and volume, and an
 * identity that ignores titles, status and selection.
 */
package novels;

// One book (volume) of a novel; volumeIndex is its 1-based order, status "done" once it is complete.
public class Book {
    public int id;
    public int novelId;
    public int volumeIndex;
    public String title = "";
    public String titleEn = "";
    public String status = "";
    public int revision;
    public boolean selected;

    public Book() {
    }

    public Book(int id, int novelId, int volumeIndex, String title, String titleEn, String status) {
        this.id = id;
        this.novelId = novelId;
        this.volumeIndex = volumeIndex;
        this.title = title;
        this.titleEn = titleEn;
        this.status = status;
    }

    // The cache file of this book's chapter list.
    public String cacheKey() {
        // Keyed by novel and volume order, not by id: novelId 7 and volumeIndex 2 give
        // "book_chapters_7_2".
        return String.format("book_chapters_%d_%d", novelId, volumeIndex);
    }

    // The same book at the same revision: an unchanged book.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Book)) {
            return false;
        }
        Book b = (Book) o;
        // Only id and revision count, so a toggled selected flag or an edited title still compares
        // equal.
        return id == b.id && revision == b.revision;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: id 2 at revision 3 hashes to 65.
        return 31 * id + revision;
    }
}
