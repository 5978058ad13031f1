/*
 * Shows test categories as cards with alternating colours and opens TestSubCategoryActivity for
 * the tapped category. The caller chooses the layout resource, but every row is wrapped in this
 * adapter's own ViewHolder, so that layout must hold the four bound views. onBindViewHolder
 * forwards to populateContent, which casts the BaseViewHolder back to that ViewHolder.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.eltefen.nepalijisyo.activity.TestSubCategory.TestSubCategoryActivity;
import com.eltefen.nepalijisyo.pojo.test.TestChildrenModel;
import com.eltefen.nepalijisyo.viewHolder.BaseViewHolder;

import java.util.ArrayList;

public class TestCategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<TestChildrenModel> dataArrayList;
    private Context context;
    /**
     * The row layout used for every item; it must contain tvTitle, imgArrow, llContent and
     * cardViewContent.
     */
    int layout;

    public TestCategoryAdapter(Context context, ArrayList<TestChildrenModel> data, int layout) {

        this.dataArrayList = data;
        this.context = context;
        this.layout = layout;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        ViewHolder sampleViewHolder = new ViewHolder(item);
        return sampleViewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        populateContent(holder,position);

    }

    @Override
    public int getItemCount() {

        // dataArrayList must not be null.
        return dataArrayList.size();
    }

    public static class ViewHolder extends BaseViewHolder {
        View v;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.llContent)
        RelativeLayout llContent;
        @BindView(R.id.cardViewContent)
        CardView cardViewContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.v = itemView;
        }
    }

    /**
     * The cast holds because onCreateViewHolder creates only this class's ViewHolder.
     */
    private void populateContent(final BaseViewHolder holder, final Integer position){
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TestChildrenModel data = dataArrayList.get(position);
        viewHolder.tvTitle.setText(data.getName());
        // Even positions get the primary colour with white text and odd positions get grey with
        // the regular text colour, so rows 0, 2 and 4 are primary and rows 1 and 3 are grey; both
        // branches set both properties, so a recycled card never keeps the other colour.
        if (position % 2 == 0) {
            viewHolder.cardViewContent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary)));
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            viewHolder.cardViewContent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.grey)));
            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        }
        // The click sends the category's id and name as the extras id and name, taken from the
        // item bound at this position.
        viewHolder.v.setOnClickListener(view -> {
            Intent intent = new Intent(context, TestSubCategoryActivity.class);
            intent.putExtra("id",data.getId());
            intent.putExtra("name",data.getName());
            context.startActivity(intent);

        });
    }
}
