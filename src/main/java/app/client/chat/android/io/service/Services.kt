package app.client.chat.android.io.service

/** The chat server's channels. */
class ChannelService

/** The chat server's users. */
class UserService

/** The user's contacts. */
class ContactService
