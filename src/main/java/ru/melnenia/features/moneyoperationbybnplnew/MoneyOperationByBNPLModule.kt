/*
 * Dagger module that supplies the already-built input params to the component's graph.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import dagger.Module
import dagger.Provides

@Module
class MoneyOperationByBNPLModule(
    private val params: MoneyOperationByBNPLInputParams
) {
    @Provides
    fun provideParams(): MoneyOperationByBNPLInputParams {
        return params
    }
}
