/*
 * Requests comment counts for this file only, as a FILE target within the session's network id.
 */
package app.repository.filedetails

import app.content.model.FileDetails
import app.network.util.NetworkHelper
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class GetDetailCommentCountFunction(
    private val repository: FileDetailsRepository,
    private val file: FileDetails
) {

    suspend operator fun invoke() =
        NetworkHelper.getCommentCounts(
            repository.api,
            TargetTypeEnum.FILE.value,
            repository.session.getNetworkId(),
            listOf(file.id)
        )
}
