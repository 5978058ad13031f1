/*
 * Connects a category view to BlogCategoryModel, acting both as the presenter the view calls and
 * as the listener the model reports back to. getBlogCategoryData starts a request and shows
 * progress, and takeBlogCategoryData passes the list to the view and then hides progress. Once
 * onDestroyView clears the view, new requests are refused and late results or errors are dropped.
 */
package com.eltefen.nepalijisyo.fragment.home;

import android.content.Context;

import com.eltefen.nepalijisyo.fragment.blog.BlogCategoryApiInterface;
import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;

import java.util.List;

public class BlogCategoryPresenterImpl implements BlogCategoryApiInterface.BlogCategoryPresenter, BlogCategoryApiInterface.BlogCategoryListener {

    private BlogCategoryApiInterface.BlogCategoryView blogCategoryView;
    private BlogCategoryApiInterface.BlogCategoryInteractor blogCategoryInteractor;
    private Context context;

    public BlogCategoryPresenterImpl(BlogCategoryApiInterface.BlogCategoryView blogCategoryView,Context context,String category) {
        this.blogCategoryView = blogCategoryView;
        this.context=context;
        // The model is created once, with this presenter as its listener, so the category stays
        // fixed for the presenter's life.
        blogCategoryInteractor = new BlogCategoryModel(this,context,category);
    }


    @Override
    public void takeBlogCategoryData(List<BlogCategory> list) {
        if (blogCategoryView != null) {
            blogCategoryView.setBlogCategoryData(list);
            blogCategoryView.hideProgress();
        }
    }

    @Override
    public void onError(String msg) {
        if (blogCategoryView != null){
            blogCategoryView.onError(msg);
        }
    }

    public void onDestroyView() {
        blogCategoryView = null;
    }

    @Override
    public void getBlogCategoryData(Boolean isVideo) {
        // Nothing is requested after onDestroyView, because the view is null by then.
        if (blogCategoryView != null) {
            blogCategoryInteractor.askBlogCategoryData(isVideo);
            blogCategoryView.showProgress();
        }
    }
}
