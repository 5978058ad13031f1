/*
 * Declares nested contracts for loading blog categories. BlogTab implements the view and calls the
 * presenter's getBlogCategoryData with its isVideo flag, while the interactor and listener carry
 * the same request and its list or error.
 */
package com.eltefen.nepalijisyo.fragment.blog;

import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;

import java.util.List;

public interface BlogCategoryApiInterface {
    interface BlogCategoryPresenter {
        void getBlogCategoryData(Boolean isVideo);
    }

    interface BlogCategoryView {
        void onError(String error);

        void setBlogCategoryData(List<BlogCategory> blogDetailsList);

        void showProgress();

        void hideProgress();
    }

    interface BlogCategoryInteractor {
        void askBlogCategoryData(Boolean isVideo);
    }

    interface BlogCategoryListener {
        void onError(String error);

        void takeBlogCategoryData(List<BlogCategory> blogList);
    }

}
