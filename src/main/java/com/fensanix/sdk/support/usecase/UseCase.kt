/*
 * An action run by execute, returning nothing; each use case here implements it.
 */
package com.fensanix.sdk.support.usecase

interface UseCase {
    fun execute()
}
