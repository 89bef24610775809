/*
 * Builds the app's Koin graph and starts it when the process's Application is created.
 * EngageApplication.onCreate discards any running Koin context, then starts a fresh one with
 * appModule. appModule declares app-wide singletons: the application context, the server URL,
 * named thread pools, schedulers and dispatchers taken from factory objects, the Room database,
 * the error handler, the HTTP client, the Retrofit API, the repositories and the chat services. It
 * also declares per-screen scopes. Each channel activity gets its own view model, presenter and
 * decorations, and each search fragment gets its own layout manager. Consumers look the singles up
 * by type or by name, so their qualifiers must match the strings used here.
 */
package app

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.client.chat.android.common.style.MessageStyle
import app.client.chat.android.feature.channel.ChannelItemDecorations
import app.client.chat.android.feature.channel.ChannelPresenter
import app.client.chat.android.feature.channel.ChannelViewModel
import app.client.chat.android.feature.search.SearchFiltersFragment
import app.client.chat.android.feature.search.SearchFragment
import app.client.chat.android.io.model.source.ChannelStore
import app.client.chat.android.io.service.ChannelService
import app.client.chat.android.io.service.ContactService
import app.client.chat.android.io.service.UserService
import app.common.error.ErrorHandler
import app.common.error.LoggingErrorHandler
import app.repository.filedetails.ErrorReporter
import app.repository.filedetails.FileDetailsRepository
import app.repository.filedetails.FileDetailsStore
import app.repository.filedetails.Session
import app.widget.fetch.WidgetRepositoryImpl
import com.quaranix.krongaard.engage.android.R
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import data.storage.SharedPrefsStorage
import image.loader.ImageLoader
import io.noties.markwon.Markwon
import io.reactivex.Scheduler
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ChannelPresenterFactory
import unnamed.ChannelViewModelFactory
import unnamed.DispatcherFactory
import unnamed.ExecutorFactory
import unnamed.ScrollLayoutManagerFactory
import unnamed.UnreadChannelFactory

/** The app: it starts Koin with the app's module. */
class EngageApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A host that starts the app again in one process (Robolectric, once a test) gets a new graph.
        stopKoin()
        // The module captures this Application, so every single that needs a Context or a string
        // resource uses the application and never an activity.
        startKoin { modules(appModule(this@EngageApplication)) }
    }
}

/** A pool whose threads are named after it. */
private fun namedExecutor(name: String, threads: Int): Executor {
    // The pool may ask for threads from several threads at once, so the counter is atomic. Because
    // incrementAndGet runs first, the four ApiExecutor threads are named ApiExecutor-1 to
    // ApiExecutor-4.
    val count = AtomicInteger()
    return Executors.newFixedThreadPool(threads) { runnable ->
        Thread(runnable, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }
}

/**
 * Casts any factory object to a Koin Definition. Only the function shape is checked at run time; T
 * is erased. A factory that yields another type therefore fails where its value is used, not where
 * it is declared here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(factory: Any) = factory as Definition<T>

/** The app's singletons and the chat screens' scopes; the server is the server_url setting. */
fun appModule(application: Application, serverUrl: String = application.getString(R.string.server_url)) = module {
    // Binding Context to the application means any get<Context>() hands out the application, which
    // lives as long as the graph.
    single<Context> { application }
    single(named("ServerUrl")) { serverUrl }
    // A one-thread pool runs its tasks one at a time, in the order they were submitted;
    // ApiExecutor allows four at once. ImageLoader is given ApiExecutor.
    single<Executor>(named("DbExecutor")) { namedExecutor("DbExecutor", 1) }
    single<Executor>(named("ApiExecutor")) { namedExecutor("ApiExecutor", 4) }
    single<Executor>(named("SyncerExecutor")) { namedExecutor("SyncerExecutor", 1) }
    // The schedulers and dispatchers come from the factory objects through the unchecked cast.
    // HomeActivity resolves "MainDispatcher" and "DbDispatcher" by these exact names.
    single(named("MainScheduler"), definition = definition<Scheduler>(ExecutorFactory.MAIN_SCHEDULER))
    single(named("DbScheduler"), definition = definition<Scheduler>(ExecutorFactory.DB_EXECUTOR))
    single(named("ApiScheduler"), definition = definition<Scheduler>(ExecutorFactory.API_EXECUTOR))
    single(named("SyncerScheduler"), definition = definition<Scheduler>(ExecutorFactory.SYNCER_EXECUTOR))
    single(named("DbDispatcher"), definition = definition<CoroutineDispatcher>(DispatcherFactory.DB_DISPATCHER))
    single(named("ApiDispatcher"), definition = definition<CoroutineDispatcher>(DispatcherFactory.API_DISPATCHER))
    single(named("SyncerDispatcher"), definition = definition<CoroutineDispatcher>(DispatcherFactory.SYNCER_DISPATCHER))
    single(named("MainDispatcher"), definition = definition<CoroutineDispatcher>(DispatcherFactory.MAIN_DISPATCHER))

    // One Room instance backs the app. WidgetRepositoryImpl takes its widget, article and video
    // preview DAOs from it.
    single { Room.databaseBuilder(application, CoyoMemoryDatabase::class.java, "coyo-memory.db").build() }
    // One LoggingErrorHandler is registered under both interfaces. An error passed to
    // ErrorReporter.report therefore also sets the lastError that ErrorHandler users see.
    single { LoggingErrorHandler() }
    single<ErrorHandler> { get<LoggingErrorHandler>() }
    single<ErrorReporter> { get<LoggingErrorHandler>() }
    single { OkHttpClient() }
    // Retrofit rejects a base URL whose path does not end in '/', so the server_url value must
    // keep that form when it has a path.
    single<CoyoApiInterface> {
        Retrofit.Builder().baseUrl(serverUrl).client(get()).addConverterFactory(GsonConverterFactory.create())
            .build().create(CoyoApiInterface::class.java)
    }
    // The widget repository gets three DAOs from the same database and runs on the "DbDispatcher"
    // dispatcher. Its first two arguments are resolved by type.
    single {
        val database = get<CoyoMemoryDatabase>()
        WidgetRepositoryImpl(
            get(), get(), database.getWidgetDao(), database.getLatestBlogArticleDao(), database.getVideoPreviewDataDao(),
            get<CoroutineDispatcher>(named("DbDispatcher"))
        )
    }
    // Each repository gets its own new FileDetailsStore and a Session built from the network_id
    // resource.
    single {
        FileDetailsRepository(get(), get(), FileDetailsStore(), Session(application.getString(R.string.network_id)))
    }
    single { ImageLoader(serverUrl, get(), get(named("ApiExecutor"))) }
    single { SharedPrefsStorage(application) }
    single { Markwon.create(application) }
    single { ChannelStore() }
    single { ChannelService() }
    single { UserService() }
    single { ContactService() }
    single { MessageStyle() }

    // Definitions inside a scope resolve only from a scope created with that qualifier. Both
    // channel activities declare the same three types, so which factory mode a caller gets depends
    // on the scope it asks.
    scope(named<GroupChannelActivity>()) {
        scoped(definition = definition<ChannelViewModel>(ChannelViewModelFactory.GROUP_MODE))
        scoped(definition = definition<ChannelPresenter>(ChannelPresenterFactory.GROUP_CHANNEL_MODE))
        scoped(definition = definition<ChannelItemDecorations>(UnreadChannelFactory.GROUP_CHANNEL_MODE))
    }
    scope(named<SingleChannelActivity>()) {
        scoped(definition = definition<ChannelViewModel>(ChannelViewModelFactory.SINGLE_MODE))
        scoped(definition = definition<ChannelPresenter>(ChannelPresenterFactory.SINGLE_CHANNEL_MODE))
        scoped(definition = definition<ChannelItemDecorations>(UnreadChannelFactory.SINGLE_CHANNEL_MODE))
    }
    // ScopedListFragment creates its scope with TypeQualifier(this::class), which matches
    // named<SearchFragment>() here and named<SearchFiltersFragment>() below.
    scope(named<SearchFragment>()) {
        scoped(definition = definition<SmootherScrollingLinearLayoutManager>(ScrollLayoutManagerFactory.FRAGMENT_SEARCH))
    }
    scope(named<SearchFiltersFragment>()) {
        scoped(definition = definition<SmootherScrollingLinearLayoutManager>(ScrollLayoutManagerFactory.FRAGMENT_SEARCH_FILTERS))
    }
}
