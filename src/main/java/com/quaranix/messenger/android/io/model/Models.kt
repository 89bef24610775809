/*
 * Request and response bodies for link previews, and an upload state.
 */
package com.quaranix.messenger.android.io.model

data class LinkPreviewResponse(val url: String, val title: String?, val thumbnailUrl: String?)

data class LinkPreviewsPostRequest(val urls: List<String>)

enum class UploadState { WAITING }
