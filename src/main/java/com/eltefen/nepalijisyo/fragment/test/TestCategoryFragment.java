/*
 * Shows the test categories as a list. The view is a bare RecyclerView, and the categories are
 * fetched from the server with the English language header. A successful reply becomes the
 * adapter. An HTTP error shows the server's message, and a failed call shows a dialog chosen by
 * its cause. The callbacks run on the main thread, through ApiClient's callback executor.
 */
package com.eltefen.nepalijisyo.fragment.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.R;
import com.eltefen.nepalijisyo.adapter.TestCategoryAdapter;
import com.eltefen.nepalijisyo.pojo.test.TestChildrenModel;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the test categories; a tap opens the category's tests.
 */
public class TestCategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_blog layout's root is a RecyclerView, so it is cast directly and used as
        // the whole fragment view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_blog, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getActivity().setTitle("Tests");
        // The 1 has no effect in ApiClient. getOkHttpClientEn adds the connectivity check and an
        // English Accept-Language header.
        ApiInterface apiInterface = new ApiClient(getContext(), 1).getOkHttpClientEn().create(ApiInterface.class);
        apiInterface.getTestCategory().enqueue(new Callback<List<TestChildrenModel>>() {
            @Override
            public void onResponse(Call<List<TestChildrenModel>> call, Response<List<TestChildrenModel>> response) {
                if (response.isSuccessful()) {
                    // The body is copied into a new ArrayList for the adapter.
                    recyclerView.setAdapter(new TestCategoryAdapter(getActivity(), new ArrayList<>(response.body()), R.layout.adapter_test_category));
                } else {
                    AppAlertDialogManager.apiErrorDialog(getActivity(), response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<List<TestChildrenModel>> call, Throwable t) {
                // ApiClient's interceptor throws NoConnectivityException when no network is up,
                // and that gives the no-internet dialog. Any other failure, such as a timeout or
                // an unreadable reply, gives the server dialog.
                AppAlertDialogManager.showCustomDialog(getActivity(), t instanceof NoConnectivityException
                        ? AppAlertDialogManager.ErrorType.NO_INTERNET : AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
            }
        });
        // Returned before the reply arrives, so the list stays empty until onResponse sets an
        // adapter.
        return recyclerView;
    }
}
