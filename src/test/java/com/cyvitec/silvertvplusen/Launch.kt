/*
 * The start command, not a test (the default run skips it): starts the real MainActivity under
 * Robolectric with the bundled channels.tsv, prints the texts on screen and writes target/screen.png.
 *   mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Dlang=en] [-Dopen=1]
 * -Dopen=N opens the channel in row N, and prints what the player shows.
 */
package com.cyvitec.silvertvplusen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class Launch {
    @Test fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (System.getProperty("lang") == "en") activity.language.performClick()
        System.getProperty("open")?.let { activity.rows.getChildAt(it.toInt() - 1).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        activity.player?.let { println("[video] " + shadowOf(it).videoURIString) }
        val root = activity.window.decorView
        print(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/screen.png")
    }

    private fun print(view: View) {
        when (view) {
            is TextView -> println(view.text.ifEmpty { "[" + view.hint + "]" })
            is ViewGroup -> (0 until view.childCount).forEach { print(view.getChildAt(it)) }
        }
    }
}
