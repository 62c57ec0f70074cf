/*
 * Client record parsed by Gson; each field is null when the JSON lacks it.
 */
package ru.prinenia.mobile.repositories.models

import com.google.gson.annotations.SerializedName

data class ClientModel(
  val name: String?,
  val surname: String?,
  val middlename: String?,
  @SerializedName("last_order_number")
  val lastOrderNumber: Int?
)
