/*
 * Robolectric tests of list rows and small callback helpers. Row tests inflate a layout, bind a
 * holder whose listener appends labelled strings to calls, click, and compare the resulting
 * sequence. calls starts empty because JUnit creates a new instance for each test. The remaining
 * tests check CommunityMapper, NoOpErrorConsumer against RxJava's global error hook, and how
 * PairCallbackRunner routes the two halves of a pair.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.client.chat.android.feature.community.CommunityItem
import app.client.chat.android.feature.conversations.list.ConversationItemHolder
import app.client.chat.android.feature.files.view.FileItemHolder
import app.client.chat.android.io.model.ConversationItem
import app.content.model.FileDetails
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Community
import f.b.a.a.PairCallbacks
import f.b.b.ValueCallback
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    private fun row(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun fileRowTapsReachTheListener() {
        val file = FileDetails.EMPTY.copy(id = "f1", name = "a.png")
        val holder = FileItemHolder(row(R.layout.item_file), object : FileItemHolder.Listener {
            override fun onFileClicked(file: FileDetails) { calls += "file ${file.id}" }
            override fun onFileActionClicked(file: FileDetails) { calls += "action ${file.id}" }
        })
        holder.bind(file, selected = true, highlighted = false)

        holder.itemView.performClick()
        // The action button reports separately from the row itself.
        holder.itemView.findViewById<View>(R.id.fileAction).performClick()
        assertEquals(listOf("file f1", "action f1"), calls)
    }

    @Test
    fun conversationRowTapsReachTheListenerUnlessUnbound() {
        val holder = ConversationItemHolder(row(R.layout.item_conversation), object : ConversationItemHolder.Listener {
            override fun onItemClicked(item: ConversationItem) { calls += "item ${item.id}" }
            override fun onItemActionClicked(item: ConversationItem) { calls += "action ${item.id}" }
        })
        // Before any item is bound, clicking the row must reach neither listener method.
        holder.bind(null)
        holder.itemView.performClick()
        assertEquals(emptyList<String>(), calls)

        holder.bind(ConversationItem("c1", "Team", 2))
        holder.itemView.performClick()
        holder.itemView.findViewById<View>(R.id.conversationAction).performClick()
        assertEquals(listOf("item c1", "action c1"), calls)
    }

    @Test
    fun communityBecomesItsItem() {
        val community = Community(
            "c1", "dev", "community", null, "DV", "Dev", "#fff", null, null, "dev", null, null, null, true,
            null, null, "PUBLIC", "MEMBER", true, null, null, true, 3, null, "list"
        )
        // All three mappers are expected to wrap the same Community in a CommunityItem keyed by
        // its id, "c1".
        for (mapper in listOf(CommunityMapper.COMMUNITY_FIRST, CommunityMapper.COMMUNITY_SECOND, CommunityMapper.COMMUNITY_THIRD)) {
            val item = mapper.apply(community) as CommunityItem
            assertEquals(community, item.community)
            assertEquals("c1", item.getKey())
        }
    }

    @Test
    fun failingStreamEndsQuietlyWithTheNoOpConsumer() {
        var hooked: Throwable? = null
        // RxJava hands errors that no consumer can take to this global handler, and with
        // IGNORE_ERROR as the error consumer nothing should arrive. reset() in the finally block
        // keeps the hook from leaking into other tests.
        RxJavaPlugins.setErrorHandler { hooked = it }
        try {
            Observable.error<Int>(IllegalStateException("boom")).subscribe({}, NoOpErrorConsumer.IGNORE_ERROR)
        } finally {
            RxJavaPlugins.reset()
        }
        assertNull(hooked)
    }

    @Test
    fun pairHalvesReachTheirCallbacksOrAreDropped() {
        val received = mutableListOf<Any?>()
        val callbacks = PairCallbacks(ValueCallback { received += "second=$it" }, ValueCallback { received += "first=$it" })
        PairCallbackRunner(0, callbacks, Pair("a", "b")).run()
        PairCallbackRunner(1, callbacks, Pair("a", "b")).run()
        PairCallbackRunner(0, PairCallbacks(null, null), Pair("a", "b")).run()
        PairCallbackRunner(1, PairCallbacks(null, null), Pair("a", "b")).run()

        // Index 0 sends the pair's second value, "b", to the first callback, and index 1 sends the
        // first value, "a", to the second. With both callbacks null, the values are dropped
        // without an exception.
        assertEquals(listOf("second=b", "first=a"), received)
    }
}
