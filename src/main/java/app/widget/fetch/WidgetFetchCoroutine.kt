/*
 * Loads one parent's widget layout, flattens its rows and slots into Widget models and, when
 * asked, replaces that parent's cached widgets. fetch wraps layoutWidgets in retryIO and turns any
 * exception into an error report plus an empty list. The repository supplies the API interface,
 * the DAOs and the error handler. Blog and video widgets then start extra loads on the caller's
 * scope, so the list can be returned before those inserts finish.
 */
package app.widget.fetch

import app.content.model.ContentType
import app.content.model.Widget
import app.core.network.retryIO
import com.quaranix.messenger.android.io.model.receive.BookmarkingWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.HeadlineWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.ImageWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.LatestBlogArticlesWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TeaserWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.TextWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.UnsupportedWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.VideoWidgetSettingsResponse
import com.quaranix.messenger.android.io.model.receive.WidgetLayoutResponse
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the parameters for one layout request; clearCache decides whether the result overwrites
 * the stored widgets of parentId.
 */
internal class WidgetFetchCoroutine(
    private val repository: WidgetRepositoryImpl,
    private val layoutId: String,
    private val parentId: String,
    private val parentType: String,
    private val clearCache: Boolean
) {
    // Retries the layout request; any failure is reported and yields an empty list.
    suspend fun fetch(scope: CoroutineScope): List<Widget> = try {
        retryIO {
            layoutWidgets(scope)
        }
    } catch (e: Exception) {
        repository.errorHandler.handle(e)
        emptyList()
    }

    private suspend fun layoutWidgets(scope: CoroutineScope): List<Widget> {
        // The layout id is built from both ids, so layoutId "page" with parentId "42" requests
        // "page-42".
        val response = repository.coyoApiInterface.getWidgetLayout(
            "$layoutId-$parentId", parentId, true, parentType
        )

        val layout: WidgetLayoutResponse? = response.body()

        // Throwing here sends a failed status or an empty body down the same path as a network
        // error, ending in the catch in fetch.
        if (!response.isSuccessful || layout == null) {
            throw IllegalStateException()
        }

        // Slots are read row by row, and each slot name picks its widgets from the layout map;
        // layout "main" with slot "left" looks up "layout-main-slot-left", and a missing key adds
        // nothing. Widgets hidden on mobile are dropped, as are those whose key matches no
        // ContentType or names UNSUPPORTED.
        val widgets = layout.settings.rows.flatMap { it.slots.orEmpty() }.flatMap {
            layout.widgets["layout-${layout.name}-slot-${it.name}"].orEmpty()
                .filterNot { widget -> widget.settings._hideMobile == true }
                .filter { widget ->
                    val contentType = try {
                        // Locale.US keeps upper-casing the same on every device, so a Turkish
                        // locale cannot turn "i" into a dotted capital and break the match.
                        ContentType.valueOf(widget.key.uppercase(Locale.US))
                    } catch (e: Exception) {
                        ContentType.UNSUPPORTED
                    }
                    contentType != ContentType.UNSUPPORTED
                }
        }.map { widget ->
            val contentType = try {
                // The type is parsed again for the model; after the filter above it is never
                // UNSUPPORTED here.
                ContentType.valueOf(widget.key.uppercase(Locale.US))
            } catch (e: Exception) {
                ContentType.UNSUPPORTED
            }

            // Missing settings fall back to defaults, such as hideMobile false, teaser format
            // "3:1" with a 5 autoplay delay, and 0 blog articles. HeadlineTextSize.valueOf throws
            // on an unknown size name, which fails the whole fetch rather than just that widget.
            Widget(
                widget.id,
                parentId,
                parentType,
                contentType,
                widget.slot,
                widget.priority,
                when (val settings = widget.settings) {
                    is TeaserWidgetSettingsResponse -> WidgetSettings.TeaserWidgetSettings(
                        settings._hideMobile ?: false,
                        settings._format ?: "3:1",
                        settings._autoplayDelay ?: 5,
                        settings.slides.orEmpty().map {
                            TeaserSlide(
                                it._url, it._image, it._newTab, it.headline
                            )
                        }
                    )
                    is LatestBlogArticlesWidgetSettingsResponse -> WidgetSettings.LatestBlogArticleWidgetSettings(
                        settings._hideMobile ?: false,
                        settings._app,
                        settings._articleCount ?: 0,
                        settings._showTeaserImage ?: false,
                        settings._sourceSelection ?: "",
                        settings._onlySubscribed,
                        settings._title
                    )

                    is HeadlineWidgetSettingsResponse -> WidgetSettings.HeadlineWidgetSettings(
                        settings._hideMobile ?: false,
                        settings.text ?: "",
                        HeadlineTextSize.valueOf(settings._headline.size)
                    )

                    is TextWidgetSettingsResponse -> WidgetSettings.TextWidgetSettings(
                        settings._hideMobile ?: false,
                        settings.md_text
                    )

                    is BookmarkingWidgetSettingsResponse -> WidgetSettings.BookmarkingWidgetSettings(
                        settings._hideMobile ?: false,
                        settings._title,
                        settings._bookmarks
                    )

                    is ImageWidgetSettingsResponse -> WidgetSettings.ImageWidgetSettings(
                        settings._hideMobile ?: false,
                        settings._image?.id,
                        settings._image?.senderId,
                        settings._url,
                        settings._linkTarget
                    )

                    is VideoWidgetSettingsResponse -> WidgetSettings.VideoWidgetSettings(
                        settings._hideMobile ?: false,
                        settings._url,
                        settings.title,
                        settings.description
                    )

                    is UnsupportedWidgetSettingsResponse -> WidgetSettings.Unsupported
                }
            )
        }

        // Deleting before inserting removes widgets that left the layout; without clearCache the
        // cache is left untouched.
        if (clearCache) {
            repository.widgetDao.deleteByParentId(parentId)
            repository.widgetDao.insertAll(widgets)
        }

        // Widgets with extra content load it in the background.
        widgets.forEach { widget ->
            when (widget.type) {
                ContentType.BLOG -> {
                    // Each launch catches its own exceptions, so a failed article load is only
                    // reported and does not cancel the scope or the other loads.
                    scope.launch {
                        try {
                            val articles =
                                repository.fetchLatestBlogArticlesFromWidget(widget)
                            repository.latestBlogArticleDao.insertAll(articles)
                        } catch (e: Exception) {
                            repository.errorHandler.handle(e)
                        }
                    }
                }

                ContentType.VIDEO -> {
                    // Same pattern for videos: preview data is fetched per widget and stored, with
                    // failures only reported.
                    scope.launch {
                        try {
                            val videoPreviewData =
                                repository.fetchVideoPreviewData(widget)
                            repository.videoPreviewDataDao.insert(videoPreviewData)
                        } catch (e: Exception) {
                            repository.errorHandler.handle(e)
                        }
                    }
                }

                else -> {}
            }
        }

        // The mapped list is returned whether or not it was cached, and without waiting for the
        // launched loads.
        return widgets
    }
}
