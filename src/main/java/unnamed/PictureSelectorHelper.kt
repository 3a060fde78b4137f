/*
 * Wraps PictureSelector. selectImages opens the image-only gallery with the app's engine, a limit
 * on how many images may be picked, and compression on, then forwards the chosen list to the
 * callback. The engine sends every thumbnail, folder cover and preview through
 * ImageView.loadImage, so picker images share the app's loader and its latest-url check.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.ImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Picks images from the gallery through PictureSelector, compressed, and hands them to the
 * callback; a cancelled pick hands nothing.
 */
object PictureSelectorHelper {
    /** The picker draws its thumbnails through the app's image loader. */
    private val imageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)

        // The long-image view and the completion callback are ignored; the plain ImageView gets
        // the image like any other.
        override fun loadImage(context: Context, url: String, imageView: ImageView,
                               longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
            imageView.loadImage(url)

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = imageView.loadImage(url)
    }

    fun selectImages(activity: Activity, maxNum: Int, callback: (List<LocalMedia>) -> Unit) {
        // Each builder call adds one setting, and forResult opens the picker and registers the
        // listener.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(imageEngine)
            .maxSelectNum(maxNum)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) = callback(result)

                // Cancelling calls nothing, so the callback only sees a finished pick.
                override fun onCancel() {}
            })
    }

    /** From Android 10 on, a picked file is read through the copy the picker makes (androidQToPath). */
    fun isAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
