/*
 * Gathers a file's details from the server through function and collector objects, each given the
 * repository for its api, error reporter, store and session. FileDetailsStore keeps comment counts
 * by id in a concurrent map and the last comments in a volatile field, so both can be written on
 * one thread and read on another.
 */
package app.repository.filedetails

import app.content.model.Comment
import app.content.model.FileDetails
import app.content.model.Sender
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A file's details from the server: its sender, likes, comment count and authors. */
class FileDetailsRepository(
    val api: CoyoApiInterface,
    val errorReporter: ErrorReporter,
    val store: FileDetailsStore,
    val session: Session
) {
    /**
     * The flow is cold: FetchSenderDetailsFlow runs with the flow's collector each time the flow
     * is collected.
     */
    fun fetchSender(senderId: String): Flow<Resource<Sender>> = flow { FetchSenderDetailsFlow(this@FileDetailsRepository, senderId)(this) }

    /**
     * The function's result goes straight to the collector built for the same file.
     */
    suspend fun fetchLikes(file: FileDetails) = GetDetailLikesCollector(file)(GetDetailLikesFunction(this, file)())

    suspend fun fetchCommentCount(file: FileDetails) =
        GetDetailCommentCountCollector(this, file)(GetDetailCommentCountFunction(this, file)())

    suspend fun fetchAuthors(fileId: String, authorType: String, userIds: List<String>) =
        GetAuthorsFunction(this, fileId, authorType, userIds)()
}

interface ErrorReporter {
    fun report(e: Throwable)
}

/** The user's session: the network the app works in. */
class Session(private val networkId: String) {
    fun getNetworkId() = networkId
}

/** What the file details keep: comment counts by target id, and the comments last fetched. */
class FileDetailsStore {
    private val commentCounts = CommentCountStore()
    private val widgets = WidgetStore()

    fun commentCountStore() = commentCounts

    fun widgetStore() = widgets
}

class CommentCountStore {
    /**
     * A concurrent map, so coroutines on different threads can set and read counts without a lock.
     */
    private val counts = ConcurrentHashMap<String, Int>()

    fun setCommentCount(id: String, count: Int) {
        counts[id] = count
    }

    /**
     * Null when no count has been set for id.
     */
    fun getCommentCount(id: String): Int? = counts[id]
}

class WidgetStore {
    /**
     * Volatile, so a list set on one thread is seen by readers on another; the store only ever
     * swaps the reference.
     */
    @Volatile
    private var comments: List<Comment> = emptyList()

    fun setComments(comments: List<Comment>) {
        this.comments = comments
    }

    fun getComments() = comments
}
