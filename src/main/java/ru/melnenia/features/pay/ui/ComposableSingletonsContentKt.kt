/*
 * Keeps composable lambdas as object fields, so each is built once and then shared; lambda_2
 * refers to the lambda_1 instance itself, so any change to the Content arguments in lambda_1 also
 * shows up in lambda_2.
 */
package ru.melnenia.features.pay.ui

import androidx.compose.runtime.Composable
import ru.melnenia.uikit.surface.Surface

object `ComposableSingletons$ContentKt` {

    /**
     * содержимое экрана с выключенными обработчиками нажатий
     */
    internal val lambda_1: @Composable () -> Unit = {
        Content(
            ru.melnenia.coreui.R.string.decision_payment_more_one_session,
            {},
            {},
            ru.melnenia.features.paymentdecision.R.string.decision_payment_more_one_session,
            ru.melnenia.features.paymentdecision.R.string.decision_payment_go_back,
            true,
        )
    }

    /**
     * то же содержимое, обернутое в [Surface]
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
