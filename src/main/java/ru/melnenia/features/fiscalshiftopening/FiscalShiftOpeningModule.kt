/*
 * Dagger module that puts the two auto-mode flags into the graph. Both bindings are plain Boolean,
 * so only the @Named keys below keep them apart for injection sites such as the view model
 * factory.
 */
package ru.melnenia.features.fiscalshiftopening

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class FiscalShiftOpeningModule(
    private val _autoStartModeOn: Boolean,
    private val _autoFinishModeOn: Boolean
) {

    companion object {
        const val AUTO_START_MODE_ON_KEY: String = "AUTO_START_MODE_ON"

        const val AUTO_FINISH_MODE_ON_KEY: String = "AUTO_FINISH_MODE_ON"
    }

    @Provides
    @Named(AUTO_START_MODE_ON_KEY)
    fun provideAutoStartModeOn(): Boolean = _autoStartModeOn

    @Provides
    @Named(AUTO_FINISH_MODE_ON_KEY)
    fun provideAutoFinishModeOn(): Boolean = _autoFinishModeOn

}
