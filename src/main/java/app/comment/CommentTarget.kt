/*
 * Describes anything that can be commented on: its ids, sender, permissions, notification
 * subscription flag, comment subscription token, target type and WebSocket subscription
 * destination.
 */
package app.comment

import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.network.WebSocketService

/** Something that can be commented on. */
interface CommentTarget {
    val id: String
    val senderId: String
    var permissions: PermissionsResponse?
    var subscribedForNotifications: Boolean
    val realTargetId: String

    fun getCommentSubscriptionToken(): String?

    fun getTargetType(): TargetTypeEnum

    fun subscriptionDestination(): WebSocketService.SubscriptionDestination
}
