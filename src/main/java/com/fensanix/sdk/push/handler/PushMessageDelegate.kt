/*
 * Handles push messages of one type, as PushMessageHandler chooses.
 */
package com.fensanix.sdk.push.handler

import com.fensanix.sdk.model.pojo.push.PushMessage

interface PushMessageDelegate {
    fun handle(message: PushMessage)
}
