/*
 * Shows a bottom sheet that offers three subscription plans. After the layout is inflated and
 * bound, onViewCreated checks PreferenceUtils and either dims and disables every plan card and
 * shows a thank-you line, or restores them. A tap on an enabled card passes that card's plan
 * string to MainActivity.subscribe.
 */
package com.eltefen.nepalijisyo.fragment.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PremiumFragment extends BottomSheetDialogFragment {

    @BindView(R.id.txvSubscribe)
    TextView txvSubscribe;
    @BindView(R.id.mcvMonthly)
    CardView mcvMonthly;
    @BindView(R.id.mcvBiYearly)
    CardView mcvBiYearly;
    @BindView(R.id.mcvYearly)
    CardView mcvYearly;
    @BindView(R.id.txvThankYou)
    TextView txvThankYou;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only so the inflated root gets matching layout parameters; with
        // attachToRoot false, attaching is left to the fragment machinery.
        View rootView = inflater.inflate(R.layout.fragment_premium, container, false);
        // Fills the @BindView fields and wires the @OnClick methods; it has to run before
        // onViewCreated, which reads those fields.
        ButterKnife.bind(this, rootView);
        // The title changes only when the arguments hold a non-null "title" string; with no
        // arguments the host keeps its current title.
        if (getArguments() != null && getArguments().getString("title") != null) {
            String title = getArguments().getString("title");
            getActivity().setTitle(title);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each branch sets alpha, enabled state and visibility on all five views, so the result
        // never depends on the layout's defaults. When subscribed, the views are at half opacity
        // and the cards are disabled, so they no longer respond to taps. When not subscribed, they
        // are at full opacity and the thank-you line is GONE, so it takes no space.
        if (PreferenceUtils.isSubscribed(getContext())) {
            txvSubscribe.setAlpha(0.5f);
            mcvMonthly.setAlpha(0.5f);
            mcvMonthly.setEnabled(false);
            mcvBiYearly.setAlpha(0.5f);
            mcvBiYearly.setEnabled(false);
            mcvYearly.setAlpha(0.5f);
            mcvYearly.setEnabled(false);
            txvThankYou.setVisibility(View.VISIBLE);
        } else {
            txvSubscribe.setAlpha(1f);
            mcvMonthly.setAlpha(1f);
            mcvMonthly.setEnabled(true);
            mcvBiYearly.setAlpha(1f);
            mcvBiYearly.setEnabled(true);
            mcvYearly.setAlpha(1f);
            mcvYearly.setEnabled(true);
            txvThankYou.setVisibility(View.GONE);
        }
    }

    /**
     * The plan string reaches MainActivity only when the host is a MainActivity; in any other
     * host, or when detached (getActivity returns null, so instanceof is false), the tap does
     * nothing.
     */
    @OnClick(R.id.mcvMonthly)
    public void onMonthlyClicked() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).subscribe("subs_monthly");
        }
    }

    /**
     * Same host check as onMonthlyClicked, with the bi-yearly plan string.
     */
    @OnClick(R.id.mcvBiYearly)
    public void onBiYearlyClicked() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).subscribe("subs_bi_yearly");
        }
    }

    /**
     * Same host check as onMonthlyClicked, with the yearly plan string.
     */
    @OnClick(R.id.mcvYearly)
    public void onYearlyClicked() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).subscribe("subs_yearly");
        }
    }

}
