/*
 * Dictionary search screen. Pressing the search key clears the old results, installs a fresh
 * endless-scroll listener and asks SearchPresenterImpl for page 1. Later pages are asked for as
 * the list nears its end. Replies arrive in setSearchedResult and are appended to datumArrayList,
 * the same list the adapter shows. That list must therefore be changed in place and followed by a
 * notify, never replaced.
 */
package com.eltefen.nepalijisyo.activity.search;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.SearchAdapter;
import com.eltefen.nepalijisyo.pojo.dictionary.Datum;
import com.eltefen.nepalijisyo.pojo.dictionary.Dictionary;
import com.eltefen.nepalijisyo.utility.EditTextCustom;
import com.eltefen.nepalijisyo.utility.EndlessRecyclerViewScrollListener;

import static com.eltefen.nepalijisyo.utility.KeyboardUtilsKt.hideKeyboard;

import java.util.ArrayList;

/**
 * Dictionary search: the term typed is searched when the keyboard's search key is pressed, and
 * later pages of entries load as the list scrolls.
 */
public class SearchActivity extends AppCompatActivity implements SearchApiInterface.SearchView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_anything)
    EditTextCustom searchEditText;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;

    /**
     * Handed to SearchAdapter in onCreate and shared with it from then on.
     */
    ArrayList<Datum> datumArrayList = new ArrayList<>();
    SearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Dictionary");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        searchAdapter = new SearchAdapter(this, datumArrayList);
        searchRecycler.setAdapter(searchAdapter);
        // Only the search action is handled. Returning false for other actions leaves them to the
        // field's default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            hideKeyboard(this, v);
            // The term is trimmed first. An empty term is still sent.
            search(v.getText().toString().trim());
            return true;
        });
    }

    private void search(String term) {
        // Drops the previous term's entries before the new term's pages start arriving.
        datumArrayList.clear();
        searchAdapter.notifyDataSetChanged();
        // A new layout manager per search resets the scroll position. The listener below is tied
        // to this manager, so both start counting from nothing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchRecycler.setLayoutManager(linearLayoutManager);
        // Without this, the previous term's listener would keep asking for that term's later
        // pages.
        searchRecycler.clearOnScrollListeners();
        searchRecycler.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The listener counts the page already shown as 0, so its page is one behind the
                // server's. Its first call reports 1 and asks for page 2.
                makeNetworkCall(term, page + 1);
            }
        });
        makeNetworkCall(term, 1);
    }

    private void makeNetworkCall(String term, Integer page) {
        // Each request gets its own presenter, fixed to one term and page.
        new SearchPresenterImpl(this, this, term, page).getSearchedReasult();
    }

    @Override
    public void setSearchedResult(Dictionary result) {
        // A null reply or null data adds nothing. The item count then does not grow, so the
        // listener stays in its loading state and asks for no more pages.
        if (result != null && result.getData() != null) {
            datumArrayList.addAll(result.getData());
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
