package app

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.content.model.ContentType
import app.widgets.holder.HeadlineWidgetHolder
import app.widgets.model.ContentWidget
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.HeadlineTextSize
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @Test
    fun headlineHolderShowsItsText() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_headline, FrameLayout(context), false)
        HeadlineWidgetHolder(view).bind(
            ContentWidget("w1", ContentType.HEADLINE, "home", WidgetSettings.HeadlineWidgetSettings(false, "Welcome", HeadlineTextSize.L), null)
        )
        assertEquals("Welcome", view.findViewById<TextView>(R.id.headlineText).text.toString())
    }
}
