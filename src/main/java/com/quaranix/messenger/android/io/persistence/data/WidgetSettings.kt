package com.quaranix.messenger.android.io.persistence.data

/** A widget's settings, one type per widget type; stored as JSON in the widget table. */
sealed class WidgetSettings {

    data class TeaserWidgetSettings(
        val hideMobile: Boolean,
        val format: String,
        val autoplayDelay: Int,
        val slides: List<TeaserSlide>
    ) : WidgetSettings()

    data class LatestBlogArticleWidgetSettings(
        val hideMobile: Boolean,
        val blogs: List<BlogApp>?,
        val numberOfArticles: Int,
        val showTeaserImage: Boolean,
        val blogGroupId: String,
        val filterEnabled: Boolean?,
        val title: String?
    ) : WidgetSettings() {
        /** The address of the first blog the widget shows. */
        val blogUrl: String?
            get() = blogs?.firstOrNull()?.url
    }

    data class HeadlineWidgetSettings(
        val hideMobile: Boolean,
        val text: String?,
        val textSize: HeadlineTextSize
    ) : WidgetSettings()

    data class TextWidgetSettings(val hideMobile: Boolean, val text: String?) : WidgetSettings()

    data class BookmarkingWidgetSettings(
        val hideMobile: Boolean,
        val title: String?,
        val bookmarks: List<Bookmark>?
    ) : WidgetSettings()

    data class ImageWidgetSettings(
        val hideMobile: Boolean,
        val documentId: String?,
        val senderId: String?,
        val linkUrl: String?,
        val linkTarget: String?
    ) : WidgetSettings()

    data class VideoWidgetSettings(
        val hideMobile: Boolean,
        val url: String?,
        val title: String?,
        val description: String?
    ) : WidgetSettings() {
        val videoUrl: String?
            get() = url
    }

    object Unsupported : WidgetSettings()
}

data class TeaserSlide(val url: String?, val image: String?, val newTab: Boolean?, val headline: String?)

/** The headline sizes the server sends. */
enum class HeadlineTextSize { XS, S, M, L, XL }

data class Bookmark(val title: String?, val url: String)

data class BlogApp(val id: String, val url: String?)

/** Where an article, its app or its sender opens: a route name and its parameters. */
data class ArticleTarget(val name: String, val params: Map<String, String>)
