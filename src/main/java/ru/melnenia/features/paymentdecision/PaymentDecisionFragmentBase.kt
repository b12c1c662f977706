/*
 * Shared base for both payment decision fragments. It reads the sale GUID and the optional
 * expected settlement mode from the fragment arguments. It builds PaymentDecisionViewModel through
 * an injected factory and gets the Coordinator from the hosting parent fragment or activity.
 * attachBundleToFragment writes those arguments, so it must run before they are read.
 */
package ru.melnenia.features.paymentdecision

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment

abstract class PaymentDecisionFragmentBase: MvvmBaseFragment<PaymentDecisionFeature.Coordinator>() {

	@Inject
	public override lateinit var viewModelFactory: PaymentDecisionViewModelFactory

	/**
	 * Read from the arguments under the key that attachBundleToFragment writes.
	 */
	internal val saleGuid: String by stringArgument(KEY_SALE_GUID)

	internal val expectedSettlementMode: SettlementMode? by serializableArgument(KEY_EXPECTED_SETTLEMENT_MODE)

	/**
	 * Created lazily, so the factory must be injected before first access.
	 */
	override val viewModel: PaymentDecisionViewModel by viewModels { viewModelFactory }

	// The coordinator is provided by the parent fragment if present, otherwise by the activity
	override val provideCoordinator: PaymentDecisionFeature.Coordinator
		get() {
			// Whichever host is chosen must implement ICoordinatorProvider for the cast to
			// succeed.
			return if (parentFragment != null) {
				(parentFragment as ICoordinatorProvider).getCoordinator(PaymentDecisionFeature.Coordinator::class.java)
			} else {
				(activity as ICoordinatorProvider).getCoordinator(PaymentDecisionFeature.Coordinator::class.java)
			}
		}

	companion object {

		private const val KEY_SALE_GUID = "key_sale_guid"

		private const val KEY_EXPECTED_SETTLEMENT_MODE = "key_expected_settlement_mode"

		fun attachBundleToFragment(
			moneyOperationByCardFragmentBase: PaymentDecisionFragmentBase,
			saleGuid: String,
			expectedSettlementMode: SettlementMode?
		) {
			// Replaces any arguments already set on the fragment.
			moneyOperationByCardFragmentBase.arguments = bundleOf(
				KEY_SALE_GUID to saleGuid,
				KEY_EXPECTED_SETTLEMENT_MODE to expectedSettlementMode
			)
		}
	}
}
