/*
 * Robolectric tests of MainActivity's home screen, run as ServerTest subclasses. Each test builds
 * a fresh MainActivity and checks what the home fragment shows once its data has come: the video
 * and post rows, the banner, and the search button. It also checks the shortcuts and menu entries,
 * the rows after the fragment is shown again, and the dialog that follows a gateway error page.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.search.SearchActivity;
import com.eltefen.nepalijisyo.fragment.blog.BlogTab;
import com.eltefen.nepalijisyo.fragment.home.VideoFragment;
import com.eltefen.nepalijisyo.fragment.phrase.PhraseCategoryFragment;
import com.eltefen.nepalijisyo.fragment.remittance.ConversationFragment;
import com.eltefen.nepalijisyo.fragment.remittance.JobsFragment;
import com.eltefen.nepalijisyo.fragment.remittance.RemittanceFragment;
import com.eltefen.nepalijisyo.fragment.test.TestCategoryFragment;
import com.eltefen.nepalijisyo.utility.Utils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends ServerTest {

    @Test
    public void startShowsVideosAtMostFivePostsAndTheBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView videos = activity.findViewById(R.id.video_recycler);
        RecyclerView posts = activity.findViewById(R.id.blog_recycler);
        // Only the post list is waited on. The video count is read right after, so the videos must
        // already be in place when the posts are.
        waitFor(() -> posts.getAdapter() != null);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals(5, posts.getAdapter().getItemCount());
        assertEquals("Visa rules change in April", text(row(posts, 0), R.id.title_txt));
        assertEquals("01 May 2020", text(row(posts, 0), R.id.date_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.crvBanner).getVisibility());

        activity.findViewById(R.id.button).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortcutsAndMenuOpenTheirSections() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.grammar_cl).performClick();
        // The grammar shortcut is checked by the title argument of the fragment it shows, not by
        // that fragment's class.
        assertEquals("Grammar", shownFragment(activity).getArguments().getString("title"));

        // Pairs each menu item id with the fragment class that item must show. The ids are boxed
        // into Object so that ids and classes fit in one array, and the loop unboxes them with the
        // int cast.
        Object[][] menu = {{MainActivity.VIDEOS, VideoFragment.class}, {MainActivity.PHRASE, PhraseCategoryFragment.class},
                {MainActivity.TESTS, TestCategoryFragment.class}, {Utils.MENU_REMITTANCE, RemittanceFragment.class},
                {Utils.MENU_JOBS, JobsFragment.class}, {Utils.MENU_CONVERSATION, ConversationFragment.class},
                {MainActivity.VOCABULARY, BlogTab.class}};
        for (Object[] entry : menu) {
            shadowOf(activity).clickMenuItem((int) entry[0]);
            assertEquals(entry[1], shownFragment(activity).getClass());
        }
        // The video categories entry is checked by its isVideo argument rather than by class.
        shadowOf(activity).clickMenuItem(MainActivity.VIDEO_CATEGORIES);
        assertEquals(true, shownFragment(activity).getArguments().getBoolean("isVideo"));
    }

    @Test
    public void homeShownAgainFillsBothRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment home = shownFragment(activity);
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.blog_recycler)).getAdapter() != null);
        // The home's posts are loaded first, so showing the fragment again tests one that already
        // had its data. The lists are then looked up through home.getView() only after showAgain.
        showAgain(activity, home);
        RecyclerView videos = home.getView().findViewById(R.id.video_recycler);
        RecyclerView posts = home.getView().findViewById(R.id.blog_recycler);
        waitFor(() -> videos.getAdapter() != null && posts.getAdapter() != null);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("Visa rules change in April", text(row(posts, 0), R.id.title_txt));
    }

    @Test
    public void anErrorPageFromTheGatewayShowsTheServerConnectionDialog() throws IOException {
        // The gateway is broken before the activity starts, so the home's first load is the
        // request that fails.
        breakGateway();
        assertEquals(SERVER_DOWN, messageShownAfter(() -> Robolectric.setupActivity(MainActivity.class)));
    }
}
