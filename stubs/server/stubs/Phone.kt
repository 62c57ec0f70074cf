package stubs

import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import ru.prinenia.mobile.MainActivity
import ru.prinenia.mobile.R

/**
 * Stand-in for the phone that runs the app, under Robolectric: it starts the chat stand-in where the
 * app's settings point, launches the app's start activity, runs the main thread, creates and
 * commands the services that the app starts and stops, and reads what the screen shows.
 */
class Phone {
    val app = RuntimeEnvironment.getApplication()
    private val chatPort = URI(app.getString(R.string.chat_api_host)).port
    var chatServer = ChatServer().apply { start(chatPort) }
        private set
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    lateinit var activity: ActivityController<MainActivity>

    /** Launches the start activity in touch mode, as a phone is held. */
    fun launch(): MainActivity {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        tick()
        return activity.get()
    }

    /** Runs the main thread for a frame and hands the services the intents sent to them. */
    fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val shadowApp = shadowOf(app)
        generateSequence { shadowApp.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            val controller = services.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        generateSequence { shadowApp.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
    }

    /** Runs the phone until the condition holds, failing after the timeout. */
    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            tick()
            Thread.sleep(10)
        }
    }

    /** The texts the screen shows, from top to bottom. */
    fun screen(): List<String> = texts(activity.get().window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun <T : View> find(id: Int): T = activity.get().requireViewById(id)

    fun savePng(file: File) {
        val screen = activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A new chat server in the old one's place, which knows none of its clients. */
    fun restartChatServer() {
        chatServer.shutdown()
        chatServer = ChatServer().apply { start(chatPort) }
    }

    fun close() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        services.values.forEach { it.destroy() }
        chatServer.shutdown()
    }
}
