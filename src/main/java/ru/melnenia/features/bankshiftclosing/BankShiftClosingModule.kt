/*
 * Dagger module that supplies the two auto-mode flags given at construction as Booleans qualified
 * by name.
 */
package ru.melnenia.features.bankshiftclosing

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BankShiftClosingModule(
    private val _autoStart: Boolean,
    private val _autoFinish: Boolean,
) {

    @Provides
    @Named(AUTO_START_KEY)
    fun provideAutoStart() = _autoStart

    @Provides
    @Named(AUTO_FINISH_KEY)
    fun provideAutoFinish() = _autoFinish

    companion object {
        const val AUTO_START_KEY = "AUTO_START"
        const val AUTO_FINISH_KEY = "AUTO_FINISH"
    }
}
