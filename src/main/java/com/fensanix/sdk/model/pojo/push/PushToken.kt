/*
 * Pairs a device's push token with its platform, Android by default.
 */
package com.fensanix.sdk.model.pojo.push

data class PushToken(
    val token: String,
    val platform: String = "android"
)
