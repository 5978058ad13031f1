/*
 * Supplies one BlogFragment page per blog category to a view pager and uses the category name as
 * the tab title. getItem builds a new fragment on each call. It passes the category id and the
 * shared isVideo flag through the fragment's arguments Bundle under the keys "id" and "isVideo".
 * Both the page and its title for index i come from the same list entry, so the page count is the
 * list size.
 */
package com.eltefen.nepalijisyo.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.eltefen.nepalijisyo.fragment.home.BlogFragment;
import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;

import java.util.List;

public class BlogPagerAdapter extends FragmentStatePagerAdapter {
    List<BlogCategory> blogCategoryList;
    Boolean isVideo;

    public BlogPagerAdapter(FragmentManager fragmentManager, List<BlogCategory> blogCategoryList, Boolean isVideo) {
        super(fragmentManager);
        this.blogCategoryList = blogCategoryList;
        this.isVideo = isVideo;
    }

    @Override
    public int getCount() {
        return blogCategoryList.size();
    }

    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", blogCategoryList.get(i).getId());
        // isVideo is a boxed Boolean; putBoolean unboxes it, so a null value throws when a page is
        // built.
        bundle.putBoolean("isVideo", isVideo);
        BlogFragment blogFragment = new BlogFragment();
        blogFragment.setArguments(bundle);
        return blogFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return blogCategoryList.get(position).getName();
    }
}
