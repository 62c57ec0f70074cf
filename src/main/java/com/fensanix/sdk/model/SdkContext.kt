package com.fensanix.sdk.model

import android.content.Context

/**
 * The application context the SDK works in.
 */
class SdkContext(val context: Context)
