/*
 * The body sent to ask for the latest blog articles.
 */
package com.quaranix.messenger.android.io.model.send

data class LatestBlogArticleListRequest(
    val blogIds: List<String>,
    val count: Int,
    val sourceSelection: String,
    val onlySubscribed: Boolean?
)
