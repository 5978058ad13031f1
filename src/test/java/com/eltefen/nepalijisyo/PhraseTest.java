/*
 * Tests the phrase screens: the category list on MainActivity and the hand-off to PhraseActivity
 * through the started intent. It also covers the numbering and paging of phrases, a second
 * category showing only its own phrases, and the server-down dialog on both screens.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.phrase.PhraseActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PhraseTest extends ServerTest {

    @Test
    public void aCategoryShowsItsPhrasesNumberedAndLoadsItsSecondPageOnScrolling() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.openFragment(MainActivity.PHRASE);
        RecyclerView categories = shownFragment(main).getView().findViewById(R.id.phrase_recycler);
        waitFor(() -> categories.getAdapter() != null);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Numbers", text(row(categories, 0), R.id.title_txt));
        row(categories, 0).performClick();
        // The intent MainActivity started is reused to build PhraseActivity, so the phrase screen
        // reads exactly the extras that the category row set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("phraseCategoryId"));

        PhraseActivity activity = Robolectric.buildActivity(PhraseActivity.class, intent).setup().get();
        RecyclerView phrases = activity.findViewById(R.id.phrase_recycler);
        waitFor(() -> phrases.getAdapter() != null);
        assertEquals(25, phrases.getAdapter().getItemCount());
        assertEquals("1", text(row(phrases, 0), R.id.no_txt));
        assertEquals("एक", text(row(phrases, 0), R.id.nepali_txt));
        assertEquals("いち", text(row(phrases, 0), R.id.japanese_txt));

        // Only reaching row 24, the last of the 25 rows of the first page, matters here; its view
        // is not used. The next page then brings the count to 27, and the numbering carries on,
        // with position 26 shown as 27.
        row(phrases, 24);
        waitFor(() -> phrases.getAdapter().getItemCount() == 27);
        assertEquals("27", text(row(phrases, 26), R.id.no_txt));
        assertEquals("にじゅうなな", text(row(phrases, 26), R.id.japanese_txt));
        // After idling the count must still be 27, so the short second page is not followed by
        // another load.
        idleAWhile();
        assertEquals(27, phrases.getAdapter().getItemCount());
    }

    @Test
    public void aSecondCategoryShowsOnlyItsOwnPhrases() {
        Intent intent = new Intent().putExtra("phraseCategoryId", "2").putExtra("phraseCategoryName", "Greetings");
        PhraseActivity activity = Robolectric.buildActivity(PhraseActivity.class, intent).setup().get();
        RecyclerView phrases = activity.findViewById(R.id.phrase_recycler);
        waitFor(() -> phrases.getAdapter() != null);
        // Idling before counting lets any extra page arrive, so a count of 3 means only this
        // category's phrases were loaded.
        idleAWhile();
        assertEquals(3, phrases.getAdapter().getItemCount());
        assertEquals("こんにちは", text(row(phrases, 0), R.id.japanese_txt));
    }

    @Test
    public void anErrorPageFromTheGatewayShowsTheServerConnectionDialog() throws IOException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The home posts are awaited before the gateway is broken, so the home screen's own load
        // is not the request that fails.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.blog_recycler)).getAdapter() != null);
        breakGateway();
        assertEquals(SERVER_DOWN, messageShownAfter(() -> main.openFragment(MainActivity.PHRASE)));
        Intent intent = new Intent().putExtra("phraseCategoryId", "1").putExtra("phraseCategoryName", "Numbers");
        assertEquals(SERVER_DOWN, messageShownAfter(() -> Robolectric.buildActivity(PhraseActivity.class, intent).setup()));
    }
}
