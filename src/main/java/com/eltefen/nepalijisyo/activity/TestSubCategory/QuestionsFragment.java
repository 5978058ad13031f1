/*
 * Shows one test page: an optional HTML paragraph, image and audio player above a list of
 * questions, all read from the fragment's arguments. Answer taps update the Answers objects in
 * questionsArrayList, which QuestionsActivity reads directly for the answered check, scoring and
 * answer display. The first play tap creates a MediaPlayer and prepares it in the background. Once
 * it is prepared, playback starts and a runnable updates the seek bar every second until
 * completion or releaseMediaPlayer removes it.
 */
package com.eltefen.nepalijisyo.activity.TestSubCategory;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.QuestionsAdapter;
import com.eltefen.nepalijisyo.listener.RecyclerChildClickListener;
import com.eltefen.nepalijisyo.pojo.test.Answers;
import com.eltefen.nepalijisyo.pojo.test.Questions;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class QuestionsFragment extends Fragment implements View.OnClickListener, RecyclerChildClickListener {
    private static final String TAG = QuestionsFragment.class.getSimpleName();
    @BindView(R.id.wbvParagraph)
    WebView wbvParagraph;
    @BindView(R.id.tvStartDuration)
    TextView tvStartDuration;
    @BindView(R.id.tvEndDuration)
    TextView tvEndDuration;
    @BindView(R.id.imgPlayPause)
    ImageView imgPlayPause;
    @BindView(R.id.seekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.llAudio)
    RelativeLayout llAudio;
    @BindView(R.id.imgQuestion)
    ImageView imgQuestion;
    @BindView(R.id.rvQuestions)
    RecyclerView rvQuestions;
    /**
     * Default to empty; setData hides each section whose value is empty or null.
     */
    String paragraph = "";
    String urlImage = "";
    String urlAudio = "";
    private MediaPlayer mediaPlayer = null;
    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * True while playback is paused or waiting to start, so the next tap resumes.
     */
    private boolean mPlayPause = false;
    /**
     * Set when the player reports prepared and cleared on completion or release; pause and resume
     * act only while it is set.
     */
    private boolean mPrepared = false;
    /**
     * Shared with QuestionsActivity, which reads these questions and flags their answers.
     */
    ArrayList<Questions> questionsArrayList;
    QuestionsAdapter questionsAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        ButterKnife.bind(this, view);
        // Without arguments, questionsArrayList stays null and all three sections are hidden.
        if (getArguments() != null) {
            urlImage = getArguments().getString("image");
            urlAudio = getArguments().getString("audio");
            paragraph = getArguments().getString("paragraphs");
            questionsArrayList = (ArrayList<Questions>) getArguments().getSerializable("questions");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvQuestions.setLayoutManager(linearLayoutManager);
        rvQuestions.setNestedScrollingEnabled(false);
        // This fragment is the adapter's child click listener, so answer taps return through
        // onItemClickEvent.
        questionsAdapter = new QuestionsAdapter(getActivity(), questionsArrayList, this);
        rvQuestions.setAdapter(questionsAdapter);

        setData();

        imgPlayPause.setOnClickListener(this);
        return view;
    }

    private void setData() {
        if (TextUtils.isEmpty(paragraph)) {
            wbvParagraph.setVisibility(View.GONE);
        } else {
            wbvParagraph.setVisibility(View.VISIBLE);
            // A null base URL with "about:blank" as history URL renders the paragraph as inline
            // HTML.
            wbvParagraph.loadDataWithBaseURL(null, paragraph, "text/html", "UTF-8", "about:blank");

        }

        if (TextUtils.isEmpty(urlImage)) {
            imgQuestion.setVisibility(View.GONE);
        } else {
            imgQuestion.setVisibility(View.VISIBLE);
            Picasso.get().load(urlImage).placeholder(R.drawable.placeholder).into(imgQuestion);

        }

        if (TextUtils.isEmpty(urlAudio)) {
            llAudio.setVisibility(View.GONE);
        } else {
            llAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Playing and prepared pauses; paused and prepared resumes from the current position;
        // otherwise only the icon and flag change. With no player yet, the tap calls playMedia.
        if (v.getId() == R.id.imgPlayPause) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying() && mPrepared) {
                    mediaPlayer.pause();
                    imgPlayPause.setImageResource(R.drawable.ic_play_black);
                    mPlayPause = true;
                } else if (mPlayPause && mPrepared) {
                    imgPlayPause.setImageResource(R.drawable.ic_pause_black);
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                    mediaPlayer.start();
                } else {
                    // Still preparing: onPrepared starts it.
                    imgPlayPause.setImageResource(R.drawable.ic_pause_black);
                    mPlayPause = true;
                }
                // Schedules another seek bar update after every tap on an existing player.
                handler.postDelayed(runnable, 1000);
            } else {
                playMedia();
            }
        }

    }

    @Override
    public void onItemClickEvent(View v, int index, int answerIndex, int action) {
        for (Answers answers : questionsArrayList.get(index).getAnswers()) {
            answers.setSelected(false);
            answers.setClicked(true);
        }
        questionsArrayList.get(index).getAnswers().get(answerIndex).setSelected(true);
        questionsAdapter.notifyDataSetChanged();
    }

    private void initializeSeekBar() {

        // The seek bar counts whole seconds: a 125400 ms track gives a max of 125.
        seekBar.setMax(mediaPlayer.getDuration() / 1000);

        runnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    int mCurrentPosition = mediaPlayer.getCurrentPosition() / 1000;
                    seekBar.setProgress(mCurrentPosition);
                    getAudioStats();
                }
                // Reposts itself every second whether or not a player exists; only removeCallbacks
                // stops it.
                handler.postDelayed(runnable, 1000);
            }
        };

        handler.postDelayed(runnable, 1000);
    }


    protected void getAudioStats() {
        // The duration in seconds is split into minutes and seconds: 125 gives 2 and 5, shown as
        // "02:05".
        int duration = mediaPlayer.getDuration() / 1000;
        int duration_new = (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()) / 1000;
        int seconds = duration % 60;
        int minutes = (duration % 3600) / 60;

        tvStartDuration.setText("00:00");
        tvEndDuration.setText(paddingZero(minutes) + ":" + paddingZero(seconds));
    }

    private String paddingZero(int num) {
        // Example: 7 becomes "07", while 12 stays "12".
        if (num > 9) {
            return num + "";
        } else {
            return "0" + num;
        }
    }

    private void playMedia() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(urlAudio);
            // Preparation runs in the background; onPrepared below starts playback and the seek
            // bar.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mPlayPause = false;
                    mPrepared = true;
                    imgPlayPause.setImageResource(R.drawable.ic_pause_black);
                    initializeSeekBar();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Clearing mPrepared and mediaPlayer sends the next play tap through playMedia
                    // again.
                    mPrepared = false;
                    mPlayPause = true;
                    imgPlayPause.setImageResource(R.drawable.ic_play_black);
                    mp.stop();
                    mp.reset();
                    // The next tap loads the audio anew.
                    mp.release();
                    mediaPlayer = null;
                    handler.removeCallbacks(runnable);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so it does not outlive the fragment.
        releaseMediaPlayer();

    }

    /**
     * Called on destroy and by QuestionsActivity when the pager leaves this page. Does nothing
     * when the page has no audio. Otherwise it resets the icon and seek bar; if a player exists,
     * it also stops it, cancels the seek bar updates and releases it.
     */
    void releaseMediaPlayer() {
        if (!TextUtils.isEmpty(urlAudio)) {
            imgPlayPause.setImageResource(R.drawable.ic_play_black);
            seekBar.setProgress(0);
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0);
                mediaPlayer.stop();
                mediaPlayer.reset();
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                mediaPlayer.release();
                mediaPlayer = null;
                mPrepared = false;
            }
        }
    }

    /**
     * Formats a millisecond value as a Date with the given pattern in the default time zone.
     */
    String getTimeFromMillis(String pattern, Long milliSeconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(milliSeconds));
    }

    /**
     * A question counts as answered once any of its answers is tapped, because onItemClickEvent
     * marks all of them clicked. Returns this fragment while any answer is unclicked, and null
     * otherwise, including for questions without answers.
     */
    QuestionsFragment getFragmentIfQuestionNotAnswered() {
        for (int i = 0; i < questionsArrayList.size(); i++) {
            for (int j = 0; j < questionsArrayList.get(i).getAnswers().size(); j++) {
                if (!questionsArrayList.get(i).getAnswers().get(j).isClicked()) {
                    return this;
                }

            }

        }
        return null;
    }
}
