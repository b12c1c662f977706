/*
 * Exposes the Params passed to its constructor to Dagger so this feature's classes can inject
 * them.
 */
package ru.melnenia.features.salefreeposition

import dagger.Module
import dagger.Provides

@Module
class SaleFreePositionModule(
    private val _params: SaleFreePositionFeature.Params
) {
    @Provides
    fun provideParams(): SaleFreePositionFeature.Params = _params
}
