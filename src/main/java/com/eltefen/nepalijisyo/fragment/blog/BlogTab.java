/*
 * Shows blog or video categories as swipeable tabs and gates certain levels behind an ad. The
 * category, isVideo flag and title arguments drive a presenter request, and the resulting list
 * fills the ViewPager and tab strip. When a tab is selected, showAlertLock reads a stored flag for
 * Grammar, Vocabulary or Kanji at levels N1 to N3. It records the level in subCategoryTitle, which
 * unlockCategory later reads. A locked level prompts for an ad unless the user is subscribed or an
 * interstitial was already shown, and finishing the ad stores the unlock flag as 1.
 */
package com.eltefen.nepalijisyo.fragment.blog;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.BlogPagerAdapter;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.fragment.home.BlogCategoryPresenterImpl;
import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;
import com.eltefen.nepalijisyo.utility.InterstitialUtils;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.eltefen.nepalijisyo.utility.Preferences;
import com.eltefen.nepalijisyo.utility.ProgressDialogHelper;

import java.util.List;

public class BlogTab extends Fragment implements BlogCategoryApiInterface.BlogCategoryView {
    private static final String TAG = BlogTab.class.getSimpleName();
    ViewPager viewPager;
    PagerSlidingTabStrip tabsStrip;
    String category;
    private Boolean isVideo;
    String title;
    BlogCategoryPresenterImpl blogCategoryPresenter;
    /**
     * Kept as a field so the positive button's listener, set after show(), can dismiss this
     * dialog.
     */
    private AlertDialog dialog;
    /**
     * Holds "N1", "N2" or "N3" as set by showAlertLock, and stays "" until a match. unlockCategory
     * reads it, possibly only after the ad finishes, so it must be set before showAlertDialog
     * runs.
     */
    private String subCategoryTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_tab, container, false);
        viewPager = view.findViewById(R.id.viewpagergenre);

        // getArguments() must be non-null here. A missing isVideo defaults to false, but title
        // must be present because showAlertLock switches on it, and switching on a null String
        // throws NullPointerException.
        category = getArguments().getString("category");
        isVideo = getArguments().getBoolean("isVideo", false);
        title = getArguments().getString("title");
        tabsStrip = view.findViewById(R.id.tabsgenre);
        getActivity().setTitle(title);

        // The request starts when the view is created, and its list comes back through
        // setBlogCategoryData.
        makeNetworkCall();

        return view;
    }

    private void makeNetworkCall() {
        // The presenter is built again each time the view is created; category is fixed at
        // construction, while isVideo is passed with each request.
        blogCategoryPresenter = new BlogCategoryPresenterImpl(this, getContext(), category);
        blogCategoryPresenter.getBlogCategoryData(isVideo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is created in onCreateView, so it is non-null by the time the view is torn
        // down.
        blogCategoryPresenter.onDestroyView();
    }

    @Override
    public void setBlogCategoryData(final List<BlogCategory> blogCategoryList) {
        try {
            // If building the adapter throws, the exception is dropped and the tab strip below is
            // still bound to the pager.
            viewPager.setAdapter(new BlogPagerAdapter(getFragmentManager(), blogCategoryList, isVideo));

        } catch (Exception ex) {
        }

        tabsStrip.setViewPager(viewPager);
        // Page positions index the same list given to the adapter; selecting tab 2 checks
        // blogCategoryList.get(2).getName().
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showAlertLock(title, blogCategoryList.get(position).getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }


    @Override
    public void onError(String error) {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }


    /**
     * When the user is subscribed, or NepaliJisho reports an interstitial already shown, the level
     * is unlocked and stored at once, so later selections skip the check. Otherwise the user gets
     * a dialog that cannot be cancelled by tapping outside it.
     */
    private void showAlertDialog() {
        if (PreferenceUtils.isSubscribed(getContext()) || NepaliJisho.isInterstitialAdShown()) {
            unlockCategory(title, subCategoryTitle);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Watch the ad to unlock this section");
        builder.setCancelable(false);
        // The real click handling is set on the button after the dialog is shown.
        builder.setPositiveButton(R.string.text_ok, (dialog, which) -> {
        });
        // Cancelling moves back to the first tab, leaving the level locked.
        builder.setNegativeButton(R.string.text_cancel, (dialog, which) -> {
            dialog.dismiss();
            viewPager.setCurrentItem(0);
        });
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            showAd();
            dialog.dismiss();
        });
    }

    /**
     * A progress dialog covers the wait until the ad callback runs.
     */
    private void showAd() {
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(getContext());
        ProgressDialog progressDialog = progressDialogHelper.show(getString(R.string.loading_ad));
        InterstitialUtils.showAd(getActivity(), () -> {
            // The callback stores the time of this ad and then unlocks the level that was held in
            // subCategoryTitle when the dialog opened.
            NepaliJisho.lastShownInterstitialAd = System.currentTimeMillis();
            progressDialog.dismiss();
            unlockCategory(title, subCategoryTitle);
        });
    }

    /**
     * A stored value of 0, which is also the default when unset, means locked and brings up the
     * dialog; any other value skips it. Grammar needs a subtitle of exactly "N1", "N2" or "N3",
     * ignoring case. Vocabulary and Kanji accept any subtitle containing the level,
     * case-sensitively, and check N1, then N2, then N3, so "Kanji N2" maps to KANJI_N2. Other
     * titles or subtitles leave subCategoryTitle unchanged.
     */
    private void showAlertLock(String title, String subTitle) {
        switch (title) {
            case "Grammar":
                if (subTitle.equalsIgnoreCase("N1")) {
                    subCategoryTitle = "N1";
                    int grammarN1Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.GRAMMAR_N1, 0);
                    if (grammarN1Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.equalsIgnoreCase("N2")) {
                    subCategoryTitle = "N2";
                    int grammarN2Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.GRAMMAR_N2, 0);
                    if (grammarN2Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.equalsIgnoreCase("N3")) {
                    subCategoryTitle = "N3";
                    int grammarN3Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.GRAMMAR_N3, 0);
                    if (grammarN3Unlocked == 0) {
                        showAlertDialog();
                    }
                }
                break;
            case "Vocabulary":
                if (subTitle.contains("N1")) {
                    subCategoryTitle = "N1";

                    int vocabN1Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.VOCABULARY_N1, 0);
                    if (vocabN1Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.contains("N2")) {
                    subCategoryTitle = "N2";

                    int vocabN2Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.VOCABULARY_N2, 0);
                    if (vocabN2Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.contains("N3")) {
                    subCategoryTitle = "N3";

                    int vocabN3Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.VOCABULARY_N3, 0);
                    if (vocabN3Unlocked == 0) {
                        showAlertDialog();
                    }
                }
                break;
            case "Kanji":
                if (subTitle.contains("N1")) {
                    subCategoryTitle = "N1";

                    int kanjiN1Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.KANJI_N1, 0);
                    if (kanjiN1Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.contains("N2")) {
                    subCategoryTitle = "N2";

                    int kanjiN2Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.KANJI_N2, 0);
                    if (kanjiN2Unlocked == 0) {
                        showAlertDialog();
                    }
                } else if (subTitle.contains("N3")) {
                    subCategoryTitle = "N3";

                    int kanjiN3Unlocked = (int) Preferences.getPreference(getActivity(), Preferences.KANJI_N3, 0);
                    if (kanjiN3Unlocked == 0) {
                        showAlertDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors the matching in showAlertLock, but receives a bare "N1" to "N3" from
     * subCategoryTitle, which both equalsIgnoreCase and contains accept. Writing 1 makes later
     * selections of that tab skip the dialog, while a subTitle of "" writes nothing.
     */
    private void unlockCategory(String title, String subTitle) {
        switch (title) {
            case "Grammar":
                if (subTitle.equalsIgnoreCase("N1")) {
                    Preferences.setPreference(getActivity(), Preferences.GRAMMAR_N1, 1);
                } else if (subTitle.equalsIgnoreCase("N2")) {
                    Preferences.setPreference(getActivity(), Preferences.GRAMMAR_N2, 1);
                } else if (subTitle.equalsIgnoreCase("N3")) {
                    Preferences.setPreference(getActivity(), Preferences.GRAMMAR_N3, 1);
                }
                break;
            case "Vocabulary":
                if (subTitle.contains("N1")) {
                    Preferences.setPreference(getActivity(), Preferences.VOCABULARY_N1, 1);
                } else if (subTitle.contains("N2")) {
                    Preferences.setPreference(getActivity(), Preferences.VOCABULARY_N2, 1);
                } else if (subTitle.contains("N3")) {
                    Preferences.setPreference(getActivity(), Preferences.VOCABULARY_N3, 1);
                }
                break;
            case "Kanji":
                if (subTitle.contains("N1")) {
                    Preferences.setPreference(getActivity(), Preferences.KANJI_N1, 1);
                } else if (subTitle.contains("N2")) {
                    Preferences.setPreference(getActivity(), Preferences.KANJI_N2, 1);
                } else if (subTitle.contains("N3")) {
                    Preferences.setPreference(getActivity(), Preferences.KANJI_N3, 1);
                }
                break;
            default:
                break;
        }
    }
}
