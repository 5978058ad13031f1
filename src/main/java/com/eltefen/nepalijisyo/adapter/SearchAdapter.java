/*
 * Lists dictionary entries as rows showing getNepaliWord and getJapaneseKhanj, and opens a bottom
 * sheet with the entry's detail when the row's inner view is tapped. The sheet is built fresh on
 * each tap from the Datum captured at bind time, filling four text fields from that Datum.
 */
package com.eltefen.nepalijisyo.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.pojo.dictionary.Datum;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {


    private ArrayList<Datum> datumArrayList;
    private Context context;

    /**
     * data must not be null: the constructor reads its size for the log, and getItemCount reads it
     * again without a check.
     */
    public SearchAdapter(Context context, ArrayList<Datum> data) {

        this.context = context;
        this.datumArrayList = data;
        Log.e("datasize",""+data.size());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_search, parent, false);
        ViewHolder sampleViewHolder = new ViewHolder(item);
        return sampleViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Datum datum = datumArrayList.get(position);

        holder.nepaliWordTxt.setText(datum.getNepaliWord());
        holder.japaneseWordTxt.setText(datum.getJapaneseKhanj());

        // Only the bound inner view opens the sheet, not the whole row; the listener is replaced
        // on each bind, so a recycled holder opens the entry it now shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // context must be an Activity, because its layout inflater is reached through a
                // cast; a new dialog and sheet view are made on each tap.
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
                View sheetView = ((Activity) context).getLayoutInflater().inflate(R.layout.dictionary_bottom_sheet, null);

                TextView hiraganaTxt = sheetView.findViewById(R.id.hiragana_txt);
                TextView khanjiTxt = sheetView.findViewById(R.id.khanji_txt);
                TextView nepaliUnicodeTxt = sheetView.findViewById(R.id.nepali_unicode_txt);
                TextView nepaliTxt = sheetView.findViewById(R.id.nepali_txt);

                hiraganaTxt.setText(datum.getJapaneseHiragana());
                khanjiTxt.setText(datum.getJapaneseKhanj());
                nepaliUnicodeTxt.setText(datum.getNepaliUnicode());
                nepaliTxt.setText(datum.getNepaliWord());


                // The adapter keeps no reference to the dialog, so each tap opens a separate
                // sheet.
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();

            }
        });



    }


    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    /**
     * ButterKnife.bind fills the three annotated fields in the constructor; v keeps the row root.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View v;

        @BindView(R.id.nepali_word_txt)
        TextView nepaliWordTxt;
        @BindView(R.id.japanese_word_txt)
        TextView japaneseWordTxt;
        @BindView(R.id.view)
        View view;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.v = itemView;
        }
    }


}
