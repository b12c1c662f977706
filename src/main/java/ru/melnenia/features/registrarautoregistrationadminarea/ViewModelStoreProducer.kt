/*
 * Resolves the owner on every invocation, calling ownerProducer each time rather than keeping a
 * store from construction, and returns that owner's ViewModelStore.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns [ViewModelStore] for given [ownerProducer].
 */
internal class ViewModelStoreProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
