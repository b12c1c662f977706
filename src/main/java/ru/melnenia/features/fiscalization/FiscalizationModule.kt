/*
 * Hands the params given at construction to the Dagger graph as an injectable dependency.
 */
package ru.melnenia.features.fiscalization

import dagger.Module
import dagger.Provides

@Module
class FiscalizationModule(private val _params: FiscalizationFeature.Params) {

  @Provides
  fun provideParams(): FiscalizationFeature.Params {
    return _params
  }
}
