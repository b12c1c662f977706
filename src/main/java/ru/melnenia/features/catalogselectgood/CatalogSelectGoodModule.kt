package ru.melnenia.features.catalogselectgood

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * Класс описывает зависимости текущей фичи
 *
 * @property _barcode - штрих-код товара
 */
@Module
class CatalogSelectGoodModule(private val _barcode: String) {

    companion object {
        /**
         * Ключ-идентификатор для получения штрих-кода
         */
        const val BARCODE_KEY = "barcode"
    }

    /**
     * This qualifier is separate from CatalogSelectGoodFragment.BARCODE_KEY, which names the
     * Bundle argument and has a different value.
     */
    @Provides
    @Named(BARCODE_KEY)
    fun provideBarcode() = _barcode

}
