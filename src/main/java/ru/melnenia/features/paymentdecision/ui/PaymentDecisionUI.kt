/*
 * Collects the view model's session warning state, maps the current warning to a dialog model, and
 * renders Content from that model's text resources, button actions and warning flag.
 */
package ru.melnenia.features.paymentdecision.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import ru.melnenia.features.pay.ui.Content
import ru.melnenia.features.paymentdecision.PaymentDecisionViewModel
import ru.melnenia.features.paymentdecision.sessionWarningToDialogModel

@Composable
fun PaymentDecisionUI(viewModel: PaymentDecisionViewModel) {
	val warnings = viewModel.sessionWarnings.collectAsState()
	// The warning value is the remember key, so the mapping reruns only when it changes and
	// recompositions reuse the same model and action lambdas.
	val dialogModel = remember(warnings.value) {
		warnings.value?.let { sessionWarningToDialogModel(it, viewModel) }
	}

	// A null warning gives a null model, so nothing is drawn.
	dialogModel?.let {
		Content(
			messageTextRes = it.messageTextRes,
			onFirstButtonClick = it.firstButtonAction,
			onSecondButtonClick = it.secondButtonAction,
			firstButtonTextRes = it.firstButtonTextRes,
			secondButtonTextRes = it.secondButtonTextRes,
			isWarning = it.isWarningButton
		)
	}
}
