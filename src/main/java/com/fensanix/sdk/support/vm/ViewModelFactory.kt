/*
 * Ignores the requested class and returns what the provider gives, so each factory serves one view
 * model type.
 */
package com.fensanix.sdk.support.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Makes the screen's view model from its provider.
 */
class ViewModelFactory<VM : ViewModel>(private val viewModelProvider: Provider<VM>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
}
