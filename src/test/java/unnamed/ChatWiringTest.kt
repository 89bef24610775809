/*
 * Checks, under Robolectric, that Koin's global container hands out correctly wired objects. Named
 * Rx schedulers and coroutine dispatchers must run work on their own executor threads, and the
 * Main pair on the main looper thread. Each channel screen must hold a view model, presenter and
 * decorations bound to that activity and its channel id. Search screens must hold scoped list
 * fragments laid out horizontally.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.client.chat.android.feature.search.ScopedListFragment
import app.client.chat.android.feature.search.SearchActivity
import com.quaranix.messenger.android.feature.channel.ChannelActivity
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatWiringTest {
    /**
     * Read when the test instance is built, so Koin must already be started by then.
     */
    private val koin = GlobalContext.get()

    @Test
    fun schedulersAndDispatchersRunOnTheirExecutors() {
        // Each name selects a pair of qualifiers, e.g. "Db" looks up "DbScheduler" and
        // "DbDispatcher" and expects threads named "DbExecutor-…".
        for (name in listOf("Db", "Api", "Syncer")) {
            val scheduler = koin.get<Scheduler>(named("${name}Scheduler"))
            // blockingGet waits for the callable, so the thread name is known before asserting.
            val onScheduler = Single.fromCallable { Thread.currentThread().name }.subscribeOn(scheduler).blockingGet()
            val dispatcher = koin.get<CoroutineDispatcher>(named("${name}Dispatcher"))
            val onDispatcher = runBlocking { withContext(dispatcher) { Thread.currentThread().name } }
            // The thread name is also the failure message, so a failure shows the thread actually
            // used.
            assertTrue(onScheduler, onScheduler.startsWith("${name}Executor-"))
            assertTrue(onDispatcher, onDispatcher.startsWith("${name}Executor-"))
        }
        val mainThreads = mutableListOf<Thread>()
        koin.get<Scheduler>(named("MainScheduler")).scheduleDirect { mainThreads += Thread.currentThread() }
        GlobalScope.launch(koin.get<CoroutineDispatcher>(named("MainDispatcher"))) { mainThreads += Thread.currentThread() }
        // Both blocks are only queued on the main looper; idling it runs them, so two entries can
        // be checked right after.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread, Looper.getMainLooper().thread), mainThreads)
    }

    /**
     * setup() drives the activity through its lifecycle, so its injected parts exist when it is
     * returned.
     */
    private fun <T : ChannelActivity> open(type: Class<T>, channelId: String): T =
        Robolectric.buildActivity(type, Intent().putExtra(ChannelActivity.EXTRA_CHANNEL_ID, channelId)).setup().get()

    @Test
    fun eachChannelScreenHoldsPartsBuiltForIt() {
        // Two screens of each type are opened, so parts wrongly shared between activities would
        // fail the per-activity checks below.
        val group = open(GroupChannelActivity::class.java, "g1")
        val single = open(SingleChannelActivity::class.java, "s1")
        val secondGroup = open(GroupChannelActivity::class.java, "g2")
        val secondSingle = open(SingleChannelActivity::class.java, "s2")

        for ((activity, channelId) in listOf(group to "g1", single to "s1", secondGroup to "g2", secondSingle to "s2")) {
            assertEquals(channelId, activity.viewModel.channelId)
            assertSame(activity, activity.viewModel.view)
            // Unlike the other parts, the scheduler must be the one shared instance from the
            // container.
            assertSame(koin.get<Scheduler>(named("MainScheduler")), activity.viewModel.scheduler)
            assertSame(activity, activity.presenter.headerView)
            assertSame(activity, activity.presenter.lifecycleOwner)
            assertSame(activity, activity.decorations.context)
            assertSame(activity, activity.decorations.itemDecoration.context)
            assertSame(activity, activity.decorations.headerDecoration.channelView)
            assertEquals(channelId, activity.decorations.headerDecoration.channelId)
        }
    }

    @Test
    fun searchListsAreLaidOutHorizontally() {
        val activities = List(2) { Robolectric.buildActivity(SearchActivity::class.java).setup().get() }
        val fragments = activities.flatMap { it.supportFragmentManager.fragments.filterIsInstance<ScopedListFragment>() }

        // Four fragments across both activities.
        assertEquals(4, fragments.size)
        for (fragment in fragments) {
            // The cast throws if another layout manager is used, which also fails the test.
            val manager = fragment.list.layoutManager as SmootherScrollingLinearLayoutManager
            assertEquals(RecyclerView.HORIZONTAL, manager.orientation)
        }
    }
}
