/*
 * Opens the intent's "newsUrl" in a WebView and shows "newsTitle" as the screen title. Up closes
 * the screen.
 */
package com.eltefen.nepalijisyo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.eltefen.nepalijisyo.R;

/**
 * Shows a news page, "newsUrl", under its title, "newsTitle".
 */
public class WebviewNewsApi extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setTitle(getIntent().getStringExtra("newsTitle"));
        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps pages that links lead to inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("newsUrl"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No options menu is created here, so the only item that can reach this is the up arrow.
        finish();
        return true;
    }
}
