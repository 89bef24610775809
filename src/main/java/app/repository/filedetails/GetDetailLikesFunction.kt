/*
 * Asks the API for the like counts of this one file, sent as a FILE target within the session's
 * network id, returning the raw result.
 */
package app.repository.filedetails

import app.content.model.FileDetails
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class GetDetailLikesFunction(
    private val repository: FileDetailsRepository,
    private val file: FileDetails
) {
    suspend operator fun invoke() =
            repository.api.getLikes(
                TargetTypeEnum.FILE.value,
                repository.session.getNetworkId(),
                listOf(file.id)
            )
}
