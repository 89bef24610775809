package image.loader

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads images off the main thread and shows them; a failed load leaves the view empty. */
class ImageLoader(
    private val serverUrl: String,
    private val client: OkHttpClient,
    private val executor: Executor
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** An image of the server, by its path. */
    fun loadServerImage(path: String) = ImageRequest(serverUrl.trimEnd('/') + path)

    fun loadImage(url: String) = ImageRequest(url)

    inner class ImageRequest(val url: String) {
        private var centerCrop = false

        /** Crops the image to fill the view, centred. */
        fun centerCrop(): ImageRequest = apply { centerCrop = true }

        fun into(view: ImageView) {
            view.setImageDrawable(null)
            if (centerCrop) view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.tag = url
            executor.execute {
                val bitmap = try {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body()?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } else null
                    }
                } catch (e: Exception) {
                    null
                }
                // A view bound again since asks for another image.
                if (bitmap != null) mainHandler.post { if (view.tag == url) view.setImageBitmap(bitmap) }
            }
        }
    }
}
