package app.android.data.local.db.store.dao

import androidx.room.RoomDatabase
import app.content.model.VideoPreviewData

/** The `video_preview_data` table: a video widget's link preview, keyed by widget id. */
interface VideoPreviewDataDao {
    /** Replaces a stored preview with the same id; a null preview stores nothing. */
    fun insert(videoPreviewData: VideoPreviewData?)

    fun getByWidgetId(widgetId: String): VideoPreviewData?
}

class VideoPreviewDataDaoImpl(private val database: RoomDatabase) : VideoPreviewDataDao {

    override fun insert(videoPreviewData: VideoPreviewData?) {
        videoPreviewData ?: return
        database.compileStatement("INSERT OR REPLACE INTO `video_preview_data` (`id`,`thumbnailUrl`) VALUES (?,?)").use {
            it.bindString(1, videoPreviewData.id)
            videoPreviewData.thumbnailUrl?.let { url -> it.bindString(2, url) }
            it.executeInsert()
        }
    }

    override fun getByWidgetId(widgetId: String): VideoPreviewData? =
        database.query("SELECT * FROM `video_preview_data` WHERE `id` = ?", arrayOf(widgetId)).use { cursor ->
            if (!cursor.moveToFirst()) null
            else VideoPreviewData(cursor.getString(0), if (cursor.isNull(1)) null else cursor.getString(1))
        }
}
