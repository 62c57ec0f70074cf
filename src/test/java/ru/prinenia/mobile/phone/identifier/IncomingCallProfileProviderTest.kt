package ru.prinenia.mobile.phone.identifier

import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.TelecomManager
import com.fensanix.sdk.awaitUntil
import java.io.File
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.prinenia.mobile.R
import stubs.AppHost
import stubs.ShopAdminServer

@RunWith(RobolectricTestRunner::class)
class IncomingCallProfileProviderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The provider's authority comes from the app's string resource, so these URIs follow the
     * manifest.
     */
    private val authority = context.getString(R.string.incoming_call_authority)
    private val dialer = "com.android.dialer"

    companion object {
        /**
         * Shared by all tests; started once before the first test and shut down after the last.
         */
        private lateinit var shops: ShopAdminServer

        @BeforeClass @JvmStatic
        fun startShops() {
            shops = ShopAdminServer(File("src/test/resources/shop-clients.json"))
            shops.start()
        }

        @AfterClass @JvmStatic
        fun stopShops() = shops.shutdown()
    }

    /** Seeds the app's store, then registers the provider from the manifest as Android does. */
    private fun provider(callingPackage: String?, detection: Boolean = true): IncomingCallProfileProvider {
        val root = JSONObject(File("src/test/resources/app-store.json").readText())
            .put("localSettings", JSONObject().put("enableCallerDetection", detection).toString())
        AppHost.seedStore(context, root.toString())
        // Lookups are compared against this default dialer package.
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(dialer)
        return Robolectric.setupContentProvider(IncomingCallProfileProvider::class.java).also {
            // The calling package the provider sees; null in the directory test, which still gets
            // its row.
            shadowOf(it).setCallingPackage(callingPackage)
        }
    }

    /**
     * The number is URI-encoded into the path, and the caller's package is also sent as the
     * callerPackage query parameter; the projection asks for id, name, photo and label.
     */
    private fun lookup(number: String, callerPackage: String = dialer) = context.contentResolver.query(
        Uri.parse("content://$authority/phone_lookup/${Uri.encode(number)}?callerPackage=$callerPackage"),
        arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_URI, ContactsContract.PhoneLookup.LABEL), null, null, null)

    @Test
    fun directoryRowAnswersTheRequestedColumnsInOrder() {
        provider(null)
        // "unknown" is not a directory column; it must still keep its place in the result and come
        // back null.
        val columns = arrayOf(ContactsContract.Directory.DISPLAY_NAME, "unknown", ContactsContract.Directory.TYPE_RESOURCE_ID,
            ContactsContract.Directory.EXPORT_SUPPORT)
        context.contentResolver.query(Uri.parse("content://$authority/directories"), columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(columns.toList(), it.columnNames.toList())
            assertEquals("Prinenia", it.getString(0))
            assertTrue(it.isNull(1))
            assertEquals(R.string.app_name, it.getInt(2))
            assertEquals(ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY, it.getInt(3))
        }
    }

    @Test
    fun lookupMergesTheClientsOfEveryShop() {
        provider(dialer)
        // Threads alive before the lookup, so only threads the lookup started are checked
        // afterwards.
        val threads = Thread.getAllStackTraces().keys
        lookup("+7 900 123-45-67")!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The merged row has no real contact behind it and uses -1 as its id.
            assertEquals(-1, it.getInt(0))
            assertEquals("Иван Сергеевич Петров", it.getString(1))
            // The photo URI points back to this provider's own photo path, served by the photo
            // test below.
            assertEquals("content://$authority/photo/primary_photo", it.getString(2))
            // Shops are listed in the order they answered; each keeps its highest order number.
            val label = it.getString(3)
            // The order of the two shops depends on which answers first, so both orders pass:
            // shop-one.test's order 40 pairs with shop-two.test's 7 either way.
            assertTrue(label, label == "shop-one.test, shop-two.test : Заказ № 40, 7 | " ||
                label == "shop-two.test, shop-one.test : Заказ № 7, 40 | ")
        }
        // The lookup's pool ends its threads.
        awaitUntil { Thread.getAllStackTraces().keys.none { it !in threads && it.name.startsWith("pool-") } }
    }

    @Test
    fun lookupIsDeniedOrEmpty() {
        // Each provider() call seeds the store again and registers a new provider; with detection
        // off, the lookup returns null.
        provider(dialer, detection = false)
        assertNull(lookup("+79001234567"))
        // A calling package that is not the default dialer gets null.
        provider("com.example.spy")
        assertNull(lookup("+79001234567"))
        provider(dialer)
        // The right calling package with a different callerPackage parameter also gets null.
        assertNull(lookup("+79001234567", callerPackage = "com.example.spy"))
        // A number no shop knows gives null rather than an empty cursor.
        assertNull(lookup("+79990000000"))
    }

    @Test
    fun photoIsTheBundledImage() {
        provider(dialer)
        val photo = context.contentResolver.openAssetFileDescriptor(Uri.parse("content://$authority/photo/primary_photo"), "r")
        assertNotNull(photo)
        val expected = context.resources.openRawResource(R.raw.client_profile).readBytes()
        // The photo's bytes must equal the bundled client_profile resource, byte for byte.
        assertTrue(expected.contentEquals(photo!!.createInputStream().readBytes()))
    }

    @Test
    fun writesAreRejected() {
        val provider = provider(dialer)
        val uri = Uri.parse("content://$authority/directories")
        // insert, update and delete each throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { provider.insert(uri, ContentValues()) }
        assertThrows(UnsupportedOperationException::class.java) { provider.update(uri, ContentValues(), null, null) }
        assertThrows(UnsupportedOperationException::class.java) { provider.delete(uri, null, null) }
    }
}
