package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends ServerTest {

    @Test
    public void startShowsVideosAndAtMostFivePosts() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView videos = activity.findViewById(R.id.video_recycler);
        RecyclerView posts = activity.findViewById(R.id.blog_recycler);
        waitFor(() -> posts.getAdapter() != null);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals(5, posts.getAdapter().getItemCount());
    }
}
