/*
 * Stand-in for MPAndroidChart's data classes (not served by any registry), under the scrambled
 * names the app imports: vo = a data set, kn = a line data set, jn = the chart's data,
 * xn = an axis value formatter.
 */
package unnamed

import com.github.mikephil.charting.data.Entry

interface vo

class kn(val entries: List<Entry>, val label: String) : vo {
    enum class a_2 { LINEAR, CUBIC_BEZIER }

    var color = 0
    var circleColor = 0
    var lineWidth = 1f
    var circleRadius = 3f
    var drawValues = true
    var drawCircleHole = true
    var mode = a_2.LINEAR

    fun R0(color: Int) { this.color = color }
    fun b1(color: Int) { circleColor = color }
    fun Z0(width: Float) { lineWidth = width }
    fun c1(radius: Float) { circleRadius = radius }
    fun S0(enabled: Boolean) { drawValues = enabled }
    fun d1(enabled: Boolean) { drawCircleHole = enabled }
    fun e1(mode: a_2) { this.mode = mode }
}

class jn(val dataSets: List<vo>)

abstract class xn {
    abstract fun f(value: Float): String
}
