/*
 * Builds the confirmation screen model that lists the fetched registration data as title/value
 * rows in a fixed order. Every row goes through addFetchedItem, which drops a row whose value is
 * null, so the list holds only the fields that are present. The KKMAttributes extension condenses
 * the boolean register flags into one newline-separated string of resolved labels. All titles and
 * labels are resolved through stringResolver at the moment of mapping.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject

import androidx.annotation.StringRes

import kotlinx.collections.immutable.toImmutableList

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMAttributes
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class ConfirmRegistrationDataToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.CONFIRM_REGISTRATION_DATA> {

    override fun map(state: RegistrarAutoRegistrationAdminareaViewModel.State.CONFIRM_REGISTRATION_DATA): UiModel =
        with(state.data) {
            UiModel.RegistrarRegistrationDataResult(
                buildList {
                    addFetchedItem(R.string.registrar_auto_registration_kkt_factory_number, kkmFactoryNumber)
                    addFetchedItem(R.string.registrar_auto_registration_fn_number, fnFactoryNumber)
                    addFetchedItem(R.string.registrar_auto_registration_kkt_registration_number, kkmRegId)
                    addFetchedItem(R.string.registrar_auto_registration_inn, inn)
                    addFetchedItem(R.string.registrar_auto_registration_organization_name, title)
                    addFetchedItem(R.string.registrar_auto_registration_organization_address, address)
                    addFetchedItem(R.string.registrar_auto_registration_place, place)
                    addFetchedItem(R.string.registrar_auto_registration_ofd, ofdAttributes?.ofdName)
                    addFetchedItem(R.string.registrar_auto_registration_ofd_inn, ofdAttributes?.ofdInn)
                    // Taxation types are sorted before joining, so the row reads the same whatever
                    // order they arrive in, with one type per line. An empty collection yields an
                    // empty string, which is still added, since only null is skipped.
                    addFetchedItem(
                        R.string.registrar_auto_registration_taxation_system,
                        taxationType.sorted().joinToString("\n") { it.toReadableString() }
                    )
                    // A null kkmAttributes drops the row. Attributes with no flag set give an
                    // empty string, which still produces a row.
                    addFetchedItem(R.string.registrar_auto_registration_signs, kkmAttributes?.joinToString())
                    // Only the first automatic device's number is shown. A null or empty device
                    // list, or a null number, drops the row.
                    addFetchedItem(
                        R.string.registrar_auto_registration_machine_number,
                        kkmAttributes?.automaticDevicesInfo?.firstOrNull()?.number
                    )
                    // This is the only row that always appears: a missing attribute block or a
                    // missing FFD version falls back to the resolved missing-version text.
                    addFetchedItem(
                        R.string.registrar_auto_registration_ffd_version,
                        kkmAttributes?.ffdVersion
                            ?: stringResolver.getString(R.string.registrar_auto_missed_ffd_version)
                    )
                }.toImmutableList()
            )
        }

    /**
     * Returns the Boolean from add, or null when value is null. The callers ignore the result.
     */
    private fun MutableList<UiModel.RegistrarRegistrationDataResult.FetchedItem>.addFetchedItem(
        @StringRes titleResId: Int,
        value: String?
    ): Boolean? =
        value?.let { v ->
            add(
                UiModel.RegistrarRegistrationDataResult.FetchedItem(
                    title = stringResolver.getString(titleResId),
                    value = v
                )
            )
        }

    /**
     * The order of the checks fixes the order of the lines. markingMode, bso and usesEncryption
     * are compared with true, so null counts as unset, while the other flags are tested directly.
     * For example, with only lottery and excise set, the result is the lottery label, a newline,
     * then the excise label.
     */
    private fun KKMAttributes.joinToString(): String {
        return buildList {
            if (markingMode == true) {
                add(R.string.registrar_auto_registration_marking_sign)
            }
            if (lottery) {
                add(R.string.registrar_auto_registration_lottery_sign)
            }
            if (internet) {
                add(R.string.registrar_auto_registration_internet_sign)
            }
            if (excise) {
                add(R.string.registrar_auto_registration_excise_sign)
            }
            if (automaticDevice) {
                add(R.string.registrar_auto_registration_automatic_sign)
            }
            if (gambling) {
                add(R.string.registrar_auto_registration_gambling_sign)
            }
            if (bso == true) {
                add(R.string.registrar_auto_registration_bso_sign)
            }
            if (usesEncryption == true) {
                add(R.string.registrar_auto_registration_encryption_sign)
            }
        }
            .joinToString(LIST_JOIN_SEPARATOR) { stringResolver.getString(it) }
    }

    private companion object {
        /**
         * This is the same newline that the taxation row uses literally, so both multi-value rows
         * split their entries onto separate lines.
         */
        const val LIST_JOIN_SEPARATOR = "\n"
    }
}
