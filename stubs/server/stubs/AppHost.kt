package stubs

import android.app.Application
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.TelecomManager
import com.reactnativekeysjsi.KeysModule
import java.io.File
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.junit.FixMethodOrder
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.prinenia.mobile.R
import ru.prinenia.mobile.phone.identifier.IncomingCallProfileProvider

/**
 * Runs the app in its host, Robolectric, against the stand-ins. `main(number)` starts the shop
 * stand-in over src/test/resources/shop-clients.json, then: seeds the app's store from app-store.json,
 * registers the caller-ID provider from the manifest and asks it, as the dialer does, who is calling;
 * and launches the app's start activity, whose chat runs for `-Dseconds` against the chat stand-in
 * while a person plays the agent at the terminal (see ChatServer.console), printing what the screen
 * shows as it changes and saving it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppHost {
    @Test
    fun callerLookup() {
        val context = RuntimeEnvironment.getApplication()
        seedStore(context, File("src/test/resources/app-store.json").readText())
        val dialer = "com.android.dialer"
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(dialer)
        shadowOf(Robolectric.setupContentProvider(IncomingCallProfileProvider::class.java)).setCallingPackage(dialer)
        val authority = context.getString(R.string.incoming_call_authority)
        val number = System.getProperty("number")
        val row = context.contentResolver.query(
            Uri.parse("content://$authority/phone_lookup/${Uri.encode(number)}?callerPackage=$dialer"),
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.PhoneLookup.LABEL), null, null, null)
        println(row?.use { it.moveToFirst(); "$number: ${it.getString(0)} (${it.getString(1)})" } ?: "$number: no one known")
    }

    @Test
    fun chat() {
        val phone = Phone()
        println("The chat stand-in listens at ${phone.chatServer.url}; play the agent here (say <text>, typing on, rate, ...)")
        thread(isDaemon = true) { phone.chatServer.console(System.`in`, System.out) }
        phone.launch()
        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + System.getProperty("seconds", "20").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            phone.tick()
            phone.screen().takeIf { it != shown }?.let { shown = it; println("screen: ${it.joinToString(" | ")}") }
            Thread.sleep(50)
        }
        phone.savePng(File("target/screen.png"))
        println("saved target/screen.png")
        phone.close()
    }

    companion object {
        /** Writes the JS side's persisted root state into the MMKV stand-in's file. */
        fun seedStore(context: Application, rootState: String) {
            File(context.filesDir, "mmkv").mkdirs()
            File(context.filesDir, "mmkv/" + KeysModule.getSecureFor("MMKV_ID"))
                .writeText(JSONObject().put("persist:rootPersist", rootState).toString())
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val shops = ShopAdminServer(File("src/test/resources/shop-clients.json"))
            shops.start()
            System.setProperty("number", args.firstOrNull() ?: "+7 900 123-45-67")
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            shops.shutdown()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
