/*
 * Room tests on a file-backed database named "store-test.db", so a second open within a test sees
 * what the first one wrote. onDb runs DAO calls on Dispatchers.IO because Room rejects queries on
 * the main thread unless told otherwise. The tests cover replacing rows on repeated inserts,
 * lookup by parent or widget id, deletion by parent and clearing every table.
 */
package com.quaranix.messenger.android.io.persistence

import androidx.room.Room
import app.content.model.ContentType
import app.content.model.LatestBlogArticle
import app.content.model.VideoPreviewData
import app.content.model.Widget
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import com.quaranix.messenger.android.io.persistence.data.BlogApp
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.TeaserSlide
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open() = Room.databaseBuilder(context, CoyoMemoryDatabase::class.java, "store-test.db").build()

    private fun onDb(block: () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Every widget is a landing-page widget in slot "a" with priority 0.
     */
    private fun widget(id: String, parentId: String, type: ContentType, settings: WidgetSettings) =
        Widget(id, parentId, "landing-page", type, "a", 0, settings)

    @Test
    fun fileDatabaseOpensTwiceWithItsSchemaAndClears() {
        val first = open()
        onDb {
            first.getWidgetDao().insertAll(listOf(widget("w1", "p1", ContentType.TEXT, WidgetSettings.TextWidgetSettings(false, "*hi*"))))
            first.getVideoPreviewDataDao().insert(VideoPreviewData("v1", "https://x/y.png"))
        }
        // assertSame expects each DAO getter to hand back one cached instance.
        assertSame(first.getWidgetDao(), first.getWidgetDao())
        assertSame(first.getLatestBlogArticleDao(), first.getLatestBlogArticleDao())
        // Closed before the second open, so the two instances never hold the file at the same
        // time.
        first.close()

        val second = open()
        onDb {
            assertEquals(1, second.getWidgetDao().getWidgetsByParent("p1").size)
            second.clearAllTables()
            assertEquals(0, second.getWidgetDao().getWidgetsByParent("p1").size)
            // clearAllTables must also empty the preview table, not only the widgets.
            assertNull(second.getVideoPreviewDataDao().getByWidgetId("v1"))
        }
        second.close()
    }

    @Test
    fun widgetsOfSeveralTypesComeBackEqualAndInOrder() {
        val db = open()
        val page = listOf(
            widget("w1", "p1", ContentType.HEADLINE, WidgetSettings.HeadlineWidgetSettings(false, "Hello", HeadlineTextSize.XL)),
            widget("w2", "p1", ContentType.TEASER, WidgetSettings.TeaserWidgetSettings(false, "3:1", 5, listOf(TeaserSlide("u", "i", true, "h")))),
            widget("w3", "p1", ContentType.BLOG, WidgetSettings.LatestBlogArticleWidgetSettings(false, listOf(BlogApp("b1", "/blogs/b1")), 3, true, "SELECTED", null, null)),
            widget("w4", "p1", ContentType.BOOKMARKING, WidgetSettings.BookmarkingWidgetSettings(false, "Links", listOf(Bookmark("A", "https://a")))),
            widget("w5", "p1", ContentType.IMAGE, WidgetSettings.ImageWidgetSettings(false, "d1", "s1", null, null)),
            widget("w6", "p1", ContentType.VIDEO, WidgetSettings.VideoWidgetSettings(false, "https://v", "T", null))
        )
        val other = widget("o1", "p2", ContentType.TEXT, WidgetSettings.TextWidgetSettings(false, "other"))
        onDb {
            val dao = db.getWidgetDao()
            // Inserting page twice must leave one row per id rather than failing or duplicating.
            // Each settings subtype must read back equal to what was written, in insert order.
            dao.insertAll(page + other)
            dao.insertAll(page)
            assertEquals(page, dao.getWidgetsByParent("p1"))
            dao.deleteByParentId("p1")
            assertEquals(emptyList<Widget>(), dao.getWidgetsByParent("p1"))
            // deleteByParentId leaves the p2 widget untouched.
            assertEquals(listOf(other), dao.getWidgetsByParent("p2"))
        }
        db.close()
    }

    @Test
    fun articlesAndPreviewsAreReadByWidgetId() {
        val db = open()
        val target = ArticleTarget("article", mapOf("id" to "a1"))
        fun article(id: String, widgetId: String, date: Long?) =
            LatestBlogArticle(id, widgetId, "Title $id", "Ann", date, null, "s1", "Blog", target, target, target)
        onDb {
            val articles = db.getLatestBlogArticleDao()
            // a1 exists under both w1 and w2, so articles must be keyed by article id and widget
            // id together. The second insert of a2 must not add a row, and a null date is
            // accepted.
            articles.insertAll(listOf(article("a2", "w1", 20), article("a1", "w1", null), article("a1", "w2", 10)))
            articles.insertAll(listOf(article("a2", "w1", 20)))
            // Compared as a set, so the order within w1 is not fixed.
            assertEquals(setOf(article("a2", "w1", 20), article("a1", "w1", null)), articles.getByWidgetId("w1").toSet())
            assertEquals(listOf(article("a1", "w2", 10)), articles.getByWidgetId("w2"))

            val previews = db.getVideoPreviewDataDao()
            previews.insert(VideoPreviewData("w3", "https://old"))
            // The second preview for w3 must replace the first.
            previews.insert(VideoPreviewData("w3", "https://new"))
            assertEquals(VideoPreviewData("w3", "https://new"), previews.getByWidgetId("w3"))
            // An unknown widget id gives null.
            assertNull(previews.getByWidgetId("w9"))
        }
        db.close()
    }
}
