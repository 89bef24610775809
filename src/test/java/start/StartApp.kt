/*
 * Launches the activity named by start.activity, HomeActivity by default, with a channel-id extra,
 * and lets the main looper run. For HomeActivity it waits up to 30 s for loading plus 2 s more,
 * then prints each adapter widget's type with the visible texts of its row. Any other activity
 * gets 0.5 s, then a print of every visible text in its window. In both cases the window's decor
 * view is drawn into a bitmap and written out as a PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeActivity
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: runs one activity of the manifest under Robolectric, the app pointed at the
 * server of its setting, prints what the screen shows and saves a screenshot. Not a test: the
 * test command leaves it out. Properties: start.activity, start.channel, start.screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
class StartApp {

    /**
     * Idles the main looper every 50 ms until the wall-clock time has passed, so results delivered
     * from other threads get their main-thread callbacks run.
     */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE hides its whole
     * subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun run() {
        val name = System.getProperty("start.activity", HomeActivity::class.java.name)
        // The extra is always added, with "general" as the default.
        val intent = Intent().putExtra(ChannelActivity.EXTRA_CHANNEL_ID, System.getProperty("start.channel", "general"))
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        if (activity is HomeActivity) {
            val end = System.currentTimeMillis() + 30_000
            while (!activity.loading.isCompleted && System.currentTimeMillis() < end) idle(100)
            idle(2_000)
            val list = activity.findViewById<RecyclerView>(R.id.homeWidgetList)
            println("== ${activity.adapter.widgets.size} widgets shown")
            activity.adapter.widgets.forEachIndexed { index, widget ->
                val row = list.findViewHolderForAdapterPosition(index)?.itemView
                println("${widget.type}: ${row?.let { texts(it).joinToString(" | ") } ?: "(below the screen)"}")
            }
        } else {
            idle(500)
            println("== $name: ${texts(activity.window.decorView).joinToString(" | ")}")
        }
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must already have been
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/screenshot.png")).absoluteFile
        // PNG is lossless, so the quality value of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }
}
