/*
 * Lists video entries in a RecyclerView. Each row shows the title, the date reformatted by
 * DateFormatter.changeDateFormat2 and a Picasso-loaded thumbnail. Tapping a row hands the item's
 * link to the system as an ACTION_VIEW intent. Rows are inflated from the constructor's layout id,
 * and the list is kept by reference, so getItemCount reads its size at each call.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.DateFormatter;
import com.eltefen.nepalijisyo.viewHolder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private ArrayList<Data> dataArrayList;
    private Context context;
    /**
     * Row layout resource; it must contain title_txt, date_txt and thumbnail_img.
     */
    int layout;

    public VideoAdapter(Context context, ArrayList<Data> dataArrayList, int layout) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        final ViewHolder viewHolder = (ViewHolder) holder;
        Data data = dataArrayList.get(position);
        viewHolder.titleTxt.setText(data.getTitle());
        viewHolder.dateTxt.setText(new DateFormatter().changeDateFormat2(data.getDate()));
        // The placeholder fills the ImageView until the image arrives, so a recycled row does not
        // show the previous thumbnail in the meantime.
        Picasso.get().load(data.getImage()).placeholder(R.drawable.placeholder).into(viewHolder.thumbnailImg);
        // The lambda captures this bind's data, and Uri.parse turns its link into the intent's
        // target; the system picks the app that opens it.
        viewHolder.v.setOnClickListener(view -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()))));
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;
        @BindView(R.id.thumbnail_img)
        ImageView thumbnailImg;

        /**
         * Row root, kept so the whole row takes the click.
         */
        View v;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }
    }
}
