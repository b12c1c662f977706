/*
 * Supplies the sale and session GUIDs from the fragment as String bindings with different names,
 * so the factory can tell these two values of the same type apart.
 */
package ru.melnenia.features.marksscanningnew

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class MarksScanningModule(private val _saleGuid: String, private val _sessionGuid: String) {

  companion object {
    const val SALE_GUID_KEY = "SALE_GUID"
    const val SESSION_GUID_KEY = "SESSION_GUID"
  }

  @Provides
  @Named(SALE_GUID_KEY)
  fun provideSaleGuid(): String {
    return _saleGuid
  }

  @Provides
  @Named(SESSION_GUID_KEY)
  fun provideSessionGuid(): String {
    return _sessionGuid
  }

}
