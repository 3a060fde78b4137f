/*
 * Starts GameServer, points ApiClient and Urls at it, and launches the launcher activity through
 * Robolectric. It then lets the main looper run for a while and draws the window and any shown
 * dialogs into one PNG. The printed line names the activity, the server address and the file.
 */
package com.evrador.digthegemstone

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import gameserver.GameServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiClient
import unnamed.Urls

/**
 * Runs the program as its host does (README, "Run the program"): starts the game-server stand-in,
 * launches the manifest's launcher activity, lets it settle and saves the screen (with its
 * open dialogs) to target/screen.png. Not a test: the build's test run leaves it out; `-Dtest=ProgramStart` runs it
 * in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProgramStart {
    @Test
    fun run() {
        // The address is read back from the started server, so whatever port it took is the one
        // the app uses.
        val server = GameServer.start(0)
        ApiClient.baseUrl = server.baseUrl
        Urls.userAgreementUrl = server.baseUrl + "user-agreement.html"
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher intent names the activity class, so the start screen is not
        // fixed in this code.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // 100 rounds of 50 ms looper time plus 20 ms real sleep: 5 s of simulated time for posted
        // work, and real time for network threads to answer.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val root = activity.window.decorView
        // The qualifiers give a 360 x 640 dp screen at xhdpi, two pixels per dp, so a full-screen
        // decor view yields a 720 x 1280 px picture.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        root.draw(canvas)
        // Open dialogs sit in windows of their own, centred over the screen.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            val view = it.window!!.decorView
            canvas.save()
            // This centres each dialog where its window sits: a 600 px wide dialog on a 720 px
            // screen is shifted (720 - 600) / 2 = 60 px.
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${type.name} against ${server.baseUrl}; picture: ${file.absolutePath}")
        server.stop()
    }
}
