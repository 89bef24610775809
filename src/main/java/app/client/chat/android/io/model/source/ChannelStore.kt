package app.client.chat.android.io.model.source

/** The channels kept on the device. */
class ChannelStore
