/*
 * Shows a cash payment or cash refund screen. The companion builders store the operation params as
 * JSON in the arguments bundle, and each read of params decodes them again. Injection passes those
 * params to a Dagger module so that the view model factory can receive them. View creation uses a
 * data-binding layout for refunds and a UIKitView-hosted UI otherwise, and runs the view model's
 * init command in both cases. The coordinator comes from the parent fragment if there is one,
 * otherwise from the activity.
 */
package ru.melnenia.features.moneyoperationbycashnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.moneyoperationbycash.ui.MoneyOperationByCashUI
import ru.melnenia.features.moneyoperationbycashnew.databinding.FragmentMoneyOperationByCashNewBinding

class MoneyOperationByCashFragment :
    MvvmBaseFragment<MoneyOperationByCashFeature.Coordinator>() {
    companion object {

        const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * The two public builders differ only in transaction type; callers pass saleGuid before
         * sessionGuid, while the params constructor takes sessionGuid first.
         */
        fun createPaymentByCash(
            saleGuid: String,
            sessionGuid: String,
            paymentPartGuids: List<String>
        ): MoneyOperationByCashFragment {
            return createFragment(
                MoneyOperationByCashParams(
                    sessionGuid,
                    saleGuid,
                    paymentPartGuids,
                    CashTransactionTypeEnum.PAYMENT
                )
            )
        }

        fun createRefundByCash(
            saleGuid: String,
            sessionGuid: String,
            paymentPartGuids: List<String>
        ): MoneyOperationByCashFragment {
            return createFragment(
                MoneyOperationByCashParams(
                    sessionGuid,
                    saleGuid,
                    paymentPartGuids,
                    CashTransactionTypeEnum.REFUND
                )
            )
        }

        /**
         * Params, injection and view creation all read PARAMS_KEY, so a fragment built without
         * these builders fails on its first params access.
         */
        private fun createFragment(params: MoneyOperationByCashParams): MoneyOperationByCashFragment {
            val fragment = MoneyOperationByCashFragment()
            fragment.arguments = bundleOf(PARAMS_KEY to params.toJSON())
            return fragment
        }
    }

    @Inject
    override lateinit var viewModelFactory: MoneyOperationByCashViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory only on first access, so injection must happen
     * before viewModel is first used.
     */
    override val viewModel by viewModels<MoneyOperationByCashViewModel> { viewModelFactory }

    /**
     * Each access decodes the JSON into a new object; requireArguments throws when no bundle is
     * set, and requireNotNull throws when the key is absent.
     */
    private val params: MoneyOperationByCashParams
        get() = GSONConverter.fromJSON(
            requireNotNull(requireArguments().getString(PARAMS_KEY, null)),
            MoneyOperationByCashParams::class.java
        )

    private lateinit var binding: FragmentMoneyOperationByCashNewBinding

    override fun injectDependencies(appComponent: CoreAppComponent) {
        val module = MoneyOperationByCashModule(params)

        DaggerMoneyOperationByCashComponent.factory().create(appComponent, module)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only REFUND uses the data-binding layout; PAYMENT and any other value go to the
        // UIKitView branch.
        when (params.cashTransactionType) {
            CashTransactionTypeEnum.REFUND -> {
                binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_money_operation_by_cash_new,
                    container,
                    false
                )
                // Binding to the view lifecycle lets the layout observe lifecycle-aware data only
                // while the view exists.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.viewModel = viewModel
                viewModel.initCommand.execute()
                return binding.root
            }
            else -> {
                viewModel.initCommand.execute()
                return UIKitView {
                    MoneyOperationByCashUI(viewModel)
                }
            }
        }
    }

    override val provideCoordinator: MoneyOperationByCashFeature.Coordinator get() {
        // Either cast throws ClassCastException if the host does not implement
        // ICoordinatorProvider.
        return if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(MoneyOperationByCashFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(MoneyOperationByCashFeature.Coordinator::class.java)
        }
    }
}
