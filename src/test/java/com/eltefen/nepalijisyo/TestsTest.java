package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TestsTest extends ServerTest {

    private static Intent openTest(int category, int test) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.openFragment(MainActivity.TESTS);
        RecyclerView categories = (RecyclerView) shownFragment(main).getView();
        waitFor(() -> categories.getAdapter() != null);
        row(categories, category).performClick();
        TestSubCategoryActivity tests = Robolectric.buildActivity(TestSubCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = tests.findViewById(R.id.rvSubTestCategory);
        waitFor(() -> list.getAdapter() != null);
        row(list, test).performClick();
        if (latestDialog() != null) {
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> shadowOf(tests).peekNextStartedActivity() != null);
        return shadowOf(tests).getNextStartedActivity();
    }

    private static ViewPager pages(QuestionsActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        return pager;
    }

    /**
     * The answer buttons of the questions on that page.
     */
    private static RadioButton answer(ViewPager pager, int page, int question, String answer) {
        View view = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(page).getView();
        RecyclerView answers = row(view.findViewById(R.id.rvQuestions), question).findViewById(R.id.rvAnswers);
        for (int i = 0; i < answers.getAdapter().getItemCount(); i++) {
            RadioButton button = row(answers, i).findViewById(R.id.rbAnswer);
            if (button.getText().toString().equals(answer)) {
                return button;
            }
        }
        throw new AssertionError(answer);
    }

    @Test
    public void aTestWithParagraphsIsAnsweredThroughToTheResult() {
        Intent intent = openTest(0, 0);
        assertEquals(101, intent.getIntExtra("id", 0));
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        ViewPager pager = pages(activity);
        assertEquals(2, pager.getAdapter().getCount());
        answer(pager, 0, 0, "7じ").performClick();
        answer(pager, 0, 1, "ごはん").performClick();
        activity.findViewById(R.id.imgNext).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertNull(ShadowToast.getTextOfLatestToast());
        answer(pager, 1, 0, "あめ").performClick();
        activity.findViewById(R.id.imgNext).performClick();

        Intent result = shadowOf(activity).getNextStartedActivity();
        AnswerResultActivity resultActivity = Robolectric.buildActivity(AnswerResultActivity.class, result).setup().get();
        View screen = resultActivity.getWindow().getDecorView();
        assertEquals("3", text(screen, R.id.txvTotalQuestions));
        assertEquals("2", text(screen, R.id.txvRight));
        assertEquals("1", text(screen, R.id.txvWrong));
        assertEquals("67%", screen.findViewById(R.id.prwResult).getContentDescription());
        screen.findViewById(R.id.btnCheckAnswer).performClick();
        assertEquals(7778, shadowOf(resultActivity).getResultCode());

        shadowOf(activity).receiveResult(result, 7778, null);
        RadioButton right = answer(pager, 0, 1, "パン");
        RadioButton wrong = answer(pager, 0, 1, "ごはん");
        assertTrue(right.isChecked());
        assertEquals(ContextCompat.getColor(activity, R.color.green), right.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.red), wrong.getCurrentTextColor());
    }

    @Test
    public void aTestWithoutParagraphsHasAPageAQuestionAndAsksForEveryAnswer() {
        subscribe();
        Intent intent = openTest(1, 0);
        assertEquals(201, intent.getIntExtra("id", 0));
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        ViewPager pager = pages(activity);
        assertEquals(2, pager.getAdapter().getCount());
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
        assertEquals("100%", screen.findViewById(R.id.prwResult).getContentDescription());
    }

    @Test
    public void aQuestionShowsItsImageOrItsAudio() {
        subscribe();
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, openTest(0, 1)).setup().get();
        ViewPager pager = pages(activity);
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View picture = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(0).getView();
        View listening = ((QuestionsPagerAdapter) pager.getAdapter()).questionFragmentList.get(1).getView();
        assertEquals(View.VISIBLE, picture.findViewById(R.id.imgQuestion).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.llAudio).getVisibility());
        assertEquals(View.GONE, listening.findViewById(R.id.imgQuestion).getVisibility());
        assertEquals(View.VISIBLE, listening.findViewById(R.id.llAudio).getVisibility());
    }
}
