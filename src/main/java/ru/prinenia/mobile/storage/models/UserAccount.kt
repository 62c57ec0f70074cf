/*
 * Gson-mapped link between a user and an account, read from snake_case JSON names.
 */
package ru.prinenia.mobile.storage.models

import com.google.gson.annotations.SerializedName

data class UserAccount(
  val id: Int,
  @SerializedName("user_id")
  val userId: Int,
  @SerializedName("account_id")
  val accountId: Int
)
