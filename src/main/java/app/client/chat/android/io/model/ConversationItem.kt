package app.client.chat.android.io.model

/** A conversation as its list row shows it. */
data class ConversationItem(val id: String, val name: String, val unreadCount: Int)
