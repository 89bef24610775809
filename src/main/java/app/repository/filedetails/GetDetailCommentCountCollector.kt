/*
 * Applies a comment-count response to one file: stores the file's count and caches each entry's
 * comments for the widget, then returns the extracted map, or null when extraction yields none.
 */
package app.repository.filedetails

import app.content.model.FileDetails
import app.network.util.NetworkHelper
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

class GetDetailCommentCountCollector(
    private val repository: FileDetailsRepository,
    private val file: FileDetails
) {

    operator fun invoke(response: Response<Map<String, ContentResponse>>?) =
        NetworkHelper.extractCounts<ContentResponse>(response)?.also { result ->
            result.forEach {
                if (file.id == it.key) file.commentCount = it.value.totalElements
                // Runs for every entry, writing this file's current count, or 0 while it is still
                // null.
                repository.store.commentCountStore().setCommentCount(file.id, file.commentCount ?: 0)
                repository.store.widgetStore().setComments(it.value.content.map { it.toComment() })
            }
        }
}
