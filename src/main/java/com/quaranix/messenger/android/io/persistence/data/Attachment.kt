package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AttachmentStorage

/** A file attached to a message or comment, as the `attachment` table holds it. */
data class Attachment(
    val id: String,
    val serverId: String?,
    val channelId: String,
    val name: String?,
    val originalMimeType: String?,
    val contentType: String,
    val length: Long?,
    val created: Long?,
    val modified: Long?,
    val downloadUrl: String?,
    val localUri: String?,
    val fileId: String?,
    val storage: AttachmentStorage?
)

/** A community, as the `communities` table holds it. */
data class Community(
    val id: String,
    val slug: String?,
    val typeName: String,
    val created: Long?,
    val displayNameInitials: String,
    val displayName: String,
    val color: String,
    val modified: Long?,
    val publishDate: Long?,
    val name: String,
    val description: String?,
    val usedLanguage: String?,
    val defaultLanguage: String?,
    val published: Boolean?,
    val categories: String?,
    val imageUrls: String?,
    val visibility: String,
    val membershipStatus: String,
    val communityIsPublic: Boolean,
    val appNavigation: String?,
    val topApps: String?,
    val subscribed: Boolean,
    val memberCount: Int,
    val permissions: String?,
    val localType: String
)
