/*
 * Shows a numbered list of phrases in a RecyclerView. Each row gives a running number and the
 * Nepali and Japanese text of one Datum. All positions use one row layout, and rows carry no click
 * handling. onBindViewHolder reads the item at the position and writes its three texts into the
 * holder's views.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.pojo.phrase.Datum;

import java.util.ArrayList;

public class PhraseAdapter extends RecyclerView.Adapter<PhraseAdapter.ViewHolder> {
    private ArrayList<Datum> datumArrayList;
    private Context context;

    public PhraseAdapter(Context context, ArrayList<Datum> datumArrayList) {
        this.context = context;
        this.datumArrayList = datumArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_phrase, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Datum datum = datumArrayList.get(position);

        // Numbers start at 1, so position 0 shows "1" and position 9 shows "10". The number
        // follows row order rather than any field of the item.
        holder.noTxt.setText(String.valueOf(position + 1));
        holder.nepaliTxt.setText(datum.getNepaliPhrase());
        holder.japaneseTxt.setText(datum.getJapanesePhrase());
    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View v;
        @BindView(R.id.no_txt)
        TextView noTxt;
        @BindView(R.id.nepali_txt)
        TextView nepaliTxt;
        @BindView(R.id.japanese_txt)
        TextView japaneseTxt;

        /**
         * ButterKnife.bind fills noTxt, nepaliTxt and japaneseTxt from the row view, so they are
         * set before onBindViewHolder ever uses the holder.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }

    }


}
