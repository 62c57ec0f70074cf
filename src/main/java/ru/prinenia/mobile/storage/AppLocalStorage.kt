/*
 * Reads app state from an encrypted MMKV store and exposes read-only typed views of it. The state
 * sits under one root key as JSON whose sections are themselves JSON strings, so each getter
 * parses the root, then re-parses every section it walks into. A missing or malformed section
 * throws JSONException, which each public getter turns into false or an empty collection.
 */
package ru.prinenia.mobile.storage

import android.content.Context
import com.google.gson.Gson
import com.reactnativekeysjsi.KeysModule
import com.tencent.mmkv.MMKV
import org.json.JSONException
import org.json.JSONObject
import ru.prinenia.mobile.storage.models.Account
import ru.prinenia.mobile.storage.models.UserAccount

class AppLocalStorage(context: Context) {
  private val gson = Gson()
  private val mmkv: MMKV = createMmkv(context)

  companion object {
    private const val LOG_TAG = "AppLocalStorage"

    private const val ROOT_KEY = "persist:rootPersist"

    fun createMmkv(context: Context): MMKV {
      // initialize must run before mmkvWithID opens the store; multi-process mode lets other
      // processes open the same store.
      val mmkvId = KeysModule.getSecureFor("MMKV_ID")
      val mmkvKey = KeysModule.getSecureFor("MMKV_KEY")

      MMKV.initialize(context)

      return MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE, mmkvKey)
    }
  }

  val enableCallerDetection: Boolean get() {
    return try {
      val localSettingsJson = JSONObject(getRootStateJson()).getString("localSettings")
      JSONObject(localSettingsJson).getBoolean("enableCallerDetection")
    } catch (_: JSONException) {
      false
    }
  }

  val userTokens: HashMap<String, String> get() {
    try {
      val credentialsJson = JSONObject(getRootStateJson()).getString("credentials")
      val tokensJson = JSONObject(credentialsJson).getString("tokens")
      return gson.fromJson(tokensJson, HashMap::class.java) as HashMap<String, String>
    } catch (_: JSONException) {
      return HashMap()
    }
  }

  val userAccounts: ArrayList<UserAccount> get() {
    return try {
      getEntityList(listOf("credentials", "userAccounts", "entities"), UserAccount::class.java)
    } catch (_: JSONException) {
      ArrayList<UserAccount>()
    }
  }

  val accounts: ArrayList<Account> get() {
    return try {
      getEntityList(listOf("accounts", "entities"), Account::class.java)
    } catch (_: JSONException) {
      ArrayList<Account>()
    }
  }

  /**
   * Descends keyPath one section at a time, then parses each value of the last object as T in
   * keys() order; an empty path returns an empty list without reading storage.
   */
  private fun <T> getEntityList(keyPath: Collection<String>, classOfData: Class<T>): ArrayList<T> {
    val result = ArrayList<T>()

    if (keyPath.isEmpty()) {
      return result
    }

    var jsonObject = JSONObject(getRootStateJson())

    keyPath.forEach { key ->
      jsonObject = JSONObject(jsonObject.getString(key))
    }

    for (key in jsonObject.keys()) {
      result.add(gson.fromJson(jsonObject.getString(key), classOfData))
    }

    return result
  }

  private fun getRootStateJson(): String {
    // A missing root yields "{}", so the getters' section lookups throw JSONException rather than
    // returning null.
    return mmkv.getString(ROOT_KEY, "{}")!!
  }
}
