package ru.melnenia.features.catalogcore

import android.view.View
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface IViewModelHandlers {
    /**
     * Each call returns a listener tied to that guid.
     */
    fun onSelectSubCategoryHandler(guid: String): View.OnClickListener
    fun onGoodSelectedCommand(guid: String): View.OnClickListener
}
