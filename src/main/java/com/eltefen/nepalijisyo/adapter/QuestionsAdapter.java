/*
 * Shows a list of test questions, each row holding the numbered question text and a nested
 * vertical list of its answers. Every bind builds a fresh AnswersAdapter for that row and passes
 * it the row position and the shared RecyclerChildClickListener. The question list is kept by
 * reference, not copied.
 */
package com.eltefen.nepalijisyo.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.listener.RecyclerChildClickListener;
import com.eltefen.nepalijisyo.pojo.test.Questions;

import java.util.ArrayList;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

    private ArrayList<Questions> dataArrayList;
    private Context context;
    private RecyclerChildClickListener recyclerChildClickListener;

    /**
     * data may be null; getItemCount then reports zero rows.
     */
    public QuestionsAdapter(Context context, ArrayList<Questions> data, RecyclerChildClickListener recyclerChildClickListener) {

        this.dataArrayList = data;
        this.context = context;
        this.recyclerChildClickListener = recyclerChildClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_questions, parent, false);
        ViewHolder sampleViewHolder = new ViewHolder(item);
        return sampleViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Questions data = dataArrayList.get(position);

        // The flagged fromHtml overload exists only from API 24, so older devices use the
        // single-argument form; for example, position "3" and question "<b>Who</b>?" give the text
        // "3. Who?".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvQuestions.setText(data.getPosition()+". " + Html.fromHtml(data.getQuestion(), Html.FROM_HTML_MODE_COMPACT) );
        } else {
            holder.tvQuestions.setText(data.getPosition()+". " + Html.fromHtml(data.getQuestion()) );
        }

        // A new layout manager and answers adapter are set on every bind, so a recycled holder
        // always shows the answers of the question now bound; nested scrolling is turned off for
        // the inner list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.rvAnswers.setLayoutManager(layoutManager);
        holder.rvAnswers.setNestedScrollingEnabled(false);
        AnswersAdapter answersAdapter = new AnswersAdapter(context,data.getAnswers(),position,recyclerChildClickListener);
        holder.rvAnswers.setAdapter(answersAdapter);


        holder.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of throwing.
        return dataArrayList == null ? 0 : dataArrayList.size();
    }

    /**
     * Holds the row root in v and the two child views that ButterKnife.bind fills during
     * construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View v;
        @BindView(R.id.tvQuestions)
        TextView tvQuestions;
        @BindView(R.id.rvAnswers)
        RecyclerView rvAnswers;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.v = itemView;
        }
    }


}
