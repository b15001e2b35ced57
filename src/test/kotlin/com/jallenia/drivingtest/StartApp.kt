/*
 * Starts MainActivity against the local server, waits for the first screen's data, then prints
 * every visible text and saves a 480x800 PNG screenshot under target. It is a JUnit method only so
 * that it can run inside Robolectric, and it asserts nothing.
 */
package com.jallenia.drivingtest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.drivingtest.ui.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import unnamed.DeviceIdProvider
import java.io.File

/** The start (scripts/start.sh, not a test): the app's first screen, filled from the server stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        println("[start] backend stand-in at ${server.url()}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both the login info and the tv_daily text must be present; drawing earlier would capture
        // a half-filled screen.
        idleUntil("the first screen's data") {
            DeviceIdProvider.loginInfo() != null && activity.findViewById<TextView>(com.cstsdrivingtest.tutor.R.id.tv_daily).text.isNotEmpty()
        }
        val root = activity.window.decorView
        // Measure and layout are run by hand with exact specs, so the decor view has the same
        // 480x800 size as the bitmap it draws into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        println("[start] the first screen shows:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot-main.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: $file")
    }

    /**
     * A depth-first walk that collects non-blank texts; isShown is false when the view or any
     * ancestor is hidden, so a hidden group drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
