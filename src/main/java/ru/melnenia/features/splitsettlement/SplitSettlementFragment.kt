/*
 * Runs a payment flow for one sale. It reads the session and sale identifiers from its arguments
 * and opens either the payments list or the payment options, depending on whether the sale already
 * has payment parts. It also hands child screens coordinators when they ask for one. Those
 * coordinators pass settlement navigation, completion and back on to the enclosing feature
 * coordinator. The options screen's success instead moves to the payments list inside this flow.
 */
package ru.melnenia.features.splitsettlement

import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsCoordinator
import ru.melnenia.features.splitsettlement.payments.PaymentsCoordinator
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SplitSettlementFragment : FlowFragment(), ICoordinatorProvider {

	@Inject
	lateinit var getSaleSessionInteractor: IGetSaleSessionInteractor

	private val sessionGuid by stringArgument(SESSION_GUID_KEY)
	private val saleGuid by stringArgument(SALE_GUID_KEY)

	// Starts on the payments list when the sale already has payment parts
	override suspend fun getLaunchScreen(): SupportAppScreen {
		// requireNotNull throws IllegalArgumentException when the interactor finds no sale for
		// this pair of identifiers, so the flow cannot start.
		val saleSession = requireNotNull(getSaleSessionInteractor(sessionGuid, saleGuid))
		return if (saleSession.getPaymentParts().isNotEmpty()) {
			Screens.Payments(sessionGuid, saleGuid)
		} else {
			Screens.PaymentOptions(sessionGuid, saleGuid)
		}
	}

	override fun injectDependencies(appComponent: CoreAppComponent) {
		DaggerSplitSettlementComponent.factory().create(appComponent).inject(this)
	}

	/**
	 * Each call builds a new anonymous coordinator. The unchecked cast to T matches because the
	 * branch is chosen by comparing with the same class object. Any other requested type reaches
	 * error() and throws IllegalStateException.
	 */
	override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T = when (ofType) {
		PaymentsCoordinator::class.java -> {
			object : PaymentsCoordinator {
				override fun goToCashlessSettlementScreen(
					paymentPartGuid: String,
					paymentNavigationMode: PaymentNavigationMode
				) {
					getCoordinator<SplitSettlementFeature.Coordinator>().goToCashlessSettlementScreen(
						paymentPartGuid,
						paymentNavigationMode
					)
				}

				override fun goToCashSettlementScreen(
					paymentPartGuid: String,
					paymentNavigationMode: PaymentNavigationMode
				) {
					getCoordinator<SplitSettlementFeature.Coordinator>().goToCashSettlementScreen(
						paymentPartGuid,
						paymentNavigationMode
					)
				}

				override fun goToCardSettlementScreen(
					paymentPartGuid: String,
					paymentNavigationMode: PaymentNavigationMode
				) {
					getCoordinator<SplitSettlementFeature.Coordinator>().goToCardSettlementScreen(
						paymentPartGuid,
						paymentNavigationMode
					)
				}

				/**
				 * Back from the payments list exits the whole feature rather than popping a screen
				 * inside this flow.
				 */
				override fun goBack() {
					finishFeature()
				}

				override fun goToQuickPaymentsSettlementScreen(
					paymentPartGuid: String,
					paymentNavigationMode: PaymentNavigationMode
				) {
					getCoordinator<SplitSettlementFeature.Coordinator>().goToQuickPaymentsSettlementScreen(
						paymentPartGuid,
						paymentNavigationMode
					)
				}

				override fun completeSuccessfully() {
					getCoordinator<SplitSettlementFeature.Coordinator>().completeSuccessfully()
				}
			}
		}
		PaymentOptionsCoordinator::class.java -> {
			object : PaymentOptionsCoordinator {
				override fun goBack() {
					finishFeature()
				}

				override fun goToSuccess() {
					// The payments list is opened with the same identifiers, so it shows the parts
					// just created for this sale.
					flowRouter.navigateTo(Screens.Payments(sessionGuid, saleGuid))
				}
			}
		}
		else -> {
			error("Coordinator is not found")
		}
	} as T

	private fun finishFeature() {
		getCoordinator<SplitSettlementFeature.Coordinator>().goBack()
	}

	companion object {
		const val SESSION_GUID_KEY = "session_guid_key"
		const val SALE_GUID_KEY = "sale_guid_key"

		/**
		 * The bundle keys match the stringArgument delegates that read these values back.
		 */
		fun create(
			sessionGuid: String,
			saleGuid: String
		) = SplitSettlementFragment().apply {
			arguments = bundleOf(
				SESSION_GUID_KEY to sessionGuid,
				SALE_GUID_KEY to saleGuid
			)
		}
	}

}
