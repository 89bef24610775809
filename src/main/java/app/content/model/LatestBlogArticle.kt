/*
 * Carries one latest blog article entry: its ids, title, sender, optional date and wide teaser
 * image, app display name, and three article targets. Value semantics are written by hand, so
 * instances compare and hash by all eleven fields.
 */
package app.content.model

import com.quaranix.messenger.android.io.persistence.data.ArticleTarget

class LatestBlogArticle (
    val articleId: String,
    val widgetId: String,
    val title: String,
    val senderName: String,
    val publishDate: Long?,
    val teaserImageWideFileId: String?,
    val teaserImageWideSenderId: String?,
    val appDisplayName: String?,
    val articleTarget: ArticleTarget,
    val appTarget: ArticleTarget,
    val senderTarget: ArticleTarget
){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is-check keeps equality symmetric; each of the eleven fields
        // is then compared in turn.
        if (other !is LatestBlogArticle) return false

        if (articleId != other.articleId) return false
        if (widgetId != other.widgetId) return false
        if (title != other.title) return false
        if (senderName != other.senderName) return false
        if (publishDate != other.publishDate) return false
        if (teaserImageWideFileId != other.teaserImageWideFileId) return false
        if (teaserImageWideSenderId != other.teaserImageWideSenderId) return false
        if (appDisplayName != other.appDisplayName) return false
        if (articleTarget != other.articleTarget) return false
        if (appTarget != other.appTarget) return false
        if (senderTarget != other.senderTarget) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from articleId's hash, then for each further field the running result r becomes
        // 31 * r plus that field's hash.
        var result = articleId.hashCode()
        result = 31 * result + widgetId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + senderName.hashCode()
        // Nullable fields add 0 when null, so an article without a publish date still hashes
        // consistently with equals.
        result = 31 * result + (publishDate?.hashCode() ?: 0)
        result = 31 * result + (teaserImageWideFileId?.hashCode() ?: 0)
        result = 31 * result + (teaserImageWideSenderId?.hashCode() ?: 0)
        result = 31 * result + (appDisplayName?.hashCode() ?: 0)
        result = 31 * result + articleTarget.hashCode()
        result = 31 * result + appTarget.hashCode()
        result = 31 * result + senderTarget.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order, with absent nullable values printed as null.
     */
    override fun toString(): String {
        return "LatestBlogArticle(articleId=$articleId, widgetId=$widgetId, title=$title, senderName=$senderName, publishDate=$publishDate, teaserImageWideFileId=$teaserImageWideFileId, teaserImageWideSenderId=$teaserImageWideSenderId, appDisplayname=$appDisplayName, articleTarget=$articleTarget, appTarget=$appTarget, senderTarget=$senderTarget)"
    }
}
