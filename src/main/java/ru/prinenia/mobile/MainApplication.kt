package ru.prinenia.mobile

import android.app.Application
import com.fensanix.sdk.Jivo

/**
 * The app's start: sets the chat SDK up for the shop's support widget and its server.
 */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Jivo.init(this, getString(R.string.chat_widget_id))
        Jivo.setServer(getString(R.string.chat_api_host))
    }
}
