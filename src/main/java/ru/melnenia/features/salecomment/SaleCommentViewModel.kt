/*
 * Holds the editable comment of one sale, identified by a guid, and decides whether it may be
 * edited and saved. On creation it loads the sale, shows its stored comment and reads the deal's
 * "retail_app" extension to find permissions for the current role. Each text change is stored, and
 * the save flag is recomputed against the stored comment. Saving writes the normalised text back,
 * logs an event and then hands control to the coordinator.
 */
package ru.melnenia.features.salecomment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.api.extensions.retailapp.RetailAppDealExtension
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.trimOrNullIfBlank
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

internal class SaleCommentViewModel(
    private val _guid: String,
    private val _updateSaleInteractor: UpdateSaleInteractor,
    private val _readSaleInteractor: ReadSaleInteractor,
    private val _currentRoleInteractor: GetCurrentRoleInteractor,
    private val _logEventInteractor: LogEventInteractor
) : BaseViewModel<SaleCommentFeature.Coordinator>() {
    val comment = MutableLiveData<String>()

    val saveEnabled = MutableLiveData<Boolean>()

    val commentChangedCommand: AsyncParameterizedCommand<String> by asyncParameterizedCommand(::onCommentChangedCommand)
    val saveCommentCommand: AsyncCommand by asyncCommand(::saveComment)

    init {
        // Dispatchers.Main.immediate keeps init on the main thread, which LiveData needs when it
        // is set through value directly.
        viewModelScope.launch(Dispatchers.Main.immediate) { init() }
    }

    private suspend fun onCommentChangedCommand(comment: String?) {
        this.comment.value = comment
        updateButtonState()
    }

    private suspend fun updateButtonState() {
        val sale = _readSaleInteractor.execute(_guid) ?: return
        // Uses the same trimOrNullIfBlank normalisation that saveComment writes, so the flag is
        // true only when a save would change the stored comment. If the sale cannot be read, the
        // flag is left as it was.
        saveEnabled.value = sale.comment != comment.value?.trimOrNullIfBlank()
    }

    private suspend fun saveComment() {
        val sale = _readSaleInteractor.execute(_guid) ?: return
        sale.comment = comment.value?.trimOrNullIfBlank()
        _updateSaleInteractor.execute(sale)
        // A sale with no number is logged with an empty string in its place.
        _logEventInteractor.execute(SaleCommentEvents.SaleCommentChanged(sale.guid, sale.number ?: ""))
        // The coordinator is told only after the update and the log event have both finished.
        coordinator.completedSuccessfully()
    }

    override fun onGoBackCommand() {
        coordinator.exit()
    }

    private suspend fun init() {
        // If the sale is missing, the comment stays null and the extension lookup is skipped,
        // which leaves editing allowed.
        val sale = _readSaleInteractor.execute(_guid)
        comment.value = sale?.comment

        val role = _currentRoleInteractor.execute()
        val extension = sale?.extensions?.run {
            val gson = GsonBuilder()
                .enableComplexMapKeySerialization()
                .create()
            // Only the "retail_app" entry of the extensions map is parsed, into a
            // RetailAppDealExtension, using Gson with complex map key serialisation.
            val extensionsMap = getExtensionsMap(gson)
            extensionsMap?.get("retail_app")?.let {
                gson.fromJson(it, RetailAppDealExtension::class.java)
            }
        }
        // Editing is allowed unless the deal defines permissions for the current role
        val permissions = extension?.dealPermissions?.firstOrNull { it.role.guid == role.guid }
        // Only the text command is gated here. A matching role entry with canEditComment false
        // disables it, while a missing entry or null value keeps it enabled.
        commentChangedCommand.canExecute.value = permissions?.canEditComment ?: true
    }
}
