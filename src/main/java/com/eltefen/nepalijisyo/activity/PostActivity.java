/*
 * Shows one Data passed in the intent's "data" extra: its title, image and HTML body. Back and up
 * share one path. A post opened from a notification may have no app screen beneath it, so back
 * starts MainActivity there instead of simply closing.
 */
package com.eltefen.nepalijisyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.pojo.Data;
import com.squareup.picasso.Picasso;

/**
 * One post: its title, image and HTML body. Opened from a notification, back leads to the app's
 * start.
 */
public class PostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // The caller must put a Data under "data"; without it data is null and the next line
        // throws.
        Data data = (Data) getIntent().getSerializableExtra("data");
        setTitle(data.getTitle());
        ((TextView) findViewById(R.id.title_txt)).setText(data.getTitle());
        ((TextView) findViewById(R.id.post_txt)).setText(Html.fromHtml(data.getPost()));
        // The placeholder shows until Picasso has loaded the image URL into the view.
        Picasso.get().load(data.getImage()).placeholder(R.drawable.placeholder).into((ImageView) findViewById(R.id.thumbnail_img));
    }

    @Override
    public void onBackPressed() {
        // The flag defaults to false, so an intent without it gets normal back behavior.
        if (getIntent().getBooleanExtra("isFromNotification", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up runs the same code as back, so the notification case applies to it too.
        onBackPressed();
        return true;
    }
}
