/*
 * Shows the fiscalization screen and turns the view model's state into which views are visible and
 * which failure message is shown. The factory writes the feature params into the arguments as
 * JSON. It stores the receipt params separately with a type tag so they can be read back as their
 * concrete class. Injection reads those params to build the component, so the arguments must be
 * set before dependencies are injected. Once the view exists, state changes drive the views, and a
 * completion event triggers the view model's completion command.
 */
package ru.melnenia.features.fiscalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.fiscalization.FiscalizationFeature.Error
import ru.melnenia.features.fiscalization.databinding.FragmentFiscalizationBinding
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

class FiscalizationFragment : MvvmBaseFragment<FiscalizationFeature.Coordinator>() {

  // Tells which class the receipt params in the arguments were serialised from
  private object _RECEIPT_TYPES {

    const val RECEIPT = "RECEIPT"
    const val RECEIPT_OF_CORRECTION = "RECEIPT_OF_CORRECTION"
  }

  @Inject override lateinit var viewModelFactory: FiscalizationViewModelFactory

  override val viewModel: FiscalizationViewModel by viewModels { viewModelFactory }

  private lateinit var _binding: FragmentFiscalizationBinding

  /**
   * Rebuilt from the arguments on every read, so each access parses the JSON again and returns a
   * new object; throws if the arguments are missing or the type tag is unknown.
   */
  private val _params: FiscalizationFeature.Params
    get() {
      arguments?.let {
        val params = GSONConverter.fromJSON(it.getString(PARAMS_KEY, null), FiscalizationFeature.Params::class.java)

        val receiptParamsJson = it.getString(RECEIPT_PARAMS_KEY, null)

        // Receipt params are parsed from their own JSON as the tagged concrete class, replacing
        // whatever the base params parse left in that field.
        params.receiptParams =
          when (it.getString(RECEIPT_TYPE_KEY, null)) {
            _RECEIPT_TYPES.RECEIPT -> GSONConverter.fromJSON(receiptParamsJson, FCRegisterReceiptParams::class.java)

            _RECEIPT_TYPES.RECEIPT_OF_CORRECTION ->
              GSONConverter.fromJSON(receiptParamsJson, FCRegisterReceiptOfCorrectionParams::class.java)

            else -> throw IllegalStateException()
          }

        return params
      }

      throw IllegalStateException()
    }

  companion object {

    private const val PARAMS_KEY = "params_key"

    private const val RECEIPT_TYPE_KEY = "receipt_type_key"

    private const val RECEIPT_PARAMS_KEY = "receipt_params_key"

    fun createFragment(params: FiscalizationFeature.Params): FiscalizationFragment {
      return FiscalizationFragment().apply {
        arguments = bundleOf(
          PARAMS_KEY to toJson(params),
          RECEIPT_TYPE_KEY to if (params.receiptParams is FCRegisterReceiptOfCorrectionParams) _RECEIPT_TYPES.RECEIPT_OF_CORRECTION else _RECEIPT_TYPES.RECEIPT,
          RECEIPT_PARAMS_KEY to params.receiptParams.toJSON()
        )
      }
    }
  }

  override val provideCoordinator: FiscalizationFeature.Coordinator get() {
    // A parent fragment, when present, takes priority over the activity as the coordinator
    // provider; whichever is used must implement ICoordinatorProvider or the cast throws.
    return (if (parentFragment != null) parentFragment as ICoordinatorProvider
      else activity as ICoordinatorProvider).getCoordinator(FiscalizationFeature.Coordinator::class.java)
  }

  override fun injectDependencies(appComponent: CoreAppComponent) {
    DaggerFiscalizationComponent.factory().create(appComponent, FiscalizationModule(_params))
      .inject(this)
  }

  override fun onCreateViewInternal(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentFiscalizationBinding.inflate(inflater, container, false).also {
      it.lifecycleOwner = this@FiscalizationFragment
      it.viewModel = viewModel
    }

    return _binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.state.observe(viewLifecycleOwner) { onViewModelStateChanged(it) }

    viewModel.fiscalizationCompletedEvent.observe(viewLifecycleOwner) { event ->
      event?.value?.let {
        viewModel.completeSuccessfullyCommand.execute()
      }
    }
  }

  private fun onViewModelStateChanged(state: States) {
    with(_binding) {
      // Initial, InProgress and any Successful state show the progress view; every other state
      // hides it.
      mainProgressView.visibility =
        if (arrayOf(States.Initial, States.InProgress).contains(state) || state is States.Successful)
          View.VISIBLE
        else
          View.GONE

      failedFiscalizationLinearLayout.visibility = if (state is States.Failed) View.VISIBLE else View.GONE

      with(repeatButton) {
        visibility =
          if (state is States.Failed && state.allowRepeatCommand)
            View.VISIBLE
          else
            View.GONE
      }

      laterButton.visibility = if (state is States.Failed) View.VISIBLE else View.GONE

      val isCorrectionReceipt = (_params.receiptParams is FCRegisterReceiptOfCorrectionParams)

      when(state) {
        is States.Failed -> {
          // message is set only for Failed states, so other states leave the previous text in
          // place.
          message = when (state.error) {
            is Error.FiscalizationError -> {
              val exception = state.error.exception
              val code = exception.code
              if(code != null) {
                "#${code} ${exception.message}"
              }
              else {
                exception.message
              }
            }

            is Error.FiscalizationUndefinedError ->
              state.error.errorMessage?.take(256) ?: getString(R.string.fiscalization_undefined_error)

            is Error.FiscalizationTimeoutError ->
              getString(R.string.fiscalization_operation_timeout_error)

            is Error.FiscalizationCancellationError ->
              getString(R.string.fiscalization_operation_cancellation_error)

            is Error.RegistrarIsNotSet ->
              getString(R.string.fiscalization_default_fiscal_registrar_not_selected)

            is Error.OperationIsNotSupportedByRegistrar ->
              if(isCorrectionReceipt) {
                getString(R.string.fiscalization_not_support_registration_of_correction_receipt)
              }
              else {
                getString(R.string.fiscalization_not_support_registration_of_receipt)
              }

            is Error.FiscalShiftIsNotOpen ->
              getString(R.string.fiscalization_no_opened_fiscal_shift)
          }
        }

        else -> { }
      }
    }
  }
}
