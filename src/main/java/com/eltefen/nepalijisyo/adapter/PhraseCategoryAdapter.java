/*
 * Displays phrase categories as a RecyclerView list of rows, each with a title and a
 * Picasso-loaded image, and opens PhraseActivity for the tapped category. Holders are built as the
 * local ViewHolder but typed as BaseViewHolder. populateContent casts each one back and reads the
 * category at its position. It then sets the text and image and a tap listener that sends the
 * category id and name as extras under "phraseCategoryId" and "phraseCategoryName".
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.phrase.PhraseActivity;
import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;
import com.eltefen.nepalijisyo.viewHolder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhraseCategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    List<PhraseCategory> phraseCategoryList;
    private Context context;

    public PhraseCategoryAdapter(Context context, List<PhraseCategory> phraseCategoryList) {
        this.context = context;
        this.phraseCategoryList = phraseCategoryList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_phrase_category, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        populateContent(holder, position);
    }

    @Override
    public int getItemCount() {
        return phraseCategoryList.size();
    }

    /**
     * The cast holds because onCreateViewHolder only creates ViewHolder instances. The boxed
     * position is unboxed when List.get uses it as an index.
     */
    private void populateContent(BaseViewHolder holder, final Integer position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final PhraseCategory phraseCategory = phraseCategoryList.get(position);

        viewHolder.titleTxt.setText(phraseCategory.getCategoryName());
        // The placeholder shows while the image loads, so a recycled row does not keep showing the
        // previous category's picture.
        Picasso.get().load(phraseCategory.getImage())
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.thumbnailImg);

        // The listener on the row root is replaced on every bind and captures this category, so a
        // reused holder opens the category it now shows.
        viewHolder.v.setOnClickListener((v) -> {
            Intent intent = new Intent(context, PhraseActivity.class);
            intent.putExtra("phraseCategoryId", phraseCategory.getId());
            intent.putExtra("phraseCategoryName", phraseCategory.getCategoryName());
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends BaseViewHolder {
        View v;
        @BindView(R.id.thumbnail_img)
        ImageView thumbnailImg;
        @BindView(R.id.title_txt)
        TextView titleTxt;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }

    }


}
