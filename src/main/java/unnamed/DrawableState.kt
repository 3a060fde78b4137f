package unnamed

import android.graphics.drawable.Drawable

/**
 * 图层装载数据
 *
 * @property drawable 图像
 * */
data class DrawableState(val drawable: Drawable, val visible: Boolean)
