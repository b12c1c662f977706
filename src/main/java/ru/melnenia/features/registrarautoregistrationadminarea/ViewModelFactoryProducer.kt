/*
 * Picks the ViewModel factory for an owner: the owner's default factory when it provides one,
 * otherwise the fragment's default factory. The owner is obtained anew on each invocation.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
  private val ownerProducer: () -> Any,
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerProducer()
    val factory = if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
    } else {
      null
    }
    return factory ?: fragment.defaultViewModelProviderFactory
  }
}
