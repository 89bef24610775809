/*
 * Maps a file name's extension, compared in lower case, to an attachment category, falling back to
 * "file".
 */
package app.attachment

import java.util.Locale

/** Tells an attachment's type from its file name's extension. */
object AttachmentTypeResolver {
    private val types = mapOf(
        "image" to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
        "video" to setOf("mp4", "mov", "avi", "mkv", "webm", "3gp"),
        "audio" to setOf("mp3", "m4a", "wav", "ogg", "aac"),
        "document" to setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "odt")
    )

    fun resolve(name: String?): String {
        // "photo.JPG" gives "jpg" and so "image". A null name, or a name with no dot, gives an
        // empty or null extension and so "file".
        val extension = name?.substringAfterLast('.', "")?.lowercase(Locale.US)
        return types.entries.firstOrNull { extension in it.value }?.key ?: "file"
    }
}
