/*
 * Starts the backend, launches the app under Robolectric with native graphics and lets the first
 * screen run for three seconds. It then prints the reached activity's class and the texts under
 * its decor view, and draws that view into a PNG. The backend is stopped in finally, so a failed
 * launch or draw still stops it.
 */
package com.jalrilio.duanju.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app: `mvn -B test -Dtest=StartApp` (not part of the plain test run). Says which
 * screen the start reached and what it shows, and saves a picture of it in
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppStart.startBackend()
        try {
            val screen = AppStart.launch()
            AppStart.settle(screen, 3_000)
            val root = screen.window.decorView
            println("Reached ${screen.javaClass.name}")
            println("It shows: " + AppStart.texts(root).joinToString(" | "))
            val file = File("target/start-screen.png")
            save(root, file)
            println("Picture: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun save(root: View, file: File) {
        // A root that was never laid out reports a width or height of 0, and Bitmap.createBitmap
        // throws on a zero size, so each side falls back to 1080 by 1920.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target when it is absent; FileOutputStream throws if the parent directory is
        // missing.
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws; PNG is lossless, so the quality argument
        // 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
