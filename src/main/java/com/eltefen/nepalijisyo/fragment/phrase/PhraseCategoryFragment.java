/*
 * Shows the phrase categories. Each time the view is created, it binds the RecyclerView, titles
 * the activity and has a new PhasePresenterImpl request the categories. The categories arrive
 * later through setPhraseCategory and are shown by a fresh PhraseCategoryAdapter. The presenter is
 * detached in onDestroyView. The progress and error callbacks do nothing.
 */
package com.eltefen.nepalijisyo.fragment.phrase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.PhraseCategoryAdapter;
import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;

import java.util.List;

public class PhraseCategoryFragment extends Fragment implements PhraseCategoryApiInterface.PhraseCategoryView {

    @BindView(R.id.phrase_recycler)
    RecyclerView phraseRecycler;
    PhraseCategoryAdapter phraseAdapter;
    PhasePresenterImpl phasePresenter;

    public PhraseCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phrase_category, container, false);
        ButterKnife.bind(this, view);
        getActivity().setTitle("Phrase");
        // The presenter is kept until the view goes. It passes itself to the model as the
        // listener, and the model's callback delivers the result through it.
        phasePresenter = new PhasePresenterImpl(this, getActivity());
        phasePresenter.getPhraseCategory();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        phraseRecycler.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the presenter would still reach this fragment when the response arrives
        // and would install an adapter on a view that is no longer shown.
        phasePresenter.onDestroyView();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setPhraseCategory(List<PhraseCategory> phraseCategory) {
        // Each delivery replaces the adapter instead of updating the old one, so the list shows
        // exactly the latest result.
        phraseAdapter = new PhraseCategoryAdapter(getContext(), phraseCategory);
        phraseRecycler.setAdapter(phraseAdapter);
    }

    /**
     * PhraseCategoryModel reports its failures as dialogs of its own and never calls the
     * listener's onError, so this is not reached from that path.
     */
    @Override
    public void onError(String message) {

    }
}
