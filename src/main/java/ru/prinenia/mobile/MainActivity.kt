/*
 * Shows the SDK's JivoChatFragment as the activity's whole content.
 */
package ru.prinenia.mobile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fensanix.sdk.ui.chat.JivoChatFragment

/**
 * Shows the chat with the shop's support.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager brings the fragment back itself, so it is added
        // only on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, JivoChatFragment()).commit()
        }
    }
}
