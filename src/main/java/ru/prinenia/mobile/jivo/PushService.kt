/*
 * Declares a push-message service whose behaviour comes entirely from
 * JivoFirebaseMessagingService.
 */
package ru.prinenia.mobile.jivo

import com.fensanix.sdk.push.JivoFirebaseMessagingService

class PushService : JivoFirebaseMessagingService()
