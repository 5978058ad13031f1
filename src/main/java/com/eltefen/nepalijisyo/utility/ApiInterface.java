/*
 * Retrofit interface for the app server, created from ApiClient's Retrofit. Each method returns a
 * Call that the caller enqueues, and every path is relative to the api_base_url string. Page
 * values are Strings, so callers turn page numbers into text. setToken's String body is written
 * as-is by the scalars converter, which ApiClient adds before Gson. If the converter order
 * changed, Gson would send the body as a quoted JSON string instead.
 */
package com.eltefen.nepalijisyo.utility;

import com.eltefen.nepalijisyo.pojo.CommonData;
import com.eltefen.nepalijisyo.pojo.Data;
import com.eltefen.nepalijisyo.pojo.blog.BlogCategory;
import com.eltefen.nepalijisyo.pojo.dictionary.Dictionary;
import com.eltefen.nepalijisyo.pojo.phrase.Phrase;
import com.eltefen.nepalijisyo.pojo.phrase.PhraseCategory;
import com.eltefen.nepalijisyo.pojo.test.QuestionsResponse;
import com.eltefen.nepalijisyo.pojo.test.TestChildrenModel;
import com.eltefen.nepalijisyo.pojo.test.TestSubCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app server's REST calls. Lists are paged by "page", starting at 1.
 */
public interface ApiInterface {

    @GET("api/dictionary")
    Call<Dictionary> getDictionary(@Query("term") String term, @Query("page") String page);

    @GET("api/phrase-categories")
    Call<List<PhraseCategory>> getPhraseCategory();

    /**
     * categoryId is a PhraseCategory's id.
     */
    @GET("api/phrase-categories/{id}/phrases")
    Call<Phrase> getPhrase(@Path("id") String categoryId, @Query("page") String page);

    /**
     * A null category leaves the parameter out entirely.
     */
    @GET("api/blog-categories")
    Call<List<BlogCategory>> getBlogCategory(@Query("category") String category);

    @GET("api/video-categories")
    Call<List<BlogCategory>> getVideoCategory();

    @GET("api/blog-categories/{id}/posts")
    Call<CommonData> getBlogData(@Path("id") String id, @Query("page") String page);

    @GET("api/video-categories/{id}/videos")
    Call<CommonData> getVideoData(@Path("id") String id, @Query("page") String page);

    @GET("api/videos")
    Call<CommonData> getCommonData(@Query("page") String page);

    @GET("api/conversation")
    Call<CommonData> getConversation(@Query("page") String page);

    @GET("api/jobs")
    Call<CommonData> getJobs(@Query("page") String page);

    @GET("api/remittance")
    Call<CommonData> getRemittance(@Query("page") String page);

    @GET("api/test-categories")
    Call<List<TestChildrenModel>> getTestCategory();

    /**
     * id is a TestChildrenModel's id.
     */
    @GET("api/test-categories/{id}/tests")
    Call<TestSubCategory> getTestSubCategory(@Path("id") int id, @Query("page") String page);

    /**
     * Not paged: one reply carries the whole test, its passages and its questions.
     */
    @GET("api/tests/{id}")
    Call<QuestionsResponse> getTestQuestion(@Path("id") int id);

    @GET("api/posts/{id}")
    Call<Data> getBlogDetail(@Path("id") String id);

    @GET("api/videos/{id}")
    Call<Data> getVideoDetail(@Path("id") String id);

    /**
     * json holds "token" and "api_key".
     */
    @POST("api/tokens")
    Call<String> setToken(@Body String json);
}
