/*
 * Runs a question test screen. The id and title come from the launching intent, a presenter
 * fetches the question data, and setTabsPager builds ViewPager pages with one QuestionsFragment
 * each. The Next arrow steps through the pages. On the last page it checks that every question was
 * answered, then scores them and opens AnswerResultActivity with request code 7777. A return with
 * result code 7778 switches every fragment into answer-showing mode; page changes release the
 * audio of the page being left.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.AnswerResultActivity;
import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.adapter.QuestionsPagerAdapter;
import com.eltefen.nepalijisyo.model.AnswerResult;
import com.eltefen.nepalijisyo.pojo.test.Answers;
import com.eltefen.nepalijisyo.pojo.test.Paragraphs;
import com.eltefen.nepalijisyo.pojo.test.Questions;
import com.eltefen.nepalijisyo.pojo.test.QuestionsData;
import com.eltefen.nepalijisyo.pojo.test.QuestionsResponse;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionsActivity extends AppCompatActivity implements QuestionsApiInterface.QuestionsView {
    private static final String TAG = QuestionsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabsQuestions)
    PagerSlidingTabStrip tabsQuestions;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imgNext)
    ImageView imgNext;

    /**
     * Index of the page shown now, kept in step by onPageSelected and read by the Next arrow.
     */
    private int currentPosition = 0;
    private int questionsId;
    /**
     * Page count set by setTabsPager; it stays 0 until data arrives, so before that the Next arrow
     * falls through to checkAllQuestionsAnswered.
     */
    private int viewPagerChildCount;

    @BindView(R.id.moAdView)
    MoPubView moAdView;

    /**
     * Null until setTabsPager runs, then the fragments in page order; the answer check, scoring
     * and answer display all walk this list.
     */
    private List<QuestionsFragment> questionFragmentList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        // Binding must come before toolbar, viewPager or imgNext are used below.
        ButterKnife.bind(this);

        loadNativeAd();

        setSupportActionBar(toolbar);
        // Falls back to 0 when the intent carries no "id" extra.
        questionsId = getIntent().getIntExtra("id", 0);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_keyboard_backspace_black_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        makeNetworkCall();
        // Example: with 3 pages and currentPosition 1, a tap moves to page 2; on page 2, 2 + 1 is
        // not below 3, so the tap runs the answer check instead.
        imgNext.setOnClickListener(v -> {
            if (viewPagerChildCount > 0 && currentPosition + 1 < viewPagerChildCount) {
                viewPager.setCurrentItem(currentPosition + 1, true);
            } else {
                //check all the questions are answered or not
                checkAllQuestionsAnswered();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((QuestionsFragment) viewPager.getAdapter().instantiateItem(viewPager, currentPosition)).releaseMediaPlayer();
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7777 matches the request code used in showAnswerResult, so only a return from the result
        // screen with result code 7778 reveals the answers.
        if (requestCode == 7777 && resultCode == 7778) {
            showAnswers();
        }
    }


    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void navigateBack() {
        // When this screen is alone in its task, MainActivity is started before finishing so that
        // back does not leave the app.
        if (isTaskRoot()) {
            startActivity(new Intent(QuestionsActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }

    }


    private void makeNetworkCall() {
        // The activity is passed both as context and as the QuestionsView it implements, with the
        // id read from the intent.
        QuestionsPresenterImpl presenter = new QuestionsPresenterImpl(this, this, questionsId);
        presenter.getQuestionsData();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void setQuestionsData(QuestionsResponse questionsData) {
        if (questionsData.getData() != null) {
            setTabsPager(questionsData.getData());
        }
    }

    @Override
    public void onError(String message) {
    }

    /**
     * Builds one page per paragraph, or one per question when there are no paragraphs. Example:
     * paragraphs 3 and 5 with questions whose paragraph fields are "3", "3", "5" and positions
     * "1", "2", "4" give page labels "1,2" and "4", two pages, and questionsLst holding all three
     * questions. With no paragraphs, four questions give four pages.
     */
    private void setTabsPager(QuestionsData data) {
        ArrayList<String> positions = new ArrayList<>();
        ArrayList<Paragraphs> paragraphsList = (ArrayList<Paragraphs>) data.getParagraphs();
        List<Questions> questionsArrayList = data.getQuestions();
        QuestionsPagerAdapter questionsPagerAdapter;
        questionFragmentList = new ArrayList<>();
        ArrayList<String> positionLst = new ArrayList<>();
        ArrayList<Questions> questionsLst = new ArrayList<>();
        if (!paragraphsList.isEmpty()) {
            for (Paragraphs paragraphs : paragraphsList) {
                positionLst = new ArrayList<String>();
                if (!questionsArrayList.isEmpty()) {
                    for (Questions questions : questionsArrayList) {
                        if (questions.getParagraph() != null) {
                            // The paragraph field must be a numeric string, or Integer.parseInt
                            // throws NumberFormatException; questions with a null paragraph are
                            // skipped.
                            if (paragraphs.getId() == Integer.parseInt(questions.getParagraph())) {
                                questionsLst.add(questions);
                                positionLst.add(questions.getPosition());
                            }
                        }
                    }
                    // A label is only added when the question list is non-empty, so paragraphs
                    // without questions leave the page count at 0.
                    positions.add(TextUtils.join(",", positionLst));
                }

            }
            viewPagerChildCount = positions.size();
            questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager(), positions, paragraphsList, questionsLst, this);
            questionFragmentList.addAll(questionsPagerAdapter.questionFragmentList);
        } else {
            for (Questions questions : questionsArrayList) {
                positionLst.add(questions.getPosition());
                questionsLst.add(questions);
            }
            viewPagerChildCount = questionsLst.size();
            questionsPagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager(), positionLst, paragraphsList, questionsLst, this);
            questionFragmentList.addAll(questionsPagerAdapter.questionFragmentList);
        }
        viewPager.setAdapter(questionsPagerAdapter);
        tabsQuestions.setViewPager(viewPager);
    }


    private void loadNativeAd() {
        // Ads are requested only for users who are not subscribed.
        if (!PreferenceUtils.isSubscribed(this)) {
            Map<String, String> mediationSettings = new HashMap<>();
            SdkConfiguration.Builder builder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID")
                    .withMediatedNetworkConfiguration(FacebookAdapterConfiguration.class.getName(), mediationSettings);
            // The ad unit is set and loaded inside the initialization callback, so the request
            // waits until the SDK is ready.
            MoPub.initializeSdk(this, builder.build(), () -> {
                moAdView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
                moAdView.loadAd();

            });

        }

    }

    private void checkAllQuestionsAnswered() {
        // Nothing to check before the questions have loaded.
        if (questionFragmentList == null) {
            return;
        }
        int notSelectedQuestionsFragmentIndex = -1;
        // Stops at the first fragment with an unanswered question, so the pager jumps to the
        // earliest such page.
        for (int i = 0; i < questionFragmentList.size(); i++) {
            if (questionFragmentList.get(i).getFragmentIfQuestionNotAnswered() != null) {
                notSelectedQuestionsFragmentIndex = i;
                break;
            }
        }

        if (notSelectedQuestionsFragmentIndex != -1) {
            Toast.makeText(this, "Please answer all the questions", Toast.LENGTH_SHORT).show();
            viewPager.setCurrentItem(notSelectedQuestionsFragmentIndex, true);
        } else {
            showAnswerResult();
        }

    }

    /**
     * Scores each question on every page. It finds the answer flagged correct and the one flagged
     * selected, and counts the question as correct when both are the same object. Example: 5
     * questions with 3 matches give AnswerResult(5, 3, 2).
     */
    private void showAnswerResult() {
        Answers correctAnswer;
        Answers mySelectedAnswer;
        List<Answers> answersList;
        int correctAnswerCount = 0;
        int wrongAnswerCount = 0;
        int totalQuestionCount = 0;
        Intent intent = new Intent(QuestionsActivity.this, AnswerResultActivity.class);

        for (int i = 0; i < questionFragmentList.size(); i++) {
            for (int j = 0; j < questionFragmentList.get(i).questionsArrayList.size(); j++) {
                // If reading a question's answers throws, the question is scored against an empty
                // list.
                try {
                    answersList = questionFragmentList.get(i).questionsArrayList.get(j).getAnswers();
                } catch (Exception e) {
                    answersList = new ArrayList<>();
                }
                correctAnswer = null;
                mySelectedAnswer = null;
                for (int k = 0; k < answersList.size(); k++) {
                    if (answersList.get(k).getCorrect()) {
                        correctAnswer = answersList.get(k);
                    }
                    if (answersList.get(k).isSelected()) {
                        mySelectedAnswer = answersList.get(k);
                    }
                }
                if (correctAnswer == mySelectedAnswer) {
                    correctAnswerCount++;
                } else {
                    wrongAnswerCount++;
                }
                totalQuestionCount++;

            }
        }


        intent.putExtra("answerResult", new AnswerResult(totalQuestionCount, correctAnswerCount, wrongAnswerCount));
        startActivityForResult(intent, 7777);
    }


    /**
     * Flags every answer on every page to show its result, refreshes each page's list, and returns
     * to the first page without animation. Expects questionFragmentList to be filled already.
     */
    private void showAnswers() {
        for (int i = 0; i < questionFragmentList.size(); i++) {
            for (int j = 0; j < questionFragmentList.get(i).questionsArrayList.size(); j++) {
                for (int k = 0; k < questionFragmentList.get(i).questionsArrayList.get(j).getAnswers().size(); k++) {
                    questionFragmentList.get(i).questionsArrayList.get(j).getAnswers().get(k).setShowAnswer(true);
                }
            }
            questionFragmentList.get(i).questionsAdapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);


    }


}
