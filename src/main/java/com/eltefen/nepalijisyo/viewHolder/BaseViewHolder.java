package com.eltefen.nepalijisyo.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The common holder type of the adapters that make more than one kind of row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
