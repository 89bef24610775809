package app.common.error

import android.util.Log

/** Reports an error that the app handles and goes on from. */
interface ErrorHandler {
    fun handle(e: Throwable)
}

/** The app's error handler: it logs the error and keeps the last one. */
class LoggingErrorHandler : ErrorHandler, app.repository.filedetails.ErrorReporter {
    @Volatile
    var lastError: Throwable? = null
        private set

    override fun handle(e: Throwable) {
        lastError = e
        Log.w("Engage", "handled error", e)
    }

    override fun report(e: Throwable) = handle(e)
}
