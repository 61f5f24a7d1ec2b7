/*
 * Keeps the book details screen in step with reading position, chapter choice and header
 * animation, with one class that serves three listener roles. The mode given at construction only
 * matters to the animation callback. restoreReadPosition reads the saved offset for the current
 * chapter, scrolls there and hides the system bars. onItemSelected saves the outgoing chapter's
 * offset, moves the selection flag in the chapter list and adapter, records the new chapter as
 * last read and calls loadChapter. The new chapter's offset is applied 10 ms later by a
 * DelayedScrollTask. All state lives in fields of the shared activity.
 */
package app.bookdetails.listeners;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.galvator.app.ui.BookDetailsActivity;

import app.collections.ReadingPrefsKt;
import q0.ItemSelectListener;
import reader.ReadPositionCallback;
import locale.LocaleHelper;

public final class BookDetailsCallback  implements YoYo.AnimatorCallback, ReadPositionCallback, ItemSelectListener {
    public final int mode;
    public final BookDetailsActivity activity;

    public BookDetailsCallback(BookDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void restoreReadPosition() {
        activity.scrollY = ReadingPrefsKt.getLastReadChapterTextPos(activity.bookOrder, activity.chapterIndex, activity.bookType);
        // The saved offset is moved up by the banner box's current height, so a stored 900 with a
        // 50-pixel banner scrolls to 850.
        activity.binding.contentTranslationScroll.scrollTo(0, activity.scrollY - activity.binding.adViewBannerBox.getHeight());
        // The sticky immersive flags hide both the status and navigation bars, and lay the content
        // out as if they were absent.
        activity.getWindow().getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
    }

    @Override
    public final void call(Animator animator) {
        // Mode 0 shows the breadcrumb title and dims the header to 30%. Every other mode hides the
        // title and restores the header fully.
        switch (mode) {
            case 0:
                activity.binding.chapterTitleUiView.setVisibility(View.VISIBLE);
                activity.binding.bookHeaderBox.setAlpha(0.30f);
                break;
            case 1:
                activity.binding.chapterTitleUiView.setVisibility(View.INVISIBLE);
                activity.binding.bookHeaderBox.setVisibility(View.VISIBLE);
                activity.binding.bookHeaderBox.setAlpha(1.0f);
                break;
            default:
                activity.binding.chapterTitleUiView.setVisibility(View.INVISIBLE);
                activity.binding.bookHeaderBox.setVisibility(View.VISIBLE);
                activity.binding.bookHeaderBox.setAlpha(1.0f);
        }
    }

    @Override
    public final void onItemSelected(int position) {
        // Picking the chapter already shown skips the save-and-switch step but still marks it
        // selected, stores it as last read and reloads it.
        if (activity.chapterIndex != position) {
            // The old offset must be saved before chapterIndex changes, because the preference key
            // is built from chapterIndex.
            activity.scrollY = activity.binding.contentTranslationScroll.getScrollY();
            ReadingPrefsKt.setLastReadChapterTextPos(activity.bookType,activity.bookOrder, activity.chapterIndex, activity.scrollY);
            activity.chapters.get(activity.chapterIndex).selected = false;
            activity.chapterAdapter.notifyItemChanged(activity.chapterIndex);

            activity.chapterIndex = position;
            // The stored offset for the new chapter is read and written back under the same key
            // before the scroll is scheduled.
            activity.scrollY = ReadingPrefsKt.getLastReadChapterTextPos(activity.bookOrder, activity.chapterIndex, activity.bookType);
            ReadingPrefsKt.setLastReadChapterTextPos(activity.bookType,activity.bookOrder, activity.chapterIndex, activity.scrollY);
            // Mode 2 takes the default branch of DelayedScrollTask, which reads scrollY when it
            // runs rather than now.
            activity.binding.root.postDelayed(new DelayedScrollTask(activity, 2), 10);
        }
        activity.chapters.get(activity.chapterIndex).selected = true;
        activity.chapterAdapter.notifyItemChanged(activity.chapterIndex);
        ReadingPrefsKt.setLastReadChapter(activity.bookOrder, activity.chapterIndex, activity.bookType);
        activity.chapterIndex = LocaleHelper.clampIndex(activity.chapterIndex, activity.chapters.size() - 1);
        // An empty chapter list would make the title lookup fail, so the title is stored only when
        // there is at least one chapter.
        if (activity.chapters.size() > 0) {
            ReadingPrefsKt.setLastReadChapterTitle(activity.bookType, activity.bookOrder, activity.chapters.get(activity.chapterIndex).getTitle());
        }
        activity.binding.menuBookHeaderBox.setVisibility(View.GONE);
        activity.loadChapter();

    }
}
