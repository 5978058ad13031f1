/*
 * Shows the answer choices of one quiz question as radio buttons in a RecyclerView and styles each
 * one by the flags of its Answers item. The adapter holds the answer list, the position of the
 * parent question and a listener. On each bind it sets the text and routes clicks to the listener
 * with both positions. It then redraws the checked state, text color and icon from the item's
 * showAnswer, correct, selected and clicked flags. The adapter only reads those flags, so a click
 * shows only after the caller updates the list and rebinds.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.listener.RecyclerChildClickListener;
import com.eltefen.nepalijisyo.pojo.test.Answers;

import java.util.ArrayList;

public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.ViewHolder> {
    private ArrayList<Answers> dataArrayList;
    private Context context;
    /**
     * Index of the question that owns this answer list; it is sent back with every click so the
     * listener can tell which question's list was tapped.
     */
    private Integer parentPosition;
    private RecyclerChildClickListener recyclerChildClickListener;

    public AnswersAdapter(Context context, ArrayList<Answers> dataArrayList, Integer parentPosition, RecyclerChildClickListener recyclerChildClickListener) {
        this.dataArrayList = dataArrayList;
        this.context = context;
        this.parentPosition = parentPosition;
        this.recyclerChildClickListener = recyclerChildClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_answers, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItems(dataArrayList.get(position), parentPosition, recyclerChildClickListener);
        // Clears any icon left on a recycled row before the branches below may add one; without
        // this a reused holder could keep a tick or cross from another answer.
        holder.rbAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // When answers are revealed, the correct answer is checked, green and ticked. A wrong
        // answer the user picked is unchecked, red and crossed. Any other answer is unchecked and
        // black. For example, an item with correct false and selected true takes the red branch.
        if (dataArrayList.get(position).isShowAnswer()) {
            if (dataArrayList.get(position).getCorrect()) {
                holder.rbAnswer.setChecked(true);
                holder.rbAnswer.setTextColor(ContextCompat.getColor(context, R.color.green));
                holder.rbAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_correct, 0);
            } else {
                if (dataArrayList.get(position).isSelected()) {
                    holder.rbAnswer.setChecked(false);
                    holder.rbAnswer.setTextColor(ContextCompat.getColor(context, R.color.red));
                    holder.rbAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wrong, 0);
                } else {
                    holder.rbAnswer.setChecked(false);
                    holder.rbAnswer.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
        } else {
            // Before reveal every row is black. Only a row marked clicked shows its selected flag,
            // and the rest are forced unchecked so a recycled row keeps no stale check.
            holder.rbAnswer.setTextColor(ContextCompat.getColor(context, R.color.black));
            if (dataArrayList.get(position).isClicked()) {
                holder.rbAnswer.setChecked(dataArrayList.get(position).isSelected());
            } else {
                holder.rbAnswer.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View v;
        @BindView(R.id.rbAnswer)
        AppCompatRadioButton rbAnswer;
        @BindView(R.id.llAnswerItem)
        RelativeLayout llAnswerItem;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            this.v = v;
        }

        /**
         * Sets the answer text and replaces the click listener on every bind, so a recycled holder
         * reports its current position and question.
         */
        public void bindItems(final Answers answers, final Integer parentPosition, final RecyclerChildClickListener
                recyclerChildClickListener) {

            rbAnswer.setText(answers.getAnswer());

            rbAnswer.setOnClickListener(view -> {
                // getAdapterPosition is negative (NO_POSITION) while the holder is detached or its
                // position is pending, so clicks in that window are dropped. The trailing 1 is
                // passed through to the listener unchanged.
                if (getAdapterPosition() >= 0)
                    recyclerChildClickListener.onItemClickEvent(view, parentPosition, getAdapterPosition(), 1);
            });
        }

    }


}
