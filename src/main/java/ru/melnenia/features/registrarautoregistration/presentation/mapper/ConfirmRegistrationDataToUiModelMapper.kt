/*
 * Turns the confirm-registration state into title/value rows for the fetched cash-box data screen.
 * map reads fields of state.data in a fixed order, and each row goes through addFetchedItem, which
 * resolves the title and drops the row when the value is null. The signs extension folds the
 * KKMAttributes flags into one string. LIST_JOIN_SEPARATOR is shared by the signs row and the
 * taxation row, so each of those rows can hold several lines.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import androidx.annotation.StringRes

import kotlinx.collections.immutable.toImmutableList

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.api.response.KKMAttributes
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class ConfirmRegistrationDataToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver
) : StateToUiModelMapper<State.CONFIRM_REGISTRATION_DATA> {
    override fun map(state: State.CONFIRM_REGISTRATION_DATA): UiModel {
        val data = state.data
        val list =
            mutableListOf<UiModel.FetchCashBoxDataResult.FetchedItem>()
        // Rows appear on screen in the order of these calls.
        list.addFetchedItem(R.string.registrar_auto_registration_kkt_factory_number, data.kkmFactoryNumber)
        list.addFetchedItem(R.string.registrar_auto_registration_fn_number, data.fnFactoryNumber)
        list.addFetchedItem(R.string.registrar_auto_registration_kkt_registration_number, data.kkmRegId)
        list.addFetchedItem(R.string.registrar_auto_registration_inn, data.inn)
        list.addFetchedItem(R.string.registrar_auto_registration_organization_name, data.title)
        list.addFetchedItem(R.string.registrar_auto_registration_organization_address, data.address)
        list.addFetchedItem(R.string.registrar_auto_registration_place, data.place)
        // Both OFD rows drop out when ofdAttributes is null. Each can also drop out alone when its
        // own field is null.
        list.addFetchedItem(R.string.registrar_auto_registration_ofd, data.ofdAttributes?.ofdName)
        list.addFetchedItem(R.string.registrar_auto_registration_ofd_inn, data.ofdAttributes?.ofdInn)
        // taxationType is sorted by natural order before joining, so the text does not depend on
        // the input order. An empty collection gives an empty string, which is not null, so the
        // row still shows with a blank value.
        list.addFetchedItem(
            R.string.registrar_auto_registration_taxation_system,
            data.taxationType.sorted().joinToString(LIST_JOIN_SEPARATOR) { it.toReadableString() })
        // When kkmAttributes exists but no flag is set, signs is an empty string, so the row still
        // appears with a blank value.
        list.addFetchedItem(
            R.string.registrar_auto_registration_signs,
            data.kkmAttributes?.let { it.signs }
        )
        // Only the first automatic device's number is shown. An empty list or a null number drops
        // the row.
        list.addFetchedItem(
            R.string.registrar_auto_registration_machine_number,
            data.kkmAttributes?.automaticDevicesInfo?.firstOrNull()?.number
        )
        // This row is never dropped. A missing FFD version, including a null kkmAttributes, falls
        // back to a resolved placeholder text.
        list.addFetchedItem(
            R.string.registrar_auto_registration_ffd_version,
            data.kkmAttributes?.ffdVersion ?: stringResolver.getString(R.string.registrar_auto_missed_ffd_version)
        )
        // The UI model gets an immutable list rather than the mutable builder.
        return UiModel.FetchCashBoxDataResult(list.toImmutableList())
    }

    /**
     * The add result, or null, is returned but the callers ignore it. The title string is resolved
     * only when the value is non-null.
     */
    private fun MutableList<UiModel.FetchCashBoxDataResult.FetchedItem>.addFetchedItem(
        @StringRes titleResId: Int,
        value: String?
    ) = value?.let {
        add(
            UiModel.FetchCashBoxDataResult.FetchedItem(
                title = stringResolver.getString(titleResId),
                value = it
            )
        )
    }

    /**
     * Nullable Boolean flags count only when exactly true, so null reads as unset; the plain
     * Boolean flags are tested directly. Set flags add resource ids in the listed order, and the
     * ids are resolved to text only when joined. Example: markingMode true and internet true give
     * the marking text, a newline, then the internet text.
     */
    private val KKMAttributes.signs: String
        get() = buildList {
            if (markingMode == true) add(R.string.registrar_auto_registration_marking_sign)
            if (usedForPawnshops == true) add(R.string.registrar_auto_registration_pawnshops_sign)
            if (usedForInsurance == true) add(R.string.registrar_auto_registration_insurance_sign)
            if (printerMode == true) add(R.string.registrar_auto_registration_printer_mode_sign)
            if (lottery) add(R.string.registrar_auto_registration_lottery_sign)
            if (internet) add(R.string.registrar_auto_registration_internet_sign)
            if (excise) add(R.string.registrar_auto_registration_excise_sign)
            if (automaticDevice) add(R.string.registrar_auto_registration_automatic_sign)
            if (delivery) add(R.string.registrar_auto_registration_delivery_sign)
            if (gambling) add(R.string.registrar_auto_registration_gambling_sign)
            if (casino) add(R.string.registrar_auto_registration_casino_sign)
            if (bso == true) add(R.string.registrar_auto_registration_bso_sign)
            if (usedForServiceClearing == true) add(R.string.registrar_auto_registration_services_sign)
            if (usesEncryption == true) add(R.string.registrar_auto_registration_encryption_sign)
        }.joinToString(LIST_JOIN_SEPARATOR) { stringResolver.getString(it) }

    private companion object {
        /**
         * A newline puts each sign or taxation system on its own line inside a single row value.
         */
        const val LIST_JOIN_SEPARATOR = "\n"
    }
}
