/*
 * Shared server fixtures plus tests of WidgetRepositoryImpl. PageServer records each request's
 * path and body and answers the layout, latest-blog-article and link-preview endpoints, returning
 * 404 for everything else. startAppAgainst restarts Koin with appModule pointed at a given server,
 * and the other test files use both fixtures. fetchPage wires them together, fetches layout "main"
 * for parent "home", then reads back what the repository stored for "home".
 */
package app.widget.fetch

import app.appModule
import app.common.error.LoggingErrorHandler
import app.widgets.model.WidgetContent
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A server that answers the home page's requests as the tests set them. */
open class PageServer(private val layout: String) : Dispatcher() {
    val paths = mutableListOf<String>()
    val bodies = mutableListOf<String>()

    override fun dispatch(request: RecordedRequest): MockResponse {
        paths += request.path
        // A request with no body adds an empty string, so bodies stays aligned index by index with
        // paths.
        bodies += request.body.readUtf8()
        // The query string is dropped before matching, so parameters never affect routing.
        val path = request.path.substringBefore('?')
        return when {
            // Fetching layout "main" for parent "home" is expected to request this path; the retry
            // test counts requests to it.
            path == "/web/widget-layouts/main-home" -> MockResponse().setBody(layout)
            path == "/web/blog-articles/latest" -> MockResponse().setBody(
                """[{"id":"a1","title":"First post","senderName":"Ann","publishDate":5,"appDisplayName":"News",
                   "articleTarget":{"name":"article","params":{"id":"a1"}},"appTarget":{"name":"app","params":{}},
                   "senderTarget":{"name":"sender","params":{}}}]"""
            )
            // The protocol-relative thumbnail is expected to be stored as given. The video holder
            // test, by contrast, expects such URLs to be shown with https added.
            path == "/web/link-previews" -> MockResponse().setBody("""[{"url":"https://videos/1","thumbnailUrl":"//img/1.png"}]""")
            else -> MockResponse().setResponseCode(404)
        }
    }

    companion object {
        /**
         * The slot lists are keyed out of order (b before a), so the order must come from the rows
         * in settings (a and b, then c) and from priority within each slot. x1 has an unknown key
         * and t0 is hidden on mobile, so neither is expected to be stored. te1 has empty settings
         * to exercise the defaults.
         */
        const val PAGE = """{"name":"main","settings":{"rows":[{"slots":[{"name":"a"},{"name":"b"}]},{"slots":[{"name":"c"}]}]},
          "widgets":{
            "layout-main-slot-b":[
              {"id":"b1","key":"blog","slot":"b","priority":0,"settings":{"_app":[{"id":"blog1","url":"/blogs/1"}],"_articleCount":2,"_sourceSelection":"SELECTED"}},
              {"id":"v1","key":"video","slot":"b","priority":1,"settings":{"_url":"https://videos/1","title":"Intro","description":" "}}],
            "layout-main-slot-a":[
              {"id":"h1","key":"headline","slot":"a","priority":0,"settings":{"text":"Hello","_headline":{"size":"L"}}},
              {"id":"x1","key":"poll","slot":"a","priority":1,"settings":{}},
              {"id":"t0","key":"text","slot":"a","priority":2,"settings":{"md_text":"hidden","_hideMobile":true}},
              {"id":"t1","key":"text","slot":"a","priority":3,"settings":{"md_text":"See [the site](https://example.org)","_hideMobile":false}}],
            "layout-main-slot-c":[
              {"id":"i1","key":"image","slot":"c","priority":0,"settings":{"_image":{"id":"d1","senderId":"s1"},"_url":"https://link"}},
              {"id":"k1","key":"bookmarking","slot":"c","priority":1,"settings":{"_title":"Links","_bookmarks":[{"title":"Docs","url":"https://docs"}]}},
              {"id":"te1","key":"teaser","slot":"c","priority":2,"settings":{}}]}}"""
    }
}

/** Starts the app's Koin module against server, as the app starts it against its setting. */
fun startAppAgainst(server: MockWebServer) {
    stopKoin()
    // stopKoin comes first because Koin refuses to start while a global context is already
    // running.
    startKoin { modules(appModule(RuntimeEnvironment.getApplication(), server.url("/").toString())) }
}

@RunWith(RobolectricTestRunner::class)
class WidgetRepositoryTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun fetchPage(layout: String, pageServer: PageServer = PageServer(layout)) = runBlocking(Dispatchers.IO) {
        server.dispatcher = pageServer
        startAppAgainst(server)
        val repository = GlobalContext.get().get<WidgetRepositoryImpl>()
        repository.fetchWidgetsForEach(listOf("main"), "home", "landing-page")
        repository.getWidgets("home")
    }

    @Test
    fun pageIsStoredInLayoutOrderWithContent() {
        val widgets = fetchPage(PageServer.PAGE)

        // Slot a gives h1 and t1, slot b gives b1 and v1, and slot c gives i1, k1 and te1.
        assertEquals(listOf("h1", "t1", "b1", "v1", "i1", "k1", "te1"), widgets.map { it.id })
        val articles = (widgets[2].content as WidgetContent.BlogArticlesContent).articles!!
        assertEquals(listOf("a1" to "b1"), articles.map { it.articleId to it.widgetId })
        assertEquals(WidgetContent.VideoContent("//img/1.png"), widgets[3].content)
        assertEquals(WidgetSettings.ImageWidgetSettings(false, "d1", "s1", "https://link", null), widgets[4].settings)
        // The blog request must send the ids from _app as blogIds and the _articleCount value as
        // count.
        val request = (server.dispatcher as PageServer).bodies.first { it.contains("blogIds") }
        assertTrue(request, request.contains("\"blogIds\":[\"blog1\"]") && request.contains("\"count\":2"))
    }

    @Test
    fun missingSettingsTakeTheirDefaults() {
        val widgets = fetchPage(PageServer.PAGE).associateBy { it.id }

        // The empty settings of te1 must yield "3:1", 5 and an empty list.
        assertEquals(WidgetSettings.TeaserWidgetSettings(false, "3:1", 5, emptyList()), widgets["te1"]!!.settings)
        assertEquals(
            WidgetSettings.LatestBlogArticleWidgetSettings(false, listOf(com.quaranix.messenger.android.io.persistence.data.BlogApp("blog1", "/blogs/1")), 2, false, "SELECTED", null, null),
            widgets["b1"]!!.settings
        )
        assertEquals("/blogs/1", (widgets["b1"]!!.settings as WidgetSettings.LatestBlogArticleWidgetSettings).blogUrl)
    }

    @Test
    fun failingExtraContentIsHandledAndThePageStaysStored() {
        val widgets = fetchPage(PageServer.PAGE, object : PageServer(PageServer.PAGE) {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/web/link-previews") {
                // Only the link-preview request is cut off; every other endpoint still answers as
                // PageServer does.
                MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
            } else super.dispatch(request)
        })

        assertEquals(listOf("h1", "t1", "b1", "v1", "i1", "k1", "te1"), widgets.map { it.id })
        assertNotNull(widgets[2].content)
        // The video widget stays stored without content while the blog content is kept. The
        // dropped connection must reach the LoggingErrorHandler as an IOException.
        assertNull(widgets[3].content)
        assertTrue(GlobalContext.get().get<LoggingErrorHandler>().lastError is java.io.IOException)
    }

    @Test
    fun failingLayoutIsRetriedThenGivesNothingAndIsHandled() {
        val widgets = fetchPage("not a layout")

        assertEquals(emptyList<Any>(), widgets)
        // An unparsable layout must be requested three times in all, then leave nothing stored and
        // an error recorded.
        assertEquals(3, (server.dispatcher as PageServer).paths.count { it.startsWith("/web/widget-layouts/main-home") })
        assertNotNull(GlobalContext.get().get<LoggingErrorHandler>().lastError)
    }
}
