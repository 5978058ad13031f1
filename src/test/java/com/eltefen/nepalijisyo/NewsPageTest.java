/*
 * Starts the news web page screen with a link and a title in its intent. It checks that the title
 * goes to the action bar and the link goes to its WebView. Robolectric's WebView shadow records
 * the last URL given to it instead of fetching it.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.eltefen.nepalijisyo.activity.WebviewNewsApi;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsPageTest extends ServerTest {

    @Test
    public void aNewsLinkLoadsUnderItsTitle() {
        Intent intent = new Intent().putExtra("newsUrl", "https://example.org/news/festival").putExtra("newsTitle", "Nepali festival in Tokyo");
        WebviewNewsApi activity = Robolectric.buildActivity(WebviewNewsApi.class, intent).setup().get();
        assertEquals("Nepali festival in Tokyo", activity.getSupportActionBar().getTitle());
        assertEquals("https://example.org/news/festival", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
