/*
 * Wraps one private SharedPreferences file with typed delegated properties: strings default to
 * empty, booleans to false and longs to 0, and each write is an asynchronous apply(). Settings,
 * config values and client state live side by side; clearClient drops only client-state keys,
 * while clear wipes the file and writes back host and widgetId.
 */
package com.fensanix.sdk.model.storage

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The SDK's persisted settings and client state, kept in shared preferences.
 */
class SharedStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("fensanix_sdk", Context.MODE_PRIVATE)

    /** The REST API's base URL, a setting. */
    var host by string("host")
    /**
     * Both this and host survive clear().
     */
    var widgetId by string("widget_id")

    /**
     * Config values from here to ratingEnabled are kept by clearClient but wiped by clear.
     */
    var siteId by string("site_id")
    var chatserverUrl by string("chatserver_url")
    var uploadsEnabled by boolean("uploads_enabled")
    var maxFileSize by long("max_file_size")
    var ratingEnabled by boolean("rating_enabled")

    /**
     * Client state; pushToken, customData and contactInfo are the keys here that survive
     * clearClient.
     */
    var clientId by string("client_id")
    var path by string("path")
    var statusPath by string("status_path")
    var pushToken by string("push_token")
    var subscribedPushToken by string("subscribed_push_token")
    var customData by string("custom_data")
    var hasSentCustomData by boolean("has_sent_custom_data")
    var contactInfo by string("contact_info")
    var hasSentContactInfo by boolean("has_sent_contact_info")
    var lastReadMsgId by long("last_read_msg_id")
    var pendingMessages by string("pending_messages")
    var rateState by string("rate_state")

    /** Forgets the client: its id, paths and what was sent for it, keeping the settings and the config. */
    fun clearClient() {
        preferences.edit().apply {
            // The has-sent flags go while customData and contactInfo stay, so both read as unsent
            // for the next client.
            listOf("client_id", "path", "status_path", "subscribed_push_token", "has_sent_custom_data",
                "has_sent_contact_info", "last_read_msg_id", "pending_messages", "rate_state")
                .forEach { remove(it) }
        }.apply()
    }

    /** Forgets everything but the settings: the client, the config, the push token and what the app set. */
    fun clear() {
        // Read before the wipe, since clearing the editor removes every key.
        val host = host
        val widgetId = widgetId
        preferences.edit().clear().apply()
        this.host = host
        this.widgetId = widgetId
    }

    private fun string(key: String) = object : ReadWriteProperty<Any, String> {
        // getString's result is nullable, so a null maps to empty as well.
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getString(key, "") ?: ""
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = preferences.edit().putString(key, value).apply()
    }

    private fun boolean(key: String) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getBoolean(key, false)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    }

    private fun long(key: String) = object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = preferences.getLong(key, 0)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = preferences.edit().putLong(key, value).apply()
    }
}
