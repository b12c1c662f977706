/*
 * Passes runtime values into the graph: the sale guid as a String qualified by name, and a
 * navigator that may be null. It also pulls in the utility bindings of OpenSaleUtilsModule.
 */
package ru.melnenia.features.opensalelite.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigator
import ru.melnenia.features.opensalelite.utils.navigation.OpenSaleLiteNavigatorProvider

@Module(
    includes = [
        OpenSaleUtilsModule::class
    ]
)
class OpenSaleLiteModule(
    private val _saleGuid: String,
    private val _openSaleLiteNavigatorProvider: OpenSaleLiteNavigatorProvider
) {

    @Provides
    @Named(NameSaleGuid)
    fun provideSaleGuid(): String = _saleGuid

    @Provides
    fun provideNavigator(): OpenSaleLiteNavigator? {
        return _openSaleLiteNavigatorProvider.provideNavigator()
    }

    companion object {

        const val NameSaleGuid = "sale_guid"
    }
}
