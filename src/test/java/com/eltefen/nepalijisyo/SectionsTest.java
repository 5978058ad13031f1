/*
 * Tests the tabbed sections of MainActivity. It covers locked level tabs that ask to watch an ad
 * and then stay unlocked, and what cancelling or subscribing does. It also covers opening posts,
 * links and the no-link toast, video paging and categories, the remittance, jobs and conversation
 * feeds, server-down dialogs, and lists that must not double when shown again. openTabs and grid
 * give each test the section's pager and the current tab's filled post grid.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.PostActivity;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.utility.Preferences;
import com.eltefen.nepalijisyo.utility.Utils;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SectionsTest extends ServerTest {

    private static ViewPager openTabs(MainActivity main, int section) {
        main.openFragment(section);
        ViewPager pager = shownFragment(main).getView().findViewById(R.id.viewpagergenre);
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    /**
     * The grid of posts of the pager's current tab, once its first page has come.
     */
    private static RecyclerView grid(ViewPager pager) {
        // Asks the pager's adapter for the fragment at the current position, then waits until that
        // fragment's view has a post list with an adapter.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        waitFor(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(R.id.blog_recycler)).getAdapter() != null);
        return tab.getView().findViewById(R.id.blog_recycler);
    }

    @Test
    public void aLockedTabAsksOnceAndStaysUnlockedAfterTheAd() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = openTabs(main, MainActivity.GRAMMAR);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("N5: です and ます", text(row(grid(pager), 0), R.id.title_txt));

        // Tab 2 is locked here, so selecting it raises the unlock dialog. Its positive button
        // leads to GRAMMAR_N3 being stored as 1.
        pager.setCurrentItem(2);
        AlertDialog ask = latestDialog();
        assertEquals("Watch the ad to unlock this section", message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleAWhile();
        assertEquals(1, Preferences.getPreference(main, Preferences.GRAMMAR_N3, 0));
        assertEquals("N3: ～ようにする", text(row(grid(pager), 0), R.id.title_txt));

        NepaliJisho.lastShownInterstitialAd = null;
        // Keeps the number of dialogs shown so far. Leaving tab 2 and coming back can then be
        // shown to raise no new dialog once the flag is set.
        int dialogs = ShadowDialog.getShownDialogs().size();
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelGoesBackToTheFirstTabAndSubscribersAreLetIn() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = openTabs(main, MainActivity.KANJI);
        pager.setCurrentItem(1);
        AlertDialog ask = latestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals(0, Preferences.getPreference(main, Preferences.KANJI_N2, 0));

        // After subscribe(), selecting the locked tab raises no dialog: the latest one is still
        // the cancelled ask. The KANJI_N2 flag is stored as 1 anyway.
        subscribe();
        pager.setCurrentItem(1);
        assertSame(ask, latestDialog());
        assertEquals(1, Preferences.getPreference(main, Preferences.KANJI_N2, 0));
    }

    @Test
    public void aPostOpensItsPageItsLinkOrSaysThereIsNone() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = openTabs(main, MainActivity.NEWS);
        RecyclerView latest = grid(pager);
        // Row 0 opens the post screen, and row 1 starts an intent carrying the post's link. Row 1
        // of the second tab has no link and only raises a toast.
        row(latest, 0).performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        row(latest, 1).performClick();
        assertEquals(Uri.parse("https://example.org/news/festival"), shadowOf(main).getNextStartedActivity().getData());

        pager.setCurrentItem(1);
        row(grid(pager), 1).performClick();
        assertEquals("Sorry, no detail links were found.", ShadowToast.getTextOfLatestToast());

        // The post intent is reused with isFromNotification set, so that pressing back starts
        // MainActivity.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, post.putExtra("isFromNotification", true)).setup().get();
        assertEquals("Visa rules change in April", text(activity.getWindow().getDecorView(), R.id.title_txt));
        assertEquals("The new rules for work visas start in April.", text(activity.getWindow().getDecorView(), R.id.post_txt).trim());
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videosPageThroughAllAndOpenTheirLinks() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.openFragment(MainActivity.VIDEOS);
        RecyclerView videos = shownFragment(main).getView().findViewById(R.id.video_recycler);
        waitFor(() -> videos.getAdapter() != null);
        // Idling after the adapter appears lets every page of videos arrive before the count of 3
        // is checked.
        idleAWhile();
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("15 Apr 2020", text(row(videos, 2), R.id.date_txt));
        row(videos, 2).performClick();
        assertEquals(Uri.parse("https://example.org/videos/seasons"), shadowOf(main).getNextStartedActivity().getData());

        ViewPager categories = openTabs(main, MainActivity.VIDEO_CATEGORIES);
        assertEquals("Songs", categories.getAdapter().getPageTitle(0));
        assertEquals(1, grid(categories).getAdapter().getItemCount());
    }

    @Test
    public void feedsShowTheirOwnPosts() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Ids are written as strings so that each menu id and its expected first title fit in one
        // String array; the loop parses them back.
        String[][] feeds = {{"" + Utils.MENU_REMITTANCE, "Sending money home: fees compared"},
                {"" + Utils.MENU_JOBS, "Kitchen staff wanted in Osaka"}, {"" + Utils.MENU_CONVERSATION, "At the station"}};
        for (String[] feed : feeds) {
            main.openFragment(Integer.parseInt(feed[0]));
            RecyclerView list = shownFragment(main).getView().findViewById(R.id.blog_recycler);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(feed[1], text(row(list, 0), R.id.title_txt));
        }
    }

    @Test
    public void anErrorPageFromTheGatewayShowsTheServerConnectionDialog() throws IOException {
        // Subscribing first keeps tab 1 from asking to unlock, so the dialog read after switching
        // tabs is the server-down one.
        subscribe();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = openTabs(main, MainActivity.GRAMMAR);
        // The first tab's grid and any pending work finish before the gateway breaks, so only the
        // loads that follow can fail.
        grid(pager);
        idleAWhile();
        breakGateway();
        assertEquals(SERVER_DOWN, messageShownAfter(() -> pager.setCurrentItem(1)));
        assertEquals(SERVER_DOWN, messageShownAfter(() -> main.openFragment(MainActivity.KANJI)));
        assertEquals(SERVER_DOWN, messageShownAfter(() -> main.openFragment(Utils.MENU_REMITTANCE)));
    }

    @Test
    public void aListShownAgainHoldsItsItemsOnce() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = openTabs(main, MainActivity.NEWS);
        // The news tab's post count before it is shown again. An equal count afterwards means the
        // reloaded items replaced the old ones instead of being added twice.
        int posts = grid(pager).getAdapter().getItemCount();
        showAgain(main, (Fragment) pager.getAdapter().instantiateItem(pager, 0));
        assertEquals(posts, grid(pager).getAdapter().getItemCount());

        int[][] sections = {{MainActivity.VIDEOS, R.id.video_recycler}, {Utils.MENU_REMITTANCE, R.id.blog_recycler},
                {Utils.MENU_JOBS, R.id.blog_recycler}, {Utils.MENU_CONVERSATION, R.id.blog_recycler}};
        for (int[] section : sections) {
            main.openFragment(section[0]);
            Fragment shown = shownFragment(main);
            RecyclerView list = shown.getView().findViewById(section[1]);
            waitFor(() -> list.getAdapter() != null);
            int items = list.getAdapter().getItemCount();
            showAgain(main, shown);
            // Looked up again after showAgain, so the check reads the list the fragment holds at
            // that point.
            RecyclerView again = shown.getView().findViewById(section[1]);
            waitFor(() -> again.getAdapter() != null);
            assertEquals(items, again.getAdapter().getItemCount());
        }
    }
}
