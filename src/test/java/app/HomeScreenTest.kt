/*
 * Robolectric tests of the home screen. One test launches HomeActivity against a MockWebServer
 * serving PageServer.PAGE and checks the adapter's widget order. The others bind single widget
 * holders to hand-built ContentWidget values and inspect their views. Clicks are checked through
 * the shadow application, which records started activities instead of launching them. The server
 * is also the base URL of the shared Navigator and ImageLoader, so image requests made during bind
 * reach it, where the test can read them.
 */
package app

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.model.ContentType
import app.home.HomeActivity
import app.widget.fetch.PageServer
import app.widget.fetch.startAppAgainst
import app.widgets.holder.HeadlineWidgetHolder
import app.widgets.holder.ImageWidgetHolder
import app.widgets.holder.LatestBlogArticleWidgetHolder
import app.widgets.holder.TextWidgetHolder
import app.widgets.holder.VideoWidgetHolder
import app.widgets.model.ContentWidget
import app.widgets.model.WidgetContent
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import databinding.LatestBlogWidgetBinding
import image.loader.ImageLoader
import io.noties.markwon.Markwon
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = MockWebServer()
    private val activity by lazy { Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get() }
    private val navigator by lazy { Navigator(activity, server.url("/").toString()) }
    /**
     * The executor runs each task on the thread that submits it, so image loads start inside bind
     * rather than on a pool.
     */
    private val imageLoader by lazy { ImageLoader(server.url("/").toString(), OkHttpClient(), java.util.concurrent.Executor { it.run() }) }

    @After
    fun stop() = server.shutdown()

    /**
     * A FrameLayout parent with attachToRoot false gives the detached row FrameLayout layout
     * params. The image and video tests read layoutParams.height, which would be null if the row
     * had no parent.
     */
    private fun row(layout: Int): View = LayoutInflater.from(activity).inflate(layout, FrameLayout(activity), false)

    private fun widget(type: ContentType, settings: WidgetSettings, content: WidgetContent? = null) = ContentWidget("w", type, "home", settings, content)

    /**
     * nextStartedActivity removes the intent it returns, so each call uses up one start. It gives
     * null if nothing was started or if the start was not ACTION_VIEW.
     */
    private fun startedUrl() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun launcherShowsThePageWidgetsInOrder() {
        server.dispatcher = PageServer(PageServer.PAGE)
        startAppAgainst(server)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Polls for up to 20 s, idling the main looper and sleeping 20 ms per round, until loading
        // completes. The final idle runs work that was posted as loading finished. If the deadline
        // passes, the assertions below fail instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (!home.loading.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // PAGE also holds x1 (poll), t0 (_hideMobile true) and te1 (teaser). None of them is
        // expected on screen, although WidgetRepositoryTest expects te1 to be stored.
        assertEquals(listOf("h1", "t1", "b1", "v1", "i1", "k1"), home.adapter.widgets.map { it.id })
        val list = home.findViewById<RecyclerView>(R.id.homeWidgetList)
        assertEquals("Hello", list.getChildAt(0).findViewById<TextView>(R.id.headlineText).text.toString())
    }

    @Test
    fun headlineAndMarkdownTextAreShownAndLinksOpen() {
        val headline = row(R.layout.widget_headline)
        HeadlineWidgetHolder(headline).bind(widget(ContentType.HEADLINE, WidgetSettings.HeadlineWidgetSettings(false, "Welcome", HeadlineTextSize.L)))
        assertEquals("Welcome", headline.findViewById<TextView>(R.id.headlineText).text.toString())

        val text = row(R.layout.widget_text)
        TextWidgetHolder(text, Markwon.create(activity), UrlNavigator(activity))
            .bind(widget(ContentType.TEXT, WidgetSettings.TextWidgetSettings(false, "See **the** [site](https://example.org)")))
        val shown = text.findViewById<TextView>(R.id.textWidgetText).text as Spanned
        assertEquals("See the site", shown.toString())
        shown.getSpans(0, shown.length, ClickableSpan::class.java).single().onClick(text)
        assertEquals("https://example.org", startedUrl())
    }

    @Test
    fun imageIsAThirdOfTheWidthWithItsLinkAndMediaOptions() {
        // The 404 answers the image request that bind makes; only the request path is checked.
        server.enqueue(MockResponse().setResponseCode(404))
        val view = row(R.layout.widget_image)
        val holder = ImageWidgetHolder(view, imageLoader, UrlNavigator(activity), navigator)
        val container = view.findViewById<View>(R.id.imageWidgetContainer)
        val indicator = view.findViewById<View>(R.id.imageWidgetExternalLinkIndicator)

        // A link of one space counts as no link: the indicator stays GONE and the container gets
        // no click listener.
        holder.bind(widget(ContentType.IMAGE, WidgetSettings.ImageWidgetSettings(false, "D", "S", " ", null)))
        assertEquals("/web/senders/S/documents/D?type=XL", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // The row view's own height is expected to be the screen width times 0.33333333333f,
        // truncated by toInt.
        assertEquals((activity.resources.displayMetrics.widthPixels * .33333333333f).toInt(), view.layoutParams.height)
        assertEquals(View.GONE, indicator.visibility)
        assertFalse(container.hasOnClickListeners())

        // Rebinding the same holder with a real link must show the indicator and make the
        // container clickable and long-clickable.
        holder.bind(widget(ContentType.IMAGE, WidgetSettings.ImageWidgetSettings(false, "D", "S", "https://link", null)))
        assertEquals(View.VISIBLE, indicator.visibility)
        container.performClick()
        assertEquals("https://link", startedUrl())
        container.performLongClick()
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun videoShowsWhatIsSetAndItsHttpsPreview() {
        val view = row(R.layout.widget_video)
        val holder = VideoWidgetHolder(view, navigator, imageLoader, Dispatchers.Main)
        val preview = view.findViewById<View>(R.id.videoWidgetPreviewImage)
        val settings = WidgetSettings.VideoWidgetSettings(false, "https://videos/1", "Intro", " ")

        for ((url, expected) in listOf("//host/x" to "https://host/x", "host/x" to "https://host/x", "https://x" to "https://x")) {
            holder.bind(widget(ContentType.VIDEO, settings, WidgetContent.VideoContent(url)))
            assertEquals(expected, preview.tag)
        }
        assertTrue(view.findViewById<View>(R.id.videoWidgetTitle).visibility == View.VISIBLE)
        // The description is a single space, which must hide its view; the title stays visible.
        assertEquals(View.GONE, view.findViewById<View>(R.id.videoWidgetDescription).visibility)
        // For example, a 1080-pixel-wide screen gives 1080 × 0.5625 = 607.5, truncated to 607.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.5625f).toInt(), preview.layoutParams.height)
        preview.performClick()
        // The click opens the URL from the settings, not the preview URL held in the tag.
        assertEquals("https://videos/1", startedUrl())
    }

    @Test
    fun blogArticlesAreListedUnderTheTitleOrTheDefault() {
        // Each call inflates a fresh binding, so the default-title case and the custom-title case
        // never share views.
        fun bind(title: String?): LatestBlogWidgetBinding {
            val binding = LatestBlogWidgetBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
            LatestBlogArticleWidgetHolder(binding, navigator, imageLoader).bind(
                widget(ContentType.BLOG, WidgetSettings.LatestBlogArticleWidgetSettings(false, null, 1, false, "", null, title), WidgetContent.BlogArticlesContent(emptyList()))
            )
            return binding
        }
        assertEquals(activity.getString(R.string.homepage_blog_widget_default_title), bind(null).blogTitle.text.toString())
        assertEquals("News", bind("News").blogTitle.text.toString())
    }
}
