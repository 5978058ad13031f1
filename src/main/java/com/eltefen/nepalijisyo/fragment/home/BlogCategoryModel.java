/*
 * Fetches a list of blog categories, or of video categories, from the API and hands the list to a
 * listener. The presenter builds the model with a listener, a context and a category, then calls
 * askBlogCategoryData. The request runs asynchronously through Retrofit's enqueue. The listener
 * hears only about successful responses, and a video list is reversed in place before it is
 * delivered. Failed calls and unsuccessful responses show a dialog instead.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Context;
import android.util.Log;

import com.eltefen.nepalijisyo.fragment.blog.BlogCategoryApiInterface;
import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;
import com.eltefen.nepalijisyo.utility.ApiClient;
import com.eltefen.nepalijisyo.utility.ApiInterface;
import com.eltefen.nepalijisyo.utility.AppAlertDialogManager;
import com.eltefen.nepalijisyo.utility.NoConnectivityException;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BlogCategoryModel implements BlogCategoryApiInterface.BlogCategoryInteractor {

    private BlogCategoryApiInterface.BlogCategoryListener blogCategoryListener;
    private Context context;
    private String category;

    BlogCategoryModel(BlogCategoryApiInterface.BlogCategoryListener blogCategoryListener,Context context,String category) {
        this.blogCategoryListener = blogCategoryListener;
        this.context=context;
        this.category=category;
    }

    @Override
    public void askBlogCategoryData(final Boolean isVideo) {

        // A new service is created on every call from an ApiClient built with the stored context.
        ApiInterface apiInterface = new ApiClient(context).getOkHttpClient().create(ApiInterface.class);
        try {
            // The category is sent only on the blog request; the video request takes no argument.
            // A null isVideo would throw on unboxing here, and the catch below only prints it, so
            // no request is made.
            Call<List<BlogCategory>> call=!isVideo?apiInterface.getBlogCategory(category):apiInterface.getVideoCategory();

            call.enqueue(new Callback<List<BlogCategory>>() {
                @Override
                public void onResponse(Call<List<BlogCategory>> call, Response<List<BlogCategory>> response) {
                    if(response.isSuccessful()) {
                        // The blog body is passed on as it is, so the listener may receive null.
                        if (!isVideo)
                            blogCategoryListener.takeBlogCategoryData(response.body());
                        else {
                            List<BlogCategory> list = response.body();
                            if (list != null) {
                                // Reversing in place means a server order of A, B, C reaches the
                                // listener as C, B, A. A null body skips the reverse and is passed
                                // on as null.
                                Collections.reverse(list);
                            }
                            blogCategoryListener.takeBlogCategoryData(list);
                        }
                    }else {
                        // The listener is not told here, so the presenter's hideProgress does not
                        // run for this request.
                        AppAlertDialogManager.apiErrorDialog(context, response.errorBody());
                    }
                }
                @Override
                public void onFailure(Call<List<BlogCategory>> call, Throwable t) {
                    try{
                        Log.e("error",t.getMessage());
                        // Only NoConnectivityException maps to NO_INTERNET; a timeout and every
                        // other failure map to NO_SERVERCONNECTION.
                        if (t instanceof NoConnectivityException) {
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_INTERNET);
                        }else if (t instanceof SocketTimeoutException){
                            AppAlertDialogManager.showCustomDialog(context, AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        }else {

                            AppAlertDialogManager.showCustomDialog(
                                    context,
                                    AppAlertDialogManager.ErrorType.NO_SERVERCONNECTION);
                        }
                    }catch (Exception x){
                        // If logging or showing the dialog throws, the exception is only printed
                        // and no dialog appears.
                        x.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only printed; the
            // listener never hears of them.
            e.printStackTrace();
        }
    }
}
