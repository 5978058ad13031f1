/*
 * Lists blog posts in a RecyclerView, giving position 0 a large header row and every later
 * position a smaller common row. getItemViewType picks the row kind, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts the holder back to that kind, fills the
 * title, formatted date and Picasso-loaded image, and sizes the thumbnail from the screen size. It
 * also sets a tap handler that opens PostActivity with the item when it has a post body. Failing
 * that, it opens the item's link through an ACTION_VIEW intent, or else shows a toast. The
 * callingFragment string decides whether the row count is capped.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.activity.PostActivity;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.utility.DateFormatter;
import com.eltefen.nepalijisyo.utility.Utils;
import com.eltefen.nepalijisyo.viewHolder.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BlogAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_FIRST_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    private ArrayList<Data> dataArrayList;
    private Context context;
    /**
     * Must not be null, because getItemCount calls equalsIgnoreCase on it. Any value other than
     * "homeFragment", in any letter case, shows the whole list.
     */
    private String callingFragment;

    public BlogAdapter(Context context, ArrayList<Data> dataArrayList, String callingFragment) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        this.callingFragment = callingFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType other than the two constants; getItemViewType returns
        // just those two, so one case always assigns a holder.
        BaseViewHolder baseViewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_FIRST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog_header, parent, false);
                baseViewHolder = new HeaderViewHolder(view);
                break;
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog_common, parent, false);
                baseViewHolder = new CommonViewHolder(view);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Switches on the same type getItemViewType gave onCreateViewHolder, so each cast below
        // matches the holder built for that position.
        switch (getItemViewType(position)) {
            case TYPE_FIRST_ITEM:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                Data data = dataArrayList.get(position);

                headerViewHolder.titleTxt.setText(data.getTitle());
                headerViewHolder.dateTxt.setText(new DateFormatter().changeDateFormat1(data.getCreatedAt()));
                Picasso.get().load(data.getImage()).placeholder(R.drawable.placeholder).into(headerViewHolder.thumbnailImg);

                // Header thumbnail height is 30 percent of the screen height in integer math: a
                // 2000-pixel screen gives 2000 * 30 / 100 = 600. Multiplying before dividing keeps
                // the percentage from truncating to zero.
                headerViewHolder.thumbnailImg.getLayoutParams().height = Utils.getScreenHeight(context) * 30 / 100;
                // The lambda captures this position's data, and the listener is set again on each
                // bind, so a reused header opens the post it now shows.
                headerViewHolder.itemView.setOnClickListener(view -> {
                    if (data.getPost() != null) {
                        Intent intent = new Intent(context, PostActivity.class);
                        intent.putExtra("data", data);
                        context.startActivity(intent);
                    } else if (data.getLink() != null) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink())));
                    } else {
                        Toast.makeText(context, "Sorry, no detail links were found.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            case TYPE_ITEM:
                CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
                Data itemData = dataArrayList.get(position);

                commonViewHolder.titleTxt.setText(itemData.getTitle());
                commonViewHolder.dateTxt.setText(new DateFormatter().changeDateFormat1(itemData.getCreatedAt()));
                Picasso.get().load(itemData.getImage()).placeholder(R.drawable.placeholder).into(commonViewHolder.thumbnailImg);

                // Common rows get 15 percent of the screen height and half its width; on a 1080 by
                // 2000 screen that is 300 pixels high and 540 wide.
                commonViewHolder.thumbnailImg.getLayoutParams().height = Utils.getScreenHeight(context) * 15 / 100;
                commonViewHolder.thumbnailImg.getLayoutParams().width = Utils.getScreenWidth(context) * 50 / 100;
                commonViewHolder.itemView.setOnClickListener(view -> {
                    if (itemData.getPost() != null) {
                        Intent intent = new Intent(context, PostActivity.class);
                        intent.putExtra("data", itemData);
                        context.startActivity(intent);
                    } else if (itemData.getLink() != null) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(itemData.getLink())));
                    } else {
                        Toast.makeText(context, "Sorry, no detail links were found.", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 12 posts on the home screen give min(5, 12) = 5 rows, while 3 posts give 3.
        if (callingFragment.equalsIgnoreCase("homeFragment")) {
            // The home screen shows at most five posts
            return Math.min(5, dataArrayList.size());
        } else {
            return dataArrayList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; an empty list has no rows, so no header holder is ever
        // built for it.
        if (position == 0)
            return TYPE_FIRST_ITEM;
        return TYPE_ITEM;
    }

    /**
     * Not static, so each holder keeps a reference to its BlogAdapter. Its view fields are filled
     * by ButterKnife.bind in the constructor.
     */
    final class HeaderViewHolder extends BaseViewHolder {
        View view;
        @BindView(R.id.thumbnail_img)
        ImageView thumbnailImg;
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

    }

    public static class CommonViewHolder extends BaseViewHolder {
        View v;
        @BindView(R.id.thumbnail_img)
        ImageView thumbnailImg;
        @BindView(R.id.title_txt)
        TextView titleTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;

        public CommonViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }

    }

}
