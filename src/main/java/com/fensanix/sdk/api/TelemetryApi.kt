/*
 * Declares no requests, so a service built from it has nothing to call.
 */
package com.fensanix.sdk.api

interface TelemetryApi
