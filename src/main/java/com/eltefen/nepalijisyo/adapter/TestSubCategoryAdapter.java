/*
 * Shows test subcategories in a RecyclerView, inflating each row from the caller's layout id and
 * painting rows in alternating colors. Tapping a row opens QuestionsActivity with that item's id
 * and the adapter-wide title. The tap first goes through a gate when PreferenceUtils.isSubscribed
 * and NepaliJisho.isInterstitialAdShown both return false: an unlock dialog, then a loading dialog
 * and InterstitialUtils.showAd. The callback passed to showAd stores the current time in
 * NepaliJisho, and that keeps the gate closed for later taps until the throttle window has passed.
 */
package com.eltefen.nepalijisyo.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.TestSubCategory.QuestionsActivity;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.pojo.test.TestSubCategoryData;
import com.eltefen.nepalijisyo.utility.DialogUtils;
import com.eltefen.nepalijisyo.utility.InterstitialUtils;
import com.eltefen.nepalijisyo.utility.PreferenceUtils;
import com.eltefen.nepalijisyo.utility.ProgressDialogHelper;
import com.eltefen.nepalijisyo.viewHolder.BaseViewHolder;

import java.util.List;

public class TestSubCategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TestSubCategoryData> dataArrayList;
    private Context context;
    private Activity activity;
    /**
     * Layout resource for every row, chosen by the caller; it must contain tvTitle, imgArrow,
     * llContent and cardViewContent, or ViewHolder binding fails.
     */
    int layout;
    /**
     * Sent as the "name" extra on every launch, whichever row is tapped.
     */
    String title;

    public TestSubCategoryAdapter(Context context, Activity activity, List<TestSubCategoryData> dataArrayList, int layout, String title) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        this.activity = activity;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still gives the row its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        populateContent(holder, position);
    }


    @Override
    public int getItemCount() {
        return this.dataArrayList.size();
    }

    private void populateContent(BaseViewHolder holder, Integer position) {
        // The cast holds only because onCreateViewHolder always returns this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        TestSubCategoryData data = dataArrayList.get(position);
        viewHolder.tvTitle.setText(data.getTitle());
        // Even positions (0, 2, 4…) get the primary background with white text, and odd ones get
        // grey with textColor. Both branches set both colors, so a recycled holder never keeps the
        // previous row's scheme.
        if (position%2 == 0) {
            viewHolder.cardViewContent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary)));
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.cardViewContent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.grey)));
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        }

        // Each bind replaces the listener, so a recycled row opens the item it shows now.
        viewHolder.v.setOnClickListener(view -> {
            if (!PreferenceUtils.isSubscribed(context) && !NepaliJisho.isInterstitialAdShown()) {
                DialogUtils.showUnlockSectionDialog(context, () -> {
                    ProgressDialog dialog = new ProgressDialogHelper(context).show(context.getString(R.string.loading));
                    InterstitialUtils.showAd(activity, () -> {
                        // Recording the time opens the throttle window: with the 900000 ms limit,
                        // taps in the next 15 minutes skip the gate.
                        NepaliJisho.lastShownInterstitialAd = System.currentTimeMillis();
                        // The loading dialog is closed before navigating, so it is not left over
                        // the new screen.
                        dialog.dismiss();
                        navigateToQuestions(dataArrayList.get(position));
                    });
                });
            } else {
                navigateToQuestions(dataArrayList.get(position));
            }
        });
    }

    private void navigateToQuestions(TestSubCategoryData data) {
        Log.e("=========","id--------" + data.getId());
        Intent i = new Intent(context, QuestionsActivity.class);
        // The extras are keyed "id" and "name"; whatever reads this intent must use the same keys.
        i.putExtra("id",data.getId());
        i.putExtra("name",title);
        context.startActivity(i);
    }

    /**
     * Holds the bound row views, plus v, the row root, so the click listener covers the whole row.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.llContent)
        RelativeLayout llContent;
        @BindView(R.id.cardViewContent)
        CardView cardViewContent;

        View v;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }
    }
}
