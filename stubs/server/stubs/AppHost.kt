package stubs

import android.app.Application
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.TelecomManager
import com.reactnativekeysjsi.KeysModule
import java.io.File
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.prinenia.mobile.R
import ru.prinenia.mobile.phone.identifier.IncomingCallProfileProvider

/**
 * Stand-in for the phone that hosts the app: runs the app's code in Robolectric. `main(number)`
 * starts the shop stand-in over stubs/data, seeds the app's store from app-store.json, registers
 * the caller-ID provider from the manifest and asks it, as the dialer does, who is calling.
 */
@RunWith(RobolectricTestRunner::class)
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
