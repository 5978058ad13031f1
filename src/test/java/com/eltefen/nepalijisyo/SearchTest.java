/*
 * Tests the search screen, which is reached from the home search button before each test. search
 * types a term and fires the keyboard's search action, and each test checks the result list or the
 * dialog that follows. The cases are results for Latin and Devanagari terms, the detail sheet of a
 * row, a list that empties, the server's message for an empty term, and the dialogs for a gateway
 * error and for no network.
 */
package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.activity.search.SearchActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends ServerTest {
    private SearchActivity activity;
    private RecyclerView list;

    @Before
    public void openSearchFromHome() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button).performClick();
        // SearchActivity is built from the intent MainActivity recorded, so it receives whatever
        // extras the home button sets.
        activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.search_recycler);
    }

    private void search(String term) {
        EditText field = activity.findViewById(R.id.search_anything);
        field.setText(term);
        // onEditorAction passes the action to the field's editor action listener, just as pressing
        // the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aTermFindsItsEntriesAndARowShowsTheFourForms() {
        search("paani");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        // A tapped row opens a dialog, and its four fields are read from the dialog window's decor
        // view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("みず", text(sheet.getWindow().getDecorView(), R.id.hiragana_txt));
        assertEquals("水", text(sheet.getWindow().getDecorView(), R.id.khanji_txt));
        assertEquals("पानी", text(sheet.getWindow().getDecorView(), R.id.nepali_unicode_txt));
        assertEquals("paani", text(sheet.getWindow().getDecorView(), R.id.nepali_txt));

        search("किताब");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("本", text(row(list, 0), R.id.japanese_word_txt));
    }

    @Test
    public void aTermThatMatchesNothingLeavesAnEmptyList() {
        // A term with results goes first, so the unmatched term must clear rows already shown
        // rather than just leave a list that was never filled.
        search("paani");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        search("xyz");
        idleAWhile();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTermShowsTheServersMessage() {
        search("");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Type a word to search", message(latestDialog()));
    }

    @Test
    public void anErrorPageFromTheGatewayShowsTheServerConnectionDialog() throws IOException {
        breakGateway();
        assertEquals(SERVER_DOWN, messageShownAfter(() -> search("paani")));
    }

    @Test
    public void withoutNetworkTheNoInternetDialogShows() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device looks offline to ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        search("paani");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("No internet connection. Please check your network and try again.", message(latestDialog()));
    }
}
