/*
 * Robolectric tests of data binding. BaseBinding.inflate returns the generated CommentsBinding for
 * popup_user_comments, with its views found by id. The binding is stored under the dataBinding tag
 * key and the plain tag is cleared. DataBinderMapperImpl refuses a view whose tag names another
 * layout or is missing.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galvator.daomubiji.DataBinderMapperImpl;
import com.galvator.daomubiji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import binding.BaseBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Inflating through this wrapper applies R.style.MyTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyTheme);

    @Test
    public void inflatedLayoutComesBackAsItsBindingWithItsViews() {
        BaseBinding binding = BaseBinding.inflate(LayoutInflater.from(context), R.layout.popup_user_comments);

        assertTrue(binding instanceof CommentsBinding);
        CommentsBinding comments = (CommentsBinding) binding;
        assertEquals(R.id.content_loading, comments.progressBar.getId());
        assertEquals(R.id.iv_back, comments.backView.getId());
        assertEquals(R.id.iv_comments_reload, comments.reloadView.getId());
        assertEquals(R.id.rv_user_comments, comments.commentsList.getId());
        assertEquals(R.id.tv_comments_more, comments.moreText.getId());
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
        // The plain tag, which the mapper reads to check the layout, is null after binding.
        assertNull(binding.root.getTag());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(context);
        view.setTag("layout/activity_main_0");
        try {
            mapper.getDataBinder(view, R.layout.popup_user_comments);
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the layout that was asked for and echoes the tag that was
            // received.
            assertEquals("The tag for popup_user_comments is invalid. Received: layout/activity_main_0", e.getMessage());
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(view, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            // A missing tag gives a RuntimeException with its own message, not the invalid-tag
            // one.
            assertEquals("view must have a tag", e.getMessage());
        }
        // An id that is not a known layout gives null, even on an untagged view.
        assertNull(mapper.getDataBinder(view, R.id.dataBinding));
    }
}
