package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.runtime.Composer

/**
 * Содержимое темы в превью списка продаж (SalesItemListPreview): пустое, ничего не выводит.
 */
internal class SalesListLambda : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
    }
}
