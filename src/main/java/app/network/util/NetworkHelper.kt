/*
 * Runs server calls through retryIO and reads the per-id values out of their responses.
 */
package app.network.util

import app.core.network.retryIO
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import retrofit2.Response

object NetworkHelper {

    /**
     * Passes the block to retryIO unchanged.
     */
    suspend fun <T> withRetry(block: suspend () -> T): T = retryIO(block = block)

    /** The counts by id of a successful response, or null. */
    fun <T> extractCounts(response: Response<Map<String, T>>?): Map<String, T>? =
        response?.takeIf { it.isSuccessful }?.body()

    /**
     * Asks for the comment counts of ids under targetType, retried through withRetry; the raw
     * Response is returned, so a caller can read it with extractCounts.
     */
    suspend fun getCommentCounts(
        api: CoyoApiInterface,
        targetType: String,
        networkId: String,
        ids: List<String>
    ): Response<Map<String, ContentResponse>> = withRetry { api.getCommentCounts(targetType, networkId, ids) }
}
