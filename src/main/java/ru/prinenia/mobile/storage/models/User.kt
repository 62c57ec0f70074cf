package ru.prinenia.mobile.storage.models

/**
 * The account's owner; its id keys the owner's token.
 */
data class User(
  val id: Int
)
