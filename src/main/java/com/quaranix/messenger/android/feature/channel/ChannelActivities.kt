/*
 * Builds a channel screen from a Koin scope made for each activity instance. onCreate creates the
 * scope, lets the subclass declare itself, adds the channel id, an adapter and a read tracker, and
 * then resolves the view model, presenter and decorations from it. Declaring comes first, so
 * anything resolved afterwards can be given these values. onDestroy closes the scope, so these
 * objects last only as long as the screen.
 */
package com.quaranix.messenger.android.feature.channel

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.client.chat.android.feature.channel.ChannelHeaderView
import app.client.chat.android.feature.channel.ChannelItemDecorations
import app.client.chat.android.feature.channel.ChannelPresenter
import app.client.chat.android.feature.channel.ChannelReadTracker
import app.client.chat.android.feature.channel.ChannelView
import app.client.chat.android.feature.channel.ChannelViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** The messages of a contact list's channel. */
class MessageContactAdapter

/**
 * Takes the channel's view, adapter, read tracker and id, the same values the activity's scope
 * holds.
 */
class UnreadHeaderDecoration(
    val channelView: ChannelView,
    val adapter: MessageContactAdapter,
    val readTracker: ChannelReadTracker,
    val channelId: String
) : RecyclerView.ItemDecoration()

/**
 * A channel screen, opened with EXTRA_CHANNEL_ID: its parts come from its own Koin scope, which
 * holds the screen, the channel id, the adapter and the read tracker.
 */
abstract class ChannelActivity : AppCompatActivity(), ChannelView, ChannelHeaderView {
    /**
     * Created in onCreate and closed in onDestroy; because it is lateinit, reading it before
     * onCreate throws.
     */
    lateinit var scope: Scope
    lateinit var viewModel: ChannelViewModel
    lateinit var presenter: ChannelPresenter
    lateinit var decorations: ChannelItemDecorations

    /** Declares this screen in the scope under its own class and as an Activity. */
    abstract fun declareIn(scope: Scope)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id, not null.
        val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID) ?: ""
        // The scope id joins the class name with this instance's identity hash, so two screens of
        // the same class get separate scopes; the qualifier ties the scope to the concrete
        // subclass.
        scope = GlobalContext.get().createScope("${javaClass.simpleName}-${System.identityHashCode(this)}", TypeQualifier(this::class))
        declareIn(scope)
        // The name ChannelId sets this string apart from other strings in the scope; override =
        // true replaces an earlier declaration of the same key instead of failing.
        scope.declare(channelId, named("ChannelId"), override = true)
        // Each screen gets a new adapter and read tracker of its own.
        scope.declare(MessageContactAdapter(), override = true)
        scope.declare(ChannelReadTracker(), override = true)
        viewModel = scope.get()
        presenter = scope.get()
        decorations = scope.get()
        // The content view is a plain TextView that shows the channel id.
        setContentView(TextView(this).apply { text = channelId })
    }

    override fun onDestroy() {
        // Releases everything declared in this screen's scope.
        scope.close()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CHANNEL_ID = "channelId"
    }
}

class GroupChannelActivity : ChannelActivity() {
    /**
     * Registers the screen under its own class and as an Activity, so a lookup of either type
     * finds it.
     */
    override fun declareIn(scope: Scope) = scope.declare(this, secondaryTypes = listOf(Activity::class), override = true)
}

class SingleChannelActivity : ChannelActivity() {
    /**
     * Declared the same way as GroupChannelActivity.
     */
    override fun declareIn(scope: Scope) = scope.declare(this, secondaryTypes = listOf(Activity::class), override = true)
}
