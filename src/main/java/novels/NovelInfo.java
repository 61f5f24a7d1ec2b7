/*
 * Holds a novel's introduction as public fields with empty-string defaults, so reads never meet
 * null unless a caller stores one.
 */
package novels;

// A novel's introduction: title, author, category, source (one link per line) and summary.
public class NovelInfo {
    public int id;
    public String title = "";
    public String author = "";
    public String category = "";
    public String source = "";
    public String summary = "";
    public int revision;

    public NovelInfo() {
    }

    /**
     * revision is not a parameter and stays 0 until assigned.
     */
    public NovelInfo(int id, String title, String author, String category, String source, String summary) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.category = category;
        this.source = source;
        this.summary = summary;
    }
}
