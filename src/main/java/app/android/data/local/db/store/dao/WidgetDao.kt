/*
 * A DAO for the widget table. insertAll writes each widget's type by enum name and its settings as
 * JSON, all in one transaction. getWidgetsByParent reads rows in insertion order, turns the key
 * column back into a ContentType, and uses that type to pick the settings class for parsing.
 * deleteByParentId runs outside any transaction, so callers decide its order relative to inserts.
 */
package app.android.data.local.db.store.dao

import androidx.room.RoomDatabase
import app.content.model.ContentType
import app.content.model.Widget
import com.google.gson.Gson
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings

/** The `widget` table: a page's widgets, with their settings stored as JSON text. */
interface WidgetDao {
    fun deleteByParentId(parentId: String)

    /** Replaces a stored widget with the same id. */
    fun insertAll(widgets: List<Widget>)

    /** The parent's widgets in the order they were stored. */
    fun getWidgetsByParent(parentId: String): List<Widget>
}

/**
 * The one Gson shared by this file and LatestBlogArticleDaoImpl for JSON columns.
 */
internal val storeGson = Gson()

class WidgetDaoImpl(private val database: RoomDatabase) : WidgetDao {

    override fun deleteByParentId(parentId: String) {
        database.compileStatement("DELETE FROM `widget` WHERE `parentId` = ?").use {
            it.bindString(1, parentId)
            // The returned count of deleted rows is not used; deleting for a parent with no
            // widgets is a no-op.
            it.executeUpdateDelete()
        }
    }

    // Unlike the article insert, bindings are not cleared here, because all seven columns are
    // bound with non-null values for every widget.
    override fun insertAll(widgets: List<Widget>) = database.runInTransaction {
        database.compileStatement("INSERT OR REPLACE INTO `widget` (`id`,`parentId`,`parentType`,`key`,`slot`,`priority`,`settings`) VALUES (?,?,?,?,?,?,?)").use {
            for (widget in widgets) {
                it.bindString(1, widget.id)
                it.bindString(2, widget.parentId)
                it.bindString(3, widget.parentType)
                // The type is stored by enum name. Renaming a ContentType constant makes valueOf
                // fail on rows already stored.
                it.bindString(4, widget.type.name)
                it.bindString(5, widget.slot)
                it.bindLong(6, widget.priority.toLong())
                it.bindString(7, storeGson.toJson(widget.settings))
                it.executeInsert()
            }
        }
    }

    override fun getWidgetsByParent(parentId: String): List<Widget> =
        database.query("SELECT * FROM `widget` WHERE `parentId` = ? ORDER BY rowid", arrayOf(parentId)).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                // valueOf throws IllegalArgumentException for a key that names no ContentType
                // constant.
                val type = ContentType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("key")))
                Widget(
                    cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("parentId")),
                    cursor.getString(cursor.getColumnIndexOrThrow("parentType")),
                    type,
                    cursor.getString(cursor.getColumnIndexOrThrow("slot")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("priority")),
                    settingsOf(type, cursor.getString(cursor.getColumnIndexOrThrow("settings")))
                )
            }
        }

    // The when covers every ContentType, so adding a constant breaks compilation until it is
    // mapped here. For example, a BLOG row parses into LatestBlogArticleWidgetSettings, while
    // UNSUPPORTED returns the shared Unsupported object without reading its JSON.
    private fun settingsOf(type: ContentType, json: String): WidgetSettings {
        val settingsType = when (type) {
            ContentType.TEASER -> WidgetSettings.TeaserWidgetSettings::class.java
            ContentType.BLOG -> WidgetSettings.LatestBlogArticleWidgetSettings::class.java
            ContentType.TEXT -> WidgetSettings.TextWidgetSettings::class.java
            ContentType.HEADLINE -> WidgetSettings.HeadlineWidgetSettings::class.java
            ContentType.BOOKMARKING -> WidgetSettings.BookmarkingWidgetSettings::class.java
            ContentType.IMAGE -> WidgetSettings.ImageWidgetSettings::class.java
            ContentType.VIDEO -> WidgetSettings.VideoWidgetSettings::class.java
            ContentType.UNSUPPORTED -> return WidgetSettings.Unsupported
        }
        return storeGson.fromJson(json, settingsType)
    }
}
