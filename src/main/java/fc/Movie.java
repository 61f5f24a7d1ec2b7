/*
 * Plain data holder for one movie row, filled through its fields or the full constructor.
 */
package fc;

// A movie of the novel: the m_all row, its localized title and summary, and its link.
public class Movie {
    public int id;
    public int novelId;
    public int movieIndex;
    public int revision;
    public int episodes;
    public String volumes;
    public String title;
    public String summary;
    public String poster;
    public String year;
    public String cast;
    public String links;
    public String comments;
    /**
     * Stays empty until prepare() runs, so getUrl() needs prepare() called first.
     */
    public String url = "";

    public Movie() {
    }

    public Movie(int id, int novelId, int movieIndex, String volumes, String title, String summary, String poster, String year, int episodes, String cast, String links, String comments) {
        this.id = id;
        this.novelId = novelId;
        this.movieIndex = movieIndex;
        this.volumes = volumes;
        this.title = title;
        this.summary = summary;
        this.poster = poster;
        this.year = year;
        this.episodes = episodes;
        this.cast = cast;
        this.links = links;
        this.comments = comments;
    }

    // The first of the newline-separated links is the movie's URL.
    public void prepare() {
        // trim() drops blank text at both ends and the pattern also removes spaces around each
        // newline, so "  a \n b " gives "a". links must be non-null.
        url = links.trim().split("\\s*\\n\\s*")[0];
    }

    public String getUrl() {
        return url;
    }
}
