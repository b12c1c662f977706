/*
 * Collects base key-load-key parts typed by the user, has the default payment terminal compute a
 * KCV for each one, and then asks the terminal to apply all stored parts together. Typing into
 * currentKeyPart triggers a KCV request. applyPartKLKCommand moves the part and its KCV into the
 * list, and applyBaseKLKCommand sends every stored part and publishes the returned checksum. Two
 * forever observers tie command availability to the list and to the current input, and onCleared
 * detaches them. Terminal errors are reported through errorNotificationRequest and reset what has
 * been entered.
 */
package ru.melnenia.features.baseklkapplyingfeature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBaseKeyLoadKeyApplying
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

class BaseKLKApplyingViewModel(
    private val getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor
) : BaseViewModel<BaseKLKApplyingFeature.Coordinator>() {

    data class KeyPart(val keyPart: String, val kcvKeyPart: String)

    enum class BaseKLKApplyingError {
        ERROR_MAX_COUNT_KEY_PARTS,
        ERROR_APPLY_BASE_KLK
    }

    /**
     * The cast runs once during construction, so the default terminal must implement
     * ISupportsBaseKeyLoadKeyApplying for this view model to be created.
     */
    private val _terminal: ISupportsBaseKeyLoadKeyApplying =
        getDefaultPaymentTerminalInteractor.execute() as ISupportsBaseKeyLoadKeyApplying

    /**
     * The list is mutated in place, so each change is followed by assigning the same instance back
     * to value; that assignment is what notifies observers such as _keyPartsObserver.
     */
    private val _keyParts = MutableLiveData<MutableList<KeyPart>>(mutableListOf())
    val currentKeyPart: MutableLiveData<String> = MutableLiveData("")
    private val _currentKCV = MutableLiveData("")
    private val _baseKlkKcv = MutableLiveData<PTKeyChecksumValue?>()

    val keyParts: LiveData<MutableList<KeyPart>> = _keyParts
    val currentKCV: LiveData<String> = _currentKCV
    val baseKlkKcv: LiveData<PTKeyChecksumValue?> = _baseKlkKcv

    val applyBaseKLKCommand = Command(::onApplyBaseKLKCommand)
    val applyPartKLKCommand = Command(::onApplyPartLKCommand)
    val clearPartsKLKCommand = Command(::onClearPartsKLKCommand)
    val errorNotificationRequest: InteractionRequest<BaseKLKApplyingError, Unit> = InteractionRequest()

    /**
     * Apply and clear are enabled only while at least one part is stored; for example, clearing
     * the list disables both.
     */
    private val _keyPartsObserver = Observer<MutableList<KeyPart>> { keyParts ->
        applyBaseKLKCommand.canExecute.value = keyParts.isNotEmpty()
        clearPartsKLKCommand.canExecute.value = keyParts.isNotEmpty()
    }

    private val _currentKeyPartObserver = Observer<String> { keyPart ->
        // the KCV is only requested once a full 32-character key part is entered
        if (keyPart.length == 32) {
            try {
                _currentKCV.value = _terminal.getKCVForBaseKLKPart(keyPart)
                applyPartKLKCommand.canExecute.value = true
            } catch (e: CommonPaymentTerminalException) {
                errorNotificationRequest.raise(BaseKLKApplyingError.ERROR_APPLY_BASE_KLK)
                _keyParts.value?.clear()
                _keyParts.value = _keyParts.value
                currentKeyPart.value = ""
                _currentKCV.value = ""
            }
        } else {
            _currentKCV.value = ""
            applyPartKLKCommand.canExecute.value = false
        }
    }

    init {
        _keyParts.observeForever(_keyPartsObserver)
        currentKeyPart.observeForever(_currentKeyPartObserver)
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    override fun onCleared() {
        _keyParts.removeObserver(_keyPartsObserver)
        currentKeyPart.removeObserver(_currentKeyPartObserver)
        super.onCleared()
    }

    private fun onApplyBaseKLKCommand() {

        _keyParts.value?.let { partsList ->

            if (partsList.size > MAX_KEY_PARTS_COUNT) {
                errorNotificationRequest.raise(BaseKLKApplyingError.ERROR_MAX_COUNT_KEY_PARTS)
            } else {
                try {
                    // Only the key strings are passed to the terminal, not the stored KCVs. On
                    // success the list is cleared while baseKlkKcv keeps the result.
                    _baseKlkKcv.value = _terminal.applyBaseKeyLoadKey(partsList.map { it.keyPart })
                    _keyParts.value?.clear()
                    _keyParts.value = _keyParts.value
                } catch (base: PaymentTerminalExceptionBase) {
                    errorNotificationRequest.raise(BaseKLKApplyingError.ERROR_APPLY_BASE_KLK)
                    _keyParts.value?.clear()
                    _keyParts.value = _keyParts.value
                    currentKeyPart.value = ""
                    _currentKCV.value = ""
                }
            }
        }
    }

    private fun onApplyPartLKCommand() {
        _keyParts.value?.let { partsList ->

            if (partsList.size >= MAX_KEY_PARTS_COUNT) {
                errorNotificationRequest.raise(BaseKLKApplyingError.ERROR_MAX_COUNT_KEY_PARTS)
            } else {

                val currentKeyPartVal = currentKeyPart.value
                val currentKeyPartKCV = _currentKCV.value

                // A part is added only when both the text and its KCV are non-blank, and the KCV
                // is non-empty only after a 32-character entry was checked successfully. The
                // reassignment below runs either way, so _keyPartsObserver runs again.
                if (!currentKeyPartVal.isNullOrBlank() && !currentKeyPartKCV.isNullOrBlank()) {
                    _keyParts.value?.add(KeyPart(currentKeyPartVal, currentKeyPartKCV))
                }

                _keyParts.value = _keyParts.value

                currentKeyPart.value = ""
                _currentKCV.value = ""

                // Adding a new part hides any checksum left over from an earlier apply.
                _baseKlkKcv.value = null
            }
        }
    }

    /**
     * Clears the parts and the current input but leaves baseKlkKcv unchanged.
     */
    private fun onClearPartsKLKCommand() {
        _keyParts.value?.let { keyPartsVal ->
            keyPartsVal.clear()
            _keyParts.value = keyPartsVal
            currentKeyPart.value = ""
            _currentKCV.value = ""
        }
    }

    companion object {
        /**
         * Upper limit on stored parts, checked by both apply commands.
         */
        const val MAX_KEY_PARTS_COUNT = 5
    }

}
