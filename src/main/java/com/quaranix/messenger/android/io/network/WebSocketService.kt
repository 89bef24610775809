package com.quaranix.messenger.android.io.network

/** The live update channel; a comment target names where its updates are subscribed. */
interface WebSocketService {
    sealed class SubscriptionDestination {
        object FileTarget : SubscriptionDestination()
    }
}
