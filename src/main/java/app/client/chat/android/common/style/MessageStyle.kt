package app.client.chat.android.common.style

/** How chat messages look. */
class MessageStyle
