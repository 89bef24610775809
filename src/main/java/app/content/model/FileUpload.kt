/*
 * Describes a file queued for upload and decides whether it is sent in original form: either the
 * flag given at construction asks for it, or the file is under 200 KB.
 */
package app.content.model

import com.quaranix.messenger.android.io.model.UploadState

data class FileUpload(val id: String,
                 val serverUid: String? = null,
                 val localUri: String,
                 val filename: String? = null,
                 val contentType: String? = null,
                 val length: Long? = null,
                 val created: Long,
                 val uploaded: Long? = null,
                 val uploadState: UploadState = UploadState.WAITING,
                 var sendOriginalFile: Boolean = false) {

    /**
     * Snapshot of the constructor flag; later writes to sendOriginalFile never change what
     * shouldSendOriginalFile returns.
     */
    val initialSendOriginalFile: Boolean = sendOriginalFile

    fun shouldSendOriginalFile(): Boolean {
        var sendOriginal = initialSendOriginalFile
        if (!sendOriginal) {
            // Files below 200 KB are always sent in their original form
            val fileLengthInKiloBytes = (length ?: 0) / 1024
            sendOriginal = fileLengthInKiloBytes < 200
        }
        return sendOriginal
    }

    companion object {

        val NULL_FILE_UPLOAD: FileUpload? = null

        val VOICE_MESSAGE_PATTERN: Regex = Regex(pattern = "voicemessage.*\\.m4a")

        /**
         * Lazy initialized instance.
         */
        private val DEFAULT_INSTANCE : FileUpload by lazy { FileUpload("", localUri = "", created = 0)}
        /**
         * The instance is built on the first call, and the same one is returned afterwards.
         */
        fun getDefault(): FileUpload = DEFAULT_INSTANCE
    }
}
