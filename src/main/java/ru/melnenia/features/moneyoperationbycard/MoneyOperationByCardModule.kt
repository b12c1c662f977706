/*
 * Dagger module that hands the params given at construction to the injection graph.
 */
package ru.melnenia.features.moneyoperationbycard

import dagger.Module
import dagger.Provides

@Module
class MoneyOperationByCardModule(private val _params: MoneyOperationByCardParams) {
    @Provides
    fun provideParams(): MoneyOperationByCardParams = _params
}
