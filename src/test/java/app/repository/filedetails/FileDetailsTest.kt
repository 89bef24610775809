/*
 * Robolectric tests of FileDetailsRepository and of the file, upload and list model classes.
 * withRepository installs a dispatcher that matches a fixed table of URL prefixes and returns 400
 * for anything else. It then restarts Koin against the server and runs the block to completion on
 * Dispatchers.IO, using the repository taken from Koin. The last three tests use no server and
 * check values the models compute themselves.
 */
package app.repository.filedetails

import app.content.model.ContactItem
import app.content.model.ContactListItem
import app.content.model.FileDetails
import app.content.model.FileUpload
import app.content.model.Homepage
import app.content.model.LatestBlogArticle
import app.widget.fetch.startAppAgainst
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.ArticleTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileDetailsTest {
    private val server = MockWebServer()
    private val paths = mutableListOf<String>()

    @After
    fun stop() = server.shutdown()

    /**
     * By default the file has id f1, sender s1, the name "report.PDF" with an upper-case
     * extension, and the subscription token "tok".
     */
    private fun file(id: String = "f1", name: String? = "report.PDF") =
        FileDetails(id, "s1", name, null, 1, 2, null, null, null, 10L, false, null, null, "tok", null, null, null)

    private fun <T> withRepository(block: suspend (FileDetailsRepository) -> T): T {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths += request.path
                val path = request.path
                return when {
                    // Prefixes are checked in order. Sender s1 matches only with its query string;
                    // every other sender falls to the next branch, a 404 whose reason phrase
                    // carries the message the error test expects.
                    path.startsWith("/web/senders/s1?") ->
                        MockResponse().setBody("""{"id":"s1","slug":"ann","displayName":"Ann","typeName":"user"}""")
                    path.startsWith("/web/senders/") -> MockResponse().setResponseCode(404).setStatus("HTTP/1.1 404 Sender not found")
                    // Matches only requests whose ids start with f1, so a request for f3 falls
                    // through to 400. The body also holds an f2 entry.
                    path.startsWith("/web/like-counts/file?networkId=default&ids=f1") -> MockResponse().setBody("""{"f1":{"count":4},"f2":{"count":9}}""")
                    path.startsWith("/web/comment-counts/file?networkId=default&ids=f1") -> MockResponse().setBody(
                        """{"f1":{"totalElements":2,"content":[{"id":"c1","authorId":"s1","message":"Hi","created":3}]}}"""
                    )
                    // The server answers with s1 only, although both s1 and s2 are requested.
                    path.startsWith("/web/files/f1/authors?type=user&userIds=s1&userIds=s2") ->
                        MockResponse().setBody("""[{"id":"s1","slug":"ann","displayName":"Ann","typeName":"user"}]""")
                    else -> MockResponse().setResponseCode(400)
                }
            }
        }
        startAppAgainst(server)
        return runBlocking(Dispatchers.IO) { block(GlobalContext.get().get()) }
    }

    @Test
    fun senderIsLoadingThenSuccess() {
        // toList collects the whole flow, so the list holds every emission: exactly Loading, then
        // Success.
        val states = withRepository { it.fetchSender("s1").toList() }

        assertTrue(states[0] is Resource.Loading)
        assertEquals("Ann", (states[1] as Resource.Success).data!!.displayName)
        assertEquals(2, states.size)
    }

    @Test
    fun senderErrorsGiveTheServersMessageOrAreRetriedAndReported() {
        val unknown = withRepository { it.fetchSender("s9").toList() }
        // The Error message must be the HTTP reason phrase from the status line.
        assertEquals("Sender not found", (unknown[1] as Resource.Error).message)

        // With the server shut down, connections fail. The flow must still end in Error, and the
        // LoggingErrorHandler of the freshly started Koin graph must hold an error.
        server.shutdown()
        val unreachable = withRepository { it.fetchSender("s1").toList() }
        assertTrue(unreachable.last() is Resource.Error)
        assertTrue(GlobalContext.get().get<app.common.error.LoggingErrorHandler>().lastError != null)
    }

    @Test
    fun likesAreSetFromTheFilesEntry() {
        val f1 = file()
        // The request for f3 matches no table entry and gets 400, so its preset count of 7 must
        // survive. f1 takes 4 from its own entry, not the 9 from f2's.
        val other = file("f3").apply { likeCountResponse = LikeCountResponse(7) }
        withRepository {
            it.fetchLikes(f1)
            it.fetchLikes(other)
        }
        assertEquals(LikeCountResponse(4), f1.likeCountResponse)
        assertEquals(LikeCountResponse(7), other.likeCountResponse)
    }

    @Test
    fun commentCountIsSetAndStoredWithTheComments() {
        val f1 = file()
        // also returns the repository out of runBlocking, so its store can be read after the
        // fetch.
        val repository = withRepository { it.also { repository -> repository.fetchCommentCount(f1) } }

        // The count of 2 comes from totalElements, while the response lists only one comment,
        // "Hi", which is stored in the widget store.
        assertEquals(2, f1.commentCount)
        assertEquals(2, repository.store.commentCountStore().getCommentCount("f1"))
        assertEquals(listOf("Hi"), repository.store.widgetStore().getComments().map { it.message })
    }

    @Test
    fun authorsAreAsTheServerAnswers() {
        val response = withRepository { it.fetchAuthors("f1", "user", listOf("s1", "s2")) }

        assertEquals(listOf("s1"), response.body()!!.map { it.id })
    }

    @Test
    fun fileIsAnAttachmentAndACommentTarget() {
        val file = file()
        val attachment = file.toAttachment()

        // The document path joins sender id s1 and file id f1.
        assertEquals("/web/senders/s1/documents/f1", file.getDocumentPath())
        // The name "report.PDF" gives "document" despite the upper-case extension; "notes", with
        // no extension, gives "file".
        assertEquals("document", attachment.contentType)
        assertEquals("/web/senders/s1/documents/f1", attachment.downloadUrl)
        assertEquals(AttachmentStorage.LOCAL_FILE_LIBRARY, attachment.storage)
        assertEquals("file", file(name = "notes").toAttachment().contentType)
        assertEquals(TargetTypeEnum.FILE, file.getTargetType())
        assertEquals(WebSocketService.SubscriptionDestination.FileTarget, file.subscriptionDestination())
        assertEquals("tok", file.getCommentSubscriptionToken())
    }

    @Test
    fun uploadSendsTheOriginalWhenAskedOrSmall() {
        // The size limit lies between 199 KiB (203,776 bytes, sent as original) and 200 KiB
        // (204,800 bytes, not sent). sendOriginalFile set to true overrides the size.
        assertTrue(FileUpload("u", localUri = "x", created = 0, length = 199 * 1024L).shouldSendOriginalFile())
        assertFalse(FileUpload("u", localUri = "x", created = 0, length = 200 * 1024L).shouldSendOriginalFile())
        assertTrue(FileUpload("u", localUri = "x", created = 0, length = 900 * 1024L, sendOriginalFile = true).shouldSendOriginalFile())
    }

    @Test
    fun listAndModelIdentity() {
        val ann = ContactListItem(ContactItem("1", "Ann"))
        val otherAnn = ContactListItem(ContactItem("2", "Ann"))
        // Items whose contacts differ only by id share a key, yet they are not equal.
        assertEquals(ann.getKey(), otherAnn.getKey())
        assertNotEquals(ann, otherAnn)
        assertEquals(ann, ContactListItem(ContactItem("1", "Ann")))

        val home = Homepage("1", "Home", "home", "page", "PUBLIC", "Home")
        assertEquals(home, Homepage("1", "Home", "home", "page", "PUBLIC", "Home"))
        assertEquals(home.hashCode(), Homepage("1", "Home", "home", "page", "PUBLIC", "Home").hashCode())
        // This homepage differs only in the fifth argument, so it must be unequal.
        assertNotEquals(home, Homepage("1", "Home", "home", "page", "PRIVATE", "Home"))

        val target = ArticleTarget("article", mapOf("id" to "a1"))
        fun article(title: String) = LatestBlogArticle("a1", "w1", title, "Ann", null, null, null, null, target, target, target)
        assertEquals(article("T"), article("T"))
        assertEquals(article("T").hashCode(), article("T").hashCode())
        assertNotEquals(article("T"), article("U"))
        assertTrue(article("T").toString().contains("title=T"))
    }
}
