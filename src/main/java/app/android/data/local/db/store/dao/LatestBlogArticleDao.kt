/*
 * A hand-written DAO for the latest_blog_article table, working on a RoomDatabase through compiled
 * statements and raw queries. insertAll re-binds one statement for each article inside a
 * transaction. getByWidgetId reads rows back in rowid order. The three target columns hold JSON
 * made with storeGson, which is declared next to WidgetDaoImpl.
 */
package app.android.data.local.db.store.dao

import androidx.room.RoomDatabase
import app.content.model.LatestBlogArticle
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget

/** The `latest_blog_article` table: a blog widget's articles, keyed by widget and article. */
interface LatestBlogArticleDao {
    /** Replaces a stored article with the same widget and article id. */
    fun insertAll(articles: List<LatestBlogArticle>)

    /** The widget's articles in the order they were stored. */
    fun getByWidgetId(widgetId: String): List<LatestBlogArticle>
}

class LatestBlogArticleDaoImpl(private val database: RoomDatabase) : LatestBlogArticleDao {

    /**
     * The transaction makes the whole list one unit: a failure partway rolls back the articles
     * already inserted. use closes the statement afterwards.
     */
    override fun insertAll(articles: List<LatestBlogArticle>) = database.runInTransaction {
        database.compileStatement("INSERT OR REPLACE INTO `latest_blog_article` (`articleId`,`widgetId`,`title`,`senderName`,`publishDate`,`teaserImageWideFileId`,`teaserImageWideSenderId`,`appDisplayname`,`articleTarget`,`appTarget`,`senderTarget`) VALUES (?,?,?,?,?,?,?,?,?,?,?)").use {
            for (article in articles) {
                // Clearing is needed because columns 5 to 8 are bound only when non-null. Without
                // it, if article A has publishDate 1000 and article B has none, B would be stored
                // with 1000.
                it.clearBindings()
                it.bindString(1, article.articleId)
                it.bindString(2, article.widgetId)
                it.bindString(3, article.title)
                it.bindString(4, article.senderName)
                article.publishDate?.let { date -> it.bindLong(5, date) }
                article.teaserImageWideFileId?.let { id -> it.bindString(6, id) }
                article.teaserImageWideSenderId?.let { id -> it.bindString(7, id) }
                article.appDisplayName?.let { name -> it.bindString(8, name) }
                // Gson writes a null target as the text null, and reading that text back gives
                // null again.
                it.bindString(9, storeGson.toJson(article.articleTarget))
                it.bindString(10, storeGson.toJson(article.appTarget))
                it.bindString(11, storeGson.toJson(article.senderTarget))
                it.executeInsert()
            }
        }
    }

    /**
     * ORDER BY rowid returns insertion order. INSERT OR REPLACE deletes the old row and inserts a
     * new one, so a replaced article gets a new rowid and moves to the end.
     */
    override fun getByWidgetId(widgetId: String): List<LatestBlogArticle> =
        database.query("SELECT * FROM `latest_blog_article` WHERE `widgetId` = ? ORDER BY rowid", arrayOf(widgetId)).use { cursor ->
            fun text(column: String) = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            // A NULL column gives text null, and Gson returns null for a null string instead of
            // throwing.
            fun target(column: String) = storeGson.fromJson(text(column), ArticleTarget::class.java)
            // List calls the lambda once per index in order. Each call steps the cursor one row,
            // starting from before the first row.
            List(cursor.count) {
                cursor.moveToNext()
                // The first four columns are read with !!, so a NULL in any of them throws here.
                // publishDate is read as text and parsed back to a Long.
                LatestBlogArticle(
                    text("articleId")!!,
                    text("widgetId")!!,
                    text("title")!!,
                    text("senderName")!!,
                    text("publishDate")?.toLong(),
                    text("teaserImageWideFileId"),
                    text("teaserImageWideSenderId"),
                    text("appDisplayname"),
                    target("articleTarget"),
                    target("appTarget"),
                    target("senderTarget")
                )
            }
        }
}
