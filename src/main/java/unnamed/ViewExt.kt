/*
 * View helpers: visibility toggles, a dp conversion and the screen width from the system display
 * metrics, and drawables sized to their intrinsic bounds for a TextView's compound drawables.
 */
package unnamed

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenia.base.config.AppInfo

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

object DensityUtils {
    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28
     * px.
     */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun dp2px(dp: Int) = DensityUtils.dp2px(dp)

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** The drawable of this resource id. */
fun Int.drawable(): Drawable? = ContextCompat.getDrawable(AppInfo.app, this)?.apply {
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}

/** Puts the drawable [res] at the end of the text. */
fun TextView.setDrawable(res: Int) = setCompoundDrawablesWithIntrinsicBounds(null, null, res.drawable(), null)

/** Puts the drawable [res] before the text. */
fun TextView.drawableStart(res: Int) = setCompoundDrawablesWithIntrinsicBounds(res.drawable(), null, null, null)
