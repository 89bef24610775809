package app.core.network

import kotlinx.coroutines.delay

/** Runs block, trying again after a pause when it throws; the last failure is thrown. */
suspend fun <T> retryIO(times: Int = 3, pauseMillis: Long = 200, block: suspend () -> T): T {
    repeat(times - 1) {
        try {
            return block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            delay(pauseMillis)
        }
    }
    return block()
}
