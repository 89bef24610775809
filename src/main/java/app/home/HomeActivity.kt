/*
 * The home screen. onCreate builds a WidgetAdapter from Koin dependencies and attaches it to the
 * list. It then launches a coroutine that, on the DbDispatcher, fetches the widgets for every
 * configured layout and reads the stored widgets of the configured parent. The result is assigned
 * to the adapter back on the main thread. onDestroy cancels the coroutine scope.
 */
package app.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Navigator
import app.UrlNavigator
import app.home.adapter.WidgetAdapter
import app.widget.fetch.WidgetRepositoryImpl
import com.quaranix.krongaard.engage.android.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** The home screen: the configured page's widgets, fetched from the server, stored and shown. */
class HomeActivity : AppCompatActivity() {
    /**
     * MainScope runs on the main dispatcher, so the assignment to adapter.widgets happens on the
     * main thread once withContext returns.
     */
    private val scope = MainScope()
    lateinit var adapter: WidgetAdapter
    lateinit var loading: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val koin = GlobalContext.get()
        adapter = WidgetAdapter(
            Navigator(this, koin.get(named("ServerUrl"))), UrlNavigator(this), koin.get(), koin.get(), koin.get(),
            koin.get<CoroutineDispatcher>(named("MainDispatcher"))
        )
        findViewById<RecyclerView>(R.id.homeWidgetList).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        val repository = koin.get<WidgetRepositoryImpl>()
        val parentId = getString(R.string.home_parent_id)
        loading = scope.launch {
            // Fetching comes before reading, so the read returns the widgets just stored. An
            // exception from either call is not caught in this block.
            adapter.widgets = withContext(koin.get<CoroutineDispatcher>(named("DbDispatcher"))) {
                repository.fetchWidgetsForEach(
                    resources.getStringArray(R.array.home_layouts).toList(), parentId, getString(R.string.home_parent_type)
                )
                repository.getWidgets(parentId)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops loading from handing widgets to a destroyed activity. Blocking work
        // already running on the Db dispatcher is not interrupted, but withContext drops its
        // result.
        scope.cancel()
        super.onDestroy()
    }
}
