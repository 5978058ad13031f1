/*
 * Robolectric records started activities without launching them, so each test walks the app by
 * hand: it starts MainActivity, opens its tests section, and builds every next activity from the
 * intent the one before started. The helpers chain in that order: openTests returns the list of
 * tests in a category, and openTest clicks one and returns the intent for QuestionsActivity. pages
 * and answer then reach into its pager to answer questions. The tests check scoring and review
 * colours, the rule that every question is answered, image and audio questions, paging of the test
 * list, server-failure dialogs and audio playback.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltefen.nepalijisyo.activity.AnswerResultActivity;
import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.TestSubCategory.QuestionsActivity;
import com.eltefen.nepalijisyo.activity.TestSubCategory.TestSubCategoryActivity;
import com.eltefen.nepalijisyo.adapter.QuestionsPagerAdapter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

public class TestsTest extends ServerTest {

    /**
     * Clicks the category row only after its adapter is set, which happens when the categories
     * reply arrives. It then waits for the next activity's list to get its adapter too, so the
     * first page of tests is loaded when this returns.
     */
    private static TestSubCategoryActivity openTests(int category) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.openFragment(MainActivity.TESTS);
        RecyclerView categories = (RecyclerView) shownFragment(main).getView();
        waitFor(() -> categories.getAdapter() != null);
        row(categories, category).performClick();
        // getNextStartedActivity consumes the recorded intent, so each click's intent can be built
        // only once.
        TestSubCategoryActivity tests = Robolectric.buildActivity(TestSubCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = tests.findViewById(R.id.rvSubTestCategory);
        waitFor(() -> list.getAdapter() != null);
        return tests;
    }

    private static Intent openTest(int category, int test) {
        TestSubCategoryActivity tests = openTests(category);
        // A click may first show a dialog. Pressing its positive button lets the click go on to
        // start the questions before the wait below.
        row(tests.findViewById(R.id.rvSubTestCategory), test).performClick();
        if (latestDialog() != null) {
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // peek leaves the intent recorded, so the get on the next line still returns it.
        waitFor(() -> shadowOf(tests).peekNextStartedActivity() != null);
        return shadowOf(tests).getNextStartedActivity();
    }

    private static ViewPager pages(QuestionsActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The adapter is set only once the questions reply has been delivered, so reading pages
        // sooner would find none.
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    /**
     * The answer buttons of the questions on that page.
     */
    private static RadioButton answer(ViewPager pager, int page, int question, String answer) {
        // Each page is a fragment in the adapter's questionFragmentList. Its rvQuestions list has
        // one row per question, and each row holds its own rvAnswers list, which row lays out so
        // its view holders exist.
        View view = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(page).getView();
        RecyclerView answers = row(view.findViewById(R.id.rvQuestions), question).findViewById(R.id.rvAnswers);
        for (int i = 0; i < answers.getAdapter().getItemCount(); i++) {
            RadioButton button = row(answers, i).findViewById(R.id.rbAnswer);
            if (button.getText().toString().equals(answer)) {
                return button;
            }
        }
        // No button had that text; failing with the text names the expected answer.
        throw new AssertionError(answer);
    }

    @Test
    public void aTestWithParagraphsIsAnsweredThroughToTheResult() {
        // Category 0, test 0 carries id 101.
        Intent intent = openTest(0, 0);
        assertEquals(101, intent.getIntExtra("id", 0));
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        ViewPager pager = pages(activity);
        // Two pages for three questions: page 0 holds two questions and page 1 one.
        assertEquals(2, pager.getAdapter().getCount());
        answer(pager, 0, 0, "7じ").performClick();
        answer(pager, 0, 1, "ごはん").performClick();
        activity.findViewById(R.id.imgNext).performClick();
        assertEquals(1, pager.getCurrentItem());
        // No toast: with both questions on page 0 answered, Next only moves the pager on.
        assertNull(ShadowToast.getTextOfLatestToast());
        answer(pager, 1, 0, "あめ").performClick();
        // On the last page, Next starts the result screen instead of moving the pager.
        activity.findViewById(R.id.imgNext).performClick();

        Intent result = shadowOf(activity).getNextStartedActivity();
        AnswerResultActivity resultActivity = Robolectric.buildActivity(AnswerResultActivity.class, result).setup().get();
        View screen = resultActivity.getWindow().getDecorView();
        // ごはん is the wrong pick (パン is right, as checked below), so two of three are right. 2/3 is
        // 66.7%, shown as 67%, so the percentage is rounded rather than cut off.
        assertEquals("3", text(screen, R.id.txvTotalQuestions));
        assertEquals("2", text(screen, R.id.txvRight));
        assertEquals("1", text(screen, R.id.txvWrong));
        assertEquals("67%", screen.findViewById(R.id.prwResult).getContentDescription());
        screen.findViewById(R.id.btnCheckAnswer).performClick();
        // Check Answer finishes the result screen with result code 7778. Handing that back to
        // QuestionsActivity puts it in review mode.
        assertEquals(7778, shadowOf(resultActivity).getResultCode());

        shadowOf(activity).receiveResult(result, 7778, null);
        RadioButton right = answer(pager, 0, 1, "パン");
        RadioButton wrong = answer(pager, 0, 1, "ごはん");
        // In review, the right answer is checked and coloured green, while the wrong answer that
        // was picked turns red.
        assertTrue(right.isChecked());
        assertEquals(ContextCompat.getColor(activity, R.color.green), right.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.red), wrong.getCurrentTextColor());
    }

    @Test
    public void aTestWithoutParagraphsHasAPageAQuestionAndAsksForEveryAnswer() {
        // Subscribing first; test 201 is in category 1.
        subscribe();
        Intent intent = openTest(1, 0);
        assertEquals(201, intent.getIntExtra("id", 0));
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        ViewPager pager = pages(activity);
        assertEquals(2, pager.getAdapter().getCount());
        // Only page 1 is answered. Both Next presses on page 0 show the toast and leave the pager
        // there, so a later page's answer doesn't let an unanswered one pass.
        answer(pager, 1, 0, "へ").performClick();
        activity.findViewById(R.id.imgNext).performClick();
        activity.findViewById(R.id.imgNext).performClick();
        assertEquals("Please answer all the questions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());

        answer(pager, 0, 0, "を").performClick();
        activity.findViewById(R.id.imgNext).performClick();
        activity.findViewById(R.id.imgNext).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        View screen = Robolectric.buildActivity(AnswerResultActivity.class, result).setup().get().getWindow().getDecorView();
        assertEquals("2", text(screen, R.id.txvRight));
        // Both answers right: 2 of 2 gives 100%.
        assertEquals("100%", screen.findViewById(R.id.prwResult).getContentDescription());
    }

    @Test
    public void aQuestionShowsItsImageOrItsAudio() {
        subscribe();
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, openTest(0, 1)).setup().get();
        ViewPager pager = pages(activity);
        // Moving to page 1 and idling makes sure the views of both page fragments exist before
        // they are read.
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View picture = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(0).getView();
        View listening = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(1).getView();
        assertEquals(View.VISIBLE, picture.findViewById(R.id.imgQuestion).getVisibility());
        // A picture question hides the audio bar, and a listening question hides the picture.
        assertEquals(View.GONE, picture.findViewById(R.id.llAudio).getVisibility());
        assertEquals(View.GONE, listening.findViewById(R.id.imgQuestion).getVisibility());
        assertEquals(View.VISIBLE, listening.findViewById(R.id.llAudio).getVisibility());
    }

    /**
     * Lays the list out as a screen of rows and scrolls it from its top to its end.
     */
    private static void scrollToEnd(RecyclerView list) {
        // Fixed at 600 px high, the list shows only some of its 25 rows. Scrolling by far more
        // than its height reaches the last row, which is where the test expects the next page to
        // be asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.scrollToPosition(0);
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
    }

    @Test
    public void aPageOfTestsThatFailsIsAskedForAgainOnTheNextScroll() throws IOException {
        RecyclerView list = openTests(1).findViewById(R.id.rvSubTestCategory);
        // 25 rows are exactly one full page, so the list can have more to fetch.
        assertEquals(25, list.getAdapter().getItemCount());
        // Lets replies still on the way arrive before the server is taken down, so none of them
        // fails against the gateway.
        idleAWhile();
        breakGateway();
        // The gateway's 502 HTML page makes the next-page request fail, and that shows the
        // server-down dialog.
        assertEquals(SERVER_DOWN, messageShownAfter(() -> scrollToEnd(list)));
        // Restarts the server within the test. The later @After call then finds no gateway and
        // does nothing.
        mendGateway();
        scrollToEnd(list);
        // 27 = 25 + 2 rows from page two, so the failed page was asked for again rather than
        // skipped.
        waitFor(() -> list.getAdapter().getItemCount() == 27);
    }

    @Test
    public void questionsThatFailToLoadShowTheDialogAndNextWaitsForThem() throws IOException {
        // The intent is taken while the server is up, so QuestionsActivity can be built after the
        // server goes down.
        Intent intent = openTest(0, 0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.blog_recycler)).getAdapter() != null);
        breakGateway();
        assertEquals(SERVER_DOWN, messageShownAfter(() -> main.openFragment(MainActivity.TESTS)));
        ActivityController<QuestionsActivity> questions = Robolectric.buildActivity(QuestionsActivity.class, intent);
        // setup runs onCreate, whose questions request fails with the same dialog.
        assertEquals(SERVER_DOWN, messageShownAfter(questions::setup));
        questions.get().findViewById(R.id.imgNext).performClick();
        // With no questions loaded, Next starts no result screen.
        assertNull(shadowOf(questions.get()).getNextStartedActivity());
    }

    @Test
    public void audioLoadsWithoutHoldingTheScreenPlaysAgainAfterItsEndAndIsReleased() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every player made is recorded. EMULATE makes calls in a wrong player state behave as on
        // a device instead of throwing in the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        // The audio lasts 3000 ms and takes 200 ms to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost:18089/media/mizu.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 200));
        subscribe();
        ActivityController<QuestionsActivity> questions = Robolectric.buildActivity(QuestionsActivity.class, openTest(0, 1)).setup();
        ViewPager pager = pages(questions.get());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View play = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(1).getView().findViewById(R.id.imgPlayPause);
        long tapped = SystemClock.uptimeMillis();
        play.performClick();
        play.performClick();
        // The clock hasn't moved, so the taps returned without waiting for the audio to prepare.
        assertEquals(tapped, SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After the 200 ms of preparing, the first player is playing, despite the second tap made
        // while it prepared.
        assertTrue(players.get(0).isPlaying());
        play.performClick();
        assertFalse(players.get(0).isPlaying());
        play.performClick();
        assertTrue(players.get(0).isPlaying());

        // 3500 ms runs past the 3000 ms end of the audio.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A tap after the end plays again, checked on the newest player made.
        MediaPlayer again = players.get(players.size() - 1);
        assertTrue(again.isPlaying());
        questions.pause().stop().destroy();
        // Destroying the activity leaves that player in the END state, the state a released
        // MediaPlayer reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());
    }
}
