/*
 * The weak map links each view to the url it was last asked for, without keeping dropped views
 * alive. Each web load runs on its own thread, and its bitmap is posted back to the view's thread
 * and checked against that map before it is shown.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.net.URL
import java.util.WeakHashMap
import kotlin.concurrent.thread

/**
 * Shows the placeholder, then the image at [url]: a web address is fetched off the main thread,
 * anything else (a file path or content uri) is set directly. A view that was asked for another
 * url meanwhile keeps the newer one.
 */
object ImageLoader {
    private val requested = WeakHashMap<ImageView, String>()

    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int = 0) {
        if (placeholder != 0) view.setImageResource(placeholder)
        // This is recorded before the early returns, so a null or local url also makes a download
        // still running for this view be ignored when it finishes.
        requested[view] = url
        if (url.isNullOrEmpty()) return
        if (!url.startsWith("http")) {
            view.setImageURI(Uri.parse(url))
            return
        }
        thread {
            // A failed fetch or an undecodable stream gives null, and then nothing is set on the
            // view.
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            view.post { if (bitmap != null && requested[view] == url) view.setImageBitmap(bitmap) }
        }
    }
}

/**
 * The JvmName keeps this function apart on the JVM from the extension below, which compiles to the
 * same static signature in this file.
 */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int = 0) = ImageLoader.loadImage(view, url, placeholder)

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) = ImageLoader.loadImage(this, url, placeholder)

fun ImageView.load(url: String?, @DrawableRes placeholder: Int = 0) = ImageLoader.loadImage(this, url, placeholder)
