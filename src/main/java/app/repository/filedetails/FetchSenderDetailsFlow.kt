/*
 * Fetches one sender by id and reports to the collector: Loading first, then Success or Error from
 * the response, or Error if the call throws.
 */
package app.repository.filedetails

import app.content.model.Sender
import app.network.util.NetworkHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class FetchSenderDetailsFlow(
    private val repository: FileDetailsRepository,
    private val senderId: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Resource<Sender>>) {
        flowCollector.emit(Resource.Loading())
        try {
            NetworkHelper.withRetry {
                val response = repository.api.getSenderById(senderId, "manage,createFile")
                val body = response.body()
                val result: Resource<Sender> = when {
                    !response.isSuccessful -> Resource.Error(response.message())
                    // Reached when the call succeeded but the body is null, so toSender only runs
                    // on a present body.
                    !response.isSuccessful || body == null -> Resource.Error("no data", null)
                    else -> Resource.Success(body.toSender())
                }
                flowCollector.emit(result)
            }
        } catch (e: Exception) {
            // Cancellation returns without reporting or emitting an Error.
            if (e is CancellationException) return
            repository.errorReporter.report(e)
            flowCollector.emit(Resource.Error(e.localizedMessage ?: "", null))
        }
    }
}
