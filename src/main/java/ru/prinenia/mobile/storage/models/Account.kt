/*
 * Gson-mapped account; main_host maps to mainHost and owner may be null.
 */
package ru.prinenia.mobile.storage.models

import com.google.gson.annotations.SerializedName

data class Account(
  val id: Int,
  @SerializedName("main_host")
  val mainHost: String,
  val owner: User?
)
