/*
 * Declares the channel screen's view model, presenter and decorations as holders of their
 * constructor values, with no behaviour of their own. appModule builds them through factory
 * objects inside each channel activity's scope.
 */
package app.client.chat.android.feature.channel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.client.chat.android.common.style.MessageStyle
import app.client.chat.android.io.model.source.ChannelStore
import app.client.chat.android.io.service.ChannelService
import app.client.chat.android.io.service.ContactService
import app.client.chat.android.io.service.UserService
import app.common.error.ErrorHandler
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration
import data.storage.SharedPrefsStorage
import image.loader.ImageLoader
import io.reactivex.Scheduler

/** The screen that shows a channel's messages. */
interface ChannelView

/** The screen's header, with the channel's name and members. */
interface ChannelHeaderView

/** Tracks how far the user has read in a channel. */
class ChannelReadTracker

class ChannelViewModel(
    val scheduler: Scheduler,
    val store: ChannelStore,
    val channelId: String,
    val view: ChannelView,
    val storage: SharedPrefsStorage,
    val errorHandler: ErrorHandler,
    val service: ChannelService
)

class ChannelPresenter(
    val imageLoader: ImageLoader,
    val headerView: ChannelHeaderView,
    val userService: UserService,
    val contactService: ContactService,
    val lifecycleOwner: LifecycleOwner
)

/** How message rows are spaced and grouped. */
sealed class DecorationMode {
    class Default : DecorationMode()

    companion object {
        @JvmField
        val DEFAULT = Default()
    }
}

/**
 * The decoration overrides nothing from ItemDecoration, so as declared it adds no offsets and
 * draws nothing. Its mode is typed as Default, the only subclass declared.
 */
class MessageItemDecoration(
    val context: Context,
    val adapter: MessageContactAdapter,
    val style: MessageStyle,
    val mode: DecorationMode.Default
) : RecyclerView.ItemDecoration()

/**
 * Bundles the unread header decoration with the message decoration, so a channel scope hands out
 * both as one object.
 */
class ChannelItemDecorations(
    val context: Context,
    val headerDecoration: UnreadHeaderDecoration,
    val itemDecoration: MessageItemDecoration
)
