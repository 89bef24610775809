/*
 * Holds the metadata of a stored file or folder and acts as a comment target of type FILE. The
 * document path built from sender and id feeds the conversion to an attachment. The companion
 * offers an all-default EMPTY value.
 */
package app.content.model

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.network.WebSocketService
import com.quaranix.messenger.android.io.persistence.data.Attachment
import app.attachment.AttachmentTypeResolver
import app.comment.CommentTarget

data class FileDetails(override val id: String,
                       override val senderId: String,
                       val name: String?,
                       val displayName: String?,
                       val created: Long,
                       val modified: Long,
                       val typeName: String?,
                       val contentType: String?,
                       val description: String?,
                       val length: Long?,
                       val folder: Boolean,
                       val parentId: String?,
                       val appRoot: Boolean?,
                       val subscriptionToken: String?,
                       var likeCountResponse: LikeCountResponse?,
                       var commentCount: Int?,
                       override var permissions: PermissionsResponse?,
                       override var subscribedForNotifications: Boolean = false,
                       var authorName: String? = null) : CommentTarget {

    /**
     * Set at construction to the id, so the comment target id and the file id always match.
     */
    override val realTargetId: String = id

    /**
     * For senderId "s1" and id "f9" this yields "/web/senders/s1/documents/f9".
     */
    fun getDocumentPath(): String {
        return "/web/senders/$senderId/documents/$id"
    }

    /**
     * Passes the id in three argument slots, derives the attachment type from the file name, and
     * always marks storage as the local file library.
     */
    fun toAttachment(): Attachment = Attachment(
            id,
            id,
            senderId,
            name,
            contentType,
            AttachmentTypeResolver.resolve(name),
            length,
            created,
            modified,
            getDocumentPath(),
            null,
            id,
            AttachmentStorage.LOCAL_FILE_LIBRARY
    )

    companion object {
        // Uses blank ids, zero timestamps and folder false; unlike most nullable fields, parentId
        // and appRoot get non-null values here.
        val EMPTY = FileDetails("", "", null, null, 0, 0,
                null, null, null, null, false, "",
                false, null, null, null, null, false)

        val NULL_INSTANCE: FileDetails? = null
    }

    override fun getCommentSubscriptionToken(): String? {
        return this.subscriptionToken
    }

    override fun getTargetType(): TargetTypeEnum {
        return TargetTypeEnum.FILE
    }

    /**
     * Always the file subscription destination, matching the FILE target type.
     */
    override fun subscriptionDestination(): WebSocketService.SubscriptionDestination =
            WebSocketService.SubscriptionDestination.FileTarget
}
