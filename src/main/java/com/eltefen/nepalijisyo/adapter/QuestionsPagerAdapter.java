/*
 * Builds one QuestionsFragment per title in the constructor and hands them to a pager by position.
 * When paragraphs are present, questions are grouped under the paragraph whose id matches their
 * paragraph field, and page i gets the i-th paragraph text with its group. Otherwise page i gets
 * only the i-th question, along with that question's paragraph, image and audio strings. Page
 * count and titles come from titleList, so titleList drives the indexing into every other list.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltefen.nepalijisyo.activity.TestSubCategory.QuestionsFragment;
import com.eltefen.nepalijisyo.pojo.test.Paragraphs;
import com.eltefen.nepalijisyo.pojo.test.Questions;

import java.util.ArrayList;
import java.util.List;

public class QuestionsPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = QuestionsPagerAdapter.class.getSimpleName();
    /**
     * Filled once by setupQuestionFragment in title order; getItem returns these same instances
     * rather than creating new ones.
     */
    public List<QuestionsFragment> questionFragmentList = new ArrayList<>();

    /**
     * Paragraph texts in paragraphsList order, rebuilt for each title; stays null when
     * paragraphsList is empty.
     */
    ArrayList<String> strParagraphList;

    ArrayList<String> titleList;
    List<Questions> allQuestionsList;
    ArrayList<Paragraphs> paragraphsList;


    public QuestionsPagerAdapter(FragmentManager fm, ArrayList<String> tList,ArrayList<Paragraphs> paragraphs, List<Questions> allQuestionsList, Context context) {
        super(fm);
        this.titleList = tList;
        this.allQuestionsList = allQuestionsList;
        this.paragraphsList = paragraphs;
        setupQuestionFragment();
    }


    @Override
    public int getCount() {
        // titleList must not be null; its size sets both the page count and how many fragments
        // setupQuestionFragment creates.
        return titleList.size();
    }

    @Override
    public Fragment getItem(int position) {
        Log.e(TAG, "getItem::" + position);
        return questionFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Log.e("getPageTitle", "getPageTitle::" + position);
        // A title "2" yields the page title "Questions 2".
        return "Questions " + titleList.get(position);
    }

    /**
     * For each title index i, the paragraph branch regroups every question and then takes the i-th
     * paragraph and group, so paragraphsList needs at least as many entries as titleList whenever
     * there are questions.
     */
    private void setupQuestionFragment() {
        for (int i = 0; i < titleList.size(); i++) {
            Bundle bundle;
            ArrayList<Questions> singlePositionQuestionsList = new ArrayList<>();
            ArrayList<ArrayList<Questions>> questionsList = new ArrayList<>();
            ArrayList<String >strings = new ArrayList<>();
            ArrayList<String> questionsPositionList = new ArrayList<>();
            // An empty paragraphsList switches to one-question-per-page mode.
            if (!paragraphsList.isEmpty()){
                strParagraphList = new ArrayList<>();
                for(Paragraphs paragraph : paragraphsList){
                    // With no questions at all, no groups are added, strParagraphList stays empty,
                    // and the page gets a fragment with no arguments.
                    if (!allQuestionsList.isEmpty()){
                        ArrayList<Questions> questionArrayList = new ArrayList<>();
                        for(Questions questionsQuestion : allQuestionsList){
                            // Each question's paragraph field must parse as an integer; for
                            // example, paragraph id 7 collects every question whose paragraph is
                            // "7".
                            if (paragraph.getId() == Integer.parseInt(questionsQuestion.getParagraph())){
                                //attach questions which have similar paragraph id.
                                questionArrayList.add(questionsQuestion);
                                questionsPositionList.add(questionsQuestion.getPosition());
                            }
                        }
                        // Groups and texts are added in step, even when a group is empty, so
                        // questionsList.get(i) always matches strParagraphList.get(i).
                        questionsList.add(questionArrayList);
                        strParagraphList.add(paragraph.getContent());
                    }
                }
                if (strParagraphList!=null && strParagraphList.size()>0){
                    bundle = new Bundle();
                    bundle.putString("paragraphs",strParagraphList.get(i));
                    // Paragraph pages send empty image and audio strings.
                    bundle.putString("image","");
                    bundle.putString("audio","");
                    bundle.putSerializable("questions",questionsList.get(i));

                    QuestionsFragment questionFragment = new QuestionsFragment();
                    questionFragment.setArguments(bundle);
                    questionFragmentList.add(questionFragment);
                }else {
                    // This fragment gets no arguments bundle.
                    QuestionsFragment questionFragment = new QuestionsFragment();
                    questionFragmentList.add(questionFragment);
                }
            }else {
                // In this mode titleList and allQuestionsList are indexed together, so
                // allQuestionsList needs at least as many entries as titleList.
                singlePositionQuestionsList.add(allQuestionsList.get(i));
                Log.e("getItem", "getParagraph::" + allQuestionsList.get(i).getParagraph());

                bundle = new Bundle();
                // Here the question's own paragraph string is sent as the page text, together with
                // its image and audio.
                bundle.putString("paragraphs",allQuestionsList.get(i).getParagraph());
                bundle.putString("image",allQuestionsList.get(i).getImage());
                bundle.putString("audio",allQuestionsList.get(i).getAudio());
                // The list holds just this one question; for example, title index 2 yields a page
                // for allQuestionsList.get(2) only.
                bundle.putSerializable("questions",singlePositionQuestionsList);
                QuestionsFragment questionFragment = new QuestionsFragment();
                questionFragment.setArguments(bundle);
                questionFragmentList.add(questionFragment);
            }
        }
    }


}
