/*
 * Supplies the two mode flags to Dagger as Booleans under string qualifiers. The @Named keys must
 * match those the view model factory requests, because two unqualified Booleans could not be told
 * apart.
 */
package ru.melnenia.features.fiscalshiftclosing

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FiscalShiftClosingModule(
    private val _autoStartModeOn: Boolean,
    private val _autoFinishModeOn: Boolean
) {

    companion object {
        internal const val AUTO_START_MODE_ON_KEY = "AUTO_START_MODE_ON"
        internal const val AUTO_FINISH_MODE_ON_KEY = "AUTO_FINISH_MODE_ON"
    }

    @Named(AUTO_START_MODE_ON_KEY)
    @Provides
    fun provideAutoStartModeOn(): Boolean = _autoStartModeOn

    @Named(AUTO_FINISH_MODE_ON_KEY)
    @Provides
    fun provideAutoFinishModeOn(): Boolean = _autoFinishModeOn

}
