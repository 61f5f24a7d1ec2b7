/*
 * Single-method callback; ChapterAdapter calls it with the clicked row's adapter position.
 */
package q0;

// Row click of the chapter, book and movie lists: the clicked position.
public interface ItemSelectListener {
    void onItemSelected(int position);
}
