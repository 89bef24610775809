/*
 * Copies this file's like counts from a response onto the file and returns the extracted map, or
 * null when extraction yields none; entries for other ids are skipped.
 */
package app.repository.filedetails

import app.content.model.FileDetails
import app.network.util.NetworkHelper
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import retrofit2.Response

class GetDetailLikesCollector(private val file: FileDetails) {

    operator fun invoke(response: Response<Map<String, LikeCountResponse>>?) = NetworkHelper.extractCounts<LikeCountResponse>(response)?.also {
        it.forEach { result ->
            if (file.id == result.key) file.likeCountResponse = result.value
        }
    }
}
