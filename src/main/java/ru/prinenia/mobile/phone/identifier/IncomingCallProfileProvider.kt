/*
 * Serves a contacts directory that puts a shop-client profile on incoming calls. onCreate builds
 * the storage, the profile repository and the URI routes, and records which dialer and
 * contacts-provider packages may call. query answers two kinds of request. A directory request
 * gets one row describing this provider. A phone_lookup request gets one contact row, filled from
 * a blocking network lookup. The photo URI in that row resolves through openAssetFile to a bundled
 * raw image, and all write operations throw.
 */
package ru.prinenia.mobile.phone.identifier

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.TelecomManager

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import ru.prinenia.mobile.R
import ru.prinenia.mobile.repositories.ClientPhoneProfileRepository
import ru.prinenia.mobile.storage.AppLocalStorage

class IncomingCallProfileProvider: ContentProvider() {
    /**
     * Routes are registered in onCreate, so any query before that matches nothing.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    private lateinit var nativeCallerPackage: String
    /**
     * Stays null when no contacts provider resolves, and then only the dialer package passes the
     * caller check in query.
     */
    private var contactsProviderPackage: String? = null
    private lateinit var authorityUri: Uri
    private lateinit var localStorage: AppLocalStorage
    private lateinit var phoneProfileRepo: ClientPhoneProfileRepository

    companion object {
        private const val ALL_DIRS = 1
        private const val PROFILE = 2
        private const val PHOTO = 3
    }

    override fun onCreate(): Boolean {
        val context = context ?: return false

        localStorage = AppLocalStorage(context)
        // The client keeps up to 10 idle connections for 5 minutes, so repeated lookups in this
        // process can reuse them.
        phoneProfileRepo = ClientPhoneProfileRepository(
            localStorage,
            OkHttpClient.Builder()
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                .build()
        )
        val serviceAuthority = context.getString(R.string.incoming_call_authority)
        authorityUri = Uri.parse("content://$serviceAuthority")

        uriMatcher.apply {
            addURI(serviceAuthority, "directories", ALL_DIRS)
            // The wildcard matches one path segment, which query reads as the phone number at
            // pathSegments[1].
            addURI(serviceAuthority, "phone_lookup/*", PROFILE)
            addURI(serviceAuthority, "photo/primary_photo", PHOTO)
        }

        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Falls back to a fixed dialer package when the system reports no default dialer.
        nativeCallerPackage = telecomManager.defaultDialerPackage ?: "com.google.android.dialer"
        contactsProviderPackage = context.packageManager
            .resolveContentProvider(ContactsContract.AUTHORITY, 0)?.packageName

        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?,
                       sortOrder: String?): Cursor? {

        return when (uriMatcher.match(uri)) {
            ALL_DIRS -> {
                val context = context ?: return null
                val appName = context.getString(R.string.app_name)

                // Directory description of this provider
                MatrixCursor(projection).also {
                    // Values follow the order of the requested columns, and a column not listed
                    // here gets null.
                    it.addRow(projection?.map { column ->
                        when (column) {
                            ContactsContract.Directory.EXPORT_SUPPORT ->
                                ContactsContract.Directory.EXPORT_SUPPORT_SAME_ACCOUNT_ONLY

                            ContactsContract.Directory.SHORTCUT_SUPPORT ->
                               ContactsContract.Directory.SHORTCUT_SUPPORT_NONE

                            ContactsContract.Directory.DISPLAY_NAME -> appName

                            ContactsContract.Directory.ACCOUNT_NAME -> appName

                            ContactsContract.Directory.ACCOUNT_TYPE -> appName

                            // Unlike the other columns, this one carries the resource id, not the
                            // resolved text.
                            ContactsContract.Directory.TYPE_RESOURCE_ID -> R.string.app_name
                            else -> null
                        }
                    })
                }
            }

            PROFILE -> {
                try {
                    // When detection is off, no network request is made and the lookup yields
                    // nothing.
                    if (!localStorage.enableCallerDetection) {
                        return null
                    }

                    val requestingPackage = callingPackage
                    // Only the default dialer or the contacts provider itself may query profiles
                    // directly.
                    if (requestingPackage == null ||
                        (requestingPackage != nativeCallerPackage && requestingPackage != contactsProviderPackage)) {
                        return null
                    }
                    val callerPackage = uri.getQueryParameter("callerPackage")
                    // The callerPackage parameter must also name the dialer, so a
                    // contacts-provider query made for another app returns nothing.
                    if (callerPackage != nativeCallerPackage) {
                        return null
                    }

                    // For phone_lookup/+79990001122 the segments are ["phone_lookup",
                    // "+79990001122"], so index 1 is the number.
                    val number = uri.pathSegments[1]
                    // Blocks this binder thread until every shop has been queried, and returns
                    // null if no shop knows the number.
                    val profile = phoneProfileRepo.getByPhone(number) ?: return null

                    val cursor = MatrixCursor(projection)

                    cursor.addRow(projection?.map { column ->
                        when (column) {
                            // No real table backs these rows, so the id is constant.
                            ContactsContract.Contacts._ID -> -1

                            ContactsContract.Contacts.DISPLAY_NAME -> profile.getTitle()

                            // Both photo columns point to the same URI, which openAssetFile
                            // answers with one image.
                            ContactsContract.Contacts.PHOTO_URI,
                            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI ->
                                Uri.withAppendedPath(authorityUri, "photo/primary_photo")

                            // The label ends in a " | " separator, so a label "X" is shown as "X |
                            // ".
                            ContactsContract.PhoneLookup.LABEL -> "${
                                            profile.getLabel(context!!.resources)
                            } | "
                            else -> null
                        }
                    })
                    cursor
                } catch (ignored: Exception) {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Returns no MIME type for any URI.
     */
    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Only the photo route is served, and it ignores the requested mode and always returns the
     * same raw resource.
     */
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        return when (uriMatcher.match(uri)) {
            PHOTO -> {
                context?.resources?.openRawResourceFd(R.raw.client_profile)
            }
            else -> null
        }
    }
}
