/*
 * Mutable client profile, filled field by field, then rendered as a display title and a per-host
 * order label.
 */
package ru.prinenia.mobile.repositories.models

import android.content.res.Resources
import ru.prinenia.mobile.R

class ClientPhoneProfileModel {
  var name: String? = null
  var middlename: String? = null
  var surname: String? = null
  var lastOrderNumbers = arrayListOf<Pair<String, Int?>>()

  /**
   * Leading space is trimmed when name is null, so null, "A", "B" gives "A B".
   */
  fun getTitle(): String {
    var result = name ?: ""
    middlename?.let { v -> result = "$result $v" }
    surname?.let { v -> result = "$result $v" }
    return result.trimStart()
  }

  fun getLabel(res: Resources): String {
    return when (lastOrderNumbers.isNotEmpty()) {
      true -> {
        val hosts = lastOrderNumbers.map { it.first }.joinToString(", ")
        // A null order number shows as a dash, so [(h1,5),(h2,null)] yields "h1, h2 : <order> № 5,
        // —".
        val orders = lastOrderNumbers.map { it.second ?: "—" }.joinToString(", ")
        val prefix = res.getString(R.string.order)
        "$hosts : $prefix № $orders"
      }
      false -> "—"
    }
  }
}
