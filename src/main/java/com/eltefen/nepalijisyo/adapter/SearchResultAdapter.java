/*
 * Lists news items with a title, a creation date and a thumbnail loaded by Picasso, and opens
 * WebviewNewsApi with the item's link when a row is tapped. The callingFragment string set at
 * construction decides how many rows are shown: a home-screen caller gets a capped list, while any
 * other caller gets every item.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.WebviewNewsApi;
import com.eltefen.nepalijisyo.pojo.Data;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    private ArrayList<Data> dataArrayList;
    private Context context;
    private String callingFragment;

    /**
     * callingFragment must not be null, since getItemCount calls equalsIgnoreCase on it.
     */
    public SearchResultAdapter(Context context,ArrayList<Data> dataArrayList,String callingFragment) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        this.callingFragment = callingFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_blog, parent, false);
        ViewHolder sampleViewHolder = new ViewHolder(item);
        return sampleViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        final Data data = dataArrayList.get(i);

        viewHolder.titleTxt.setText(data.getTitle());
        viewHolder.dateTxt.setText(data.getCreatedAt());

        // Picasso shows the placeholder until the image arrives and loads into the holder's
        // ImageView, so a recycled row's earlier request is replaced by the new one.
        Picasso.get().load(data.getImage())
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.thumbnailImg);

        // The link is checked at tap time; a null link shows a toast instead of starting the
        // activity.
        viewHolder.v.setOnClickListener(v -> {
            if (data.getLink() != null){
                // The link and title travel under the keys newsUrl and newsTitle.
                Intent intent = new Intent(context, WebviewNewsApi.class);
                intent.putExtra("newsUrl",data.getLink());
                intent.putExtra("newsTitle",data.getTitle());
                context.startActivity(intent);
            }else{
                Toast.makeText(context,"Sorry, no detail links were found.",Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public int getItemCount() {
        // Matching ignores case, so "HomeFragment" also caps the list; with 3 items this returns
        // 3, and with 12 it returns 5.
        if(callingFragment.equalsIgnoreCase("homeFragment")){
            // the home screen shows at most five items
            return  Math.min(5, dataArrayList.size());
        }else{
            return  dataArrayList.size();
        }

    }

    /**
     * ButterKnife.bind fills the three annotated fields in the constructor; v keeps the row root
     * for the click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View v;

        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;
        @BindView(R.id.thumbnail_img)
        ImageView thumbnailImg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.v = itemView;
        }
    }
}
