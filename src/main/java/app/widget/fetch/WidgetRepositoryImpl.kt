/*
 * Fetches a layout's widgets from the remote API, stores them through the widget DAO, and rebuilds
 * them from local storage with content attached for each type. fetchWidgets hands the network work
 * to WidgetFetchCoroutine, passing this repository, and inserts only after that work returns.
 * getWidgets reads only from the database, so it returns whatever an earlier fetch stored. The
 * class is also its own CoroutineScope, combining the injected context with one supervisor job.
 */
package app.widget.fetch

import app.android.data.local.db.store.dao.LatestBlogArticleDao
import app.android.data.local.db.store.dao.VideoPreviewDataDao
import app.android.data.local.db.store.dao.WidgetDao
import app.content.model.ContentType
import app.content.model.LatestBlogArticle
import app.content.model.VideoPreviewData
import app.content.model.Widget
import app.common.error.ErrorHandler
import app.repository.filedetails.WidgetRepository
import app.widgets.model.ContentWidget
import app.widgets.model.WidgetContent
import app.widgets.model.WidgetContent.BlogArticlesContent
import app.widgets.model.WidgetContent.VideoContent
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.LinkPreviewsPostRequest
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticleResponse
import com.quaranix.messenger.android.io.model.send.LatestBlogArticleListRequest
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

class WidgetRepositoryImpl(
    internal val coyoApiInterface: CoyoApiInterface,
    internal val errorHandler: ErrorHandler,
    internal val widgetDao: WidgetDao,
    internal val latestBlogArticleDao: LatestBlogArticleDao,
    internal val videoPreviewDataDao: VideoPreviewDataDao,
    private val coroutineCtx: CoroutineContext
) : WidgetRepository, CoroutineScope {
    /**
     * A SupervisorJob lets one failing child coroutine fail without cancelling its siblings or
     * this scope.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The context is rebuilt on each access but always adds the same job, so every coroutine
     * launched from this scope has one shared parent.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override suspend fun fetchWidgets(layoutId: String, parentId: String, parentType: String) {
        // coroutineScope waits for every child started inside it and rethrows a child's failure,
        // so insertAll below is skipped when fetching fails.
        val widgets = coroutineScope {
            WidgetFetchCoroutine(this@WidgetRepositoryImpl, layoutId, parentId, parentType, false).fetch(this)
        }
        widgetDao.insertAll(widgets)
    }

    override suspend fun getWidgets(parentId: String): List<ContentWidget> {
        val result = mutableListOf<ContentWidget>()
        // One ContentWidget is built per stored row, in the order the DAO returns them.
        for (widget: Widget in widgetDao.getWidgetsByParent(parentId)) {
            var content: WidgetContent? = null
            // Only BLOG and VIDEO widgets get content; every other type keeps null content.
            when (widget.type){
                ContentType.BLOG -> {
                    content = BlogArticlesContent(
                            articles = latestBlogArticleDao.getByWidgetId(widget.id)
                    )
                }
                ContentType.VIDEO -> {
                    val videoPreviewData = videoPreviewDataDao.getByWidgetId(widget.id)
                    // A VIDEO widget with no stored preview row ends up with null content rather
                    // than an empty VideoContent.
                    if (videoPreviewData != null) {
                        content = VideoContent(
                            previewImageUrl = videoPreviewData.thumbnailUrl
                        )
                    }
                }
                else -> {}
            }
            result.add(
                ContentWidget(
                    id = widget.id,
                    type = widget.type,
                    parentId = widget.parentId,
                    settings = widget.settings,
                    content = content
                )
            )
        }
        return result
    }

    override suspend fun fetchWidgetsForEach(
        layoutIds: List<String>,
        parentId: String,
        parentType: String
    ) {
        // Layouts are fetched one after another, so an exception on the second of three layouts
        // leaves the first already inserted and the third never fetched.
        for (layoutId: String in layoutIds) {
            fetchWidgets(layoutId, parentId, parentType)
        }
    }

    suspend fun fetchLatestBlogArticlesFromWidget(widget: Widget): List<LatestBlogArticle> {
        // The cast throws ClassCastException unless the widget carries blog-article settings.
        val settings = widget.settings as WidgetSettings.LatestBlogArticleWidgetSettings
        val response = coyoApiInterface.getLatestBlogArticles(
            LatestBlogArticleListRequest(
                settings.blogs.orEmpty().map { blog -> blog.id },
                settings.numberOfArticles,
                settings.blogGroupId,
                settings.filterEnabled
            )
        )
        // A non-2xx response or a null body throws an IllegalStateException with no message.
        if (response.isSuccessful && response.body() != null) {
            // Each article is tagged with the widget's id, the key getWidgets uses to look it up.
            return response.body()!!.map { widgetResponse: LatestBlogArticleResponse ->
                widgetResponse.toLatestBlogArticle(
                    widget.id
                )
            }
        } else {
            throw IllegalStateException()
        }
    }

    suspend fun fetchVideoPreviewData(widget: Widget): VideoPreviewData? {
        // Falls back to the default preview when no link preview is returned
        var videoPreviewData: VideoPreviewData? = VideoPreviewData.EMPTY
        val settings = widget.settings as WidgetSettings.VideoWidgetSettings
        val response = coyoApiInterface.generateLinkPreviews(
            LinkPreviewsPostRequest(
                listOf(settings.url ?: "")
            )
        )
        if (response.isSuccessful && response.body() != null) {
            // Only the first preview is used: with three returned previews, index 0 wins. With an
            // empty list, EMPTY is kept.
            if (response.body()!!.isNotEmpty()) {
                videoPreviewData = response.body()!![0].let { linkPreviewResponse: LinkPreviewResponse ->
                    VideoPreviewData(
                        widget.id,
                        linkPreviewResponse.thumbnailUrl
                    )
                }
            }
            // On this successful path the result is either EMPTY or the first preview, never null.
            return videoPreviewData
        } else {
            throw IllegalStateException()
        }
    }
}
