/*
 * Declares Retrofit endpoints as suspend functions. Each one returns the whole Response, so
 * callers see the HTTP status and decide how to read the body. Paths are relative to the base URL
 * that Retrofit is built with.
 */
package com.quaranix.messenger.android.io.api

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticleResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.SenderResponse
import com.quaranix.messenger.android.io.model.receive.WidgetLayoutResponse
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The intranet server's endpoints that the app calls. */
interface CoyoApiInterface {

    /**
     * The layout name fills the path, and the other arguments go as query parameters.
     */
    @GET("web/widget-layouts/{name}")
    suspend fun getWidgetLayout(
        @Path("name") name: String,
        @Query("parentId") parentId: String,
        @Query("withWidgets") withWidgets: Boolean,
        @Query("parentType") parentType: String
    ): Response<WidgetLayoutResponse>

    /**
     * A POST, so the request object is sent as the body.
     */
    @POST("web/blog-articles/latest")
    suspend fun getLatestBlogArticles(@Body request: LatestBlogArticleListRequest): Response<List<LatestBlogArticleResponse>>

    /**
     * All URLs go in one request, and the previews come back as a list.
     */
    @POST("web/link-previews")
    suspend fun generateLinkPreviews(@Body request: LinkPreviewsPostRequest): Response<List<LinkPreviewResponse>>

    @GET("web/senders/{id}")
    suspend fun getSenderById(@Path("id") senderId: String, @Query("permissions") permissions: String): Response<SenderResponse>

    @GET("web/files/{id}/authors")
    suspend fun getAuthors(
        @Path("id") fileId: String,
        @Query("type") authorType: String,
        @Query("userIds") userIds: List<String>
    ): Response<List<SenderResponse>>

    /**
     * Counts come back in a map keyed by id, the shape NetworkHelper.extractCounts reads.
     */
    @GET("web/like-counts/{targetType}")
    suspend fun getLikes(
        @Path("targetType") targetType: String,
        @Query("networkId") networkId: String,
        @Query("ids") ids: List<String>
    ): Response<Map<String, LikeCountResponse>>

    /**
     * Each id maps to a ContentResponse, which holds the total and a page of comments.
     */
    @GET("web/comment-counts/{targetType}")
    suspend fun getCommentCounts(
        @Path("targetType") targetType: String,
        @Query("networkId") networkId: String,
        @Query("ids") ids: List<String>
    ): Response<Map<String, ContentResponse>>
}
