/*
 * Server response shapes, with converters into the app's model types.
 */
package com.quaranix.messenger.android.io.model.receive

import app.content.model.Comment
import app.content.model.LatestBlogArticle
import app.content.model.Sender
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget

data class LatestBlogArticleResponse(
    val id: String,
    val title: String,
    val senderName: String,
    val publishDate: Long?,
    val teaserImageWideFileId: String?,
    val teaserImageWideSenderId: String?,
    val appDisplayName: String?,
    val articleTarget: ArticleTarget,
    val appTarget: ArticleTarget,
    val senderTarget: ArticleTarget
) {
    /**
     * The article is tied to widgetId, which the response does not carry, so the caller must
     * supply it.
     */
    fun toLatestBlogArticle(widgetId: String) = LatestBlogArticle(
        id, widgetId, title, senderName, publishDate, teaserImageWideFileId,
        teaserImageWideSenderId, appDisplayName, articleTarget, appTarget, senderTarget
    )
}

data class SenderResponse(
    val id: String,
    val slug: String,
    val displayName: String?,
    val typeName: String?,
    val permissions: Map<String, Boolean>?
) {
    /**
     * Every field passes through unchanged, in the same order.
     */
    fun toSender() = Sender(id, slug, displayName, typeName, permissions)
}

data class LikeCountResponse(val count: Int)

/** A page of comments: how many there are in all, and those sent. */
data class ContentResponse(val totalElements: Int, val content: List<CommentResponse>)

/**
 * A nullable author and message pass into Comment as they are.
 */
data class CommentResponse(val id: String, val authorId: String?, val message: String?, val created: Long) {
    fun toComment() = Comment(id, authorId, message, created)
}

/**
 * value holds the string form, "file" for FILE.
 */
enum class TargetTypeEnum(val value: String) { FILE("file") }

class PermissionsResponse

enum class AttachmentStorage { LOCAL_FILE_LIBRARY }
