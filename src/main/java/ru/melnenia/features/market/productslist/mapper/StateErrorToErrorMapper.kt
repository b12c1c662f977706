/*
 * Builds the error screen model from an error state by choosing a title and a message string
 * resource for its type and resolving both through StringResolver.
 */
package ru.melnenia.features.market.productslist.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productslist.presentation.model.State
import ru.melnenia.features.market.productslist.presentation.model.UiModel

class StateErrorToErrorMapper @Inject constructor(
    private val stringResolver: StringResolver,
) {

    fun map(error: State.Error) = UiModel.Error(
        title = getTitleByType(error.type),
        message = getMessageByType(error.type)
    )

    /**
     * Both whens are exhaustive over the two types, so adding a Type value requires a matching
     * title here and a matching message below.
     */
    private fun getTitleByType(type: State.Error.Type) = stringResolver.getString(
        when (type) {
            State.Error.Type.NO_NETWORK -> R.string.feature_market_loading_error_title_no_network
            State.Error.Type.OTHER -> R.string.feature_market_loading_error_title_service_unavailable
        }
    )

    private fun getMessageByType(type: State.Error.Type) = stringResolver.getString(
        when (type) {
            State.Error.Type.NO_NETWORK -> R.string.feature_market_loading_error_message_no_network
            State.Error.Type.OTHER -> R.string.feature_market_loading_error_message_service_unavailable
        }
    )
}
