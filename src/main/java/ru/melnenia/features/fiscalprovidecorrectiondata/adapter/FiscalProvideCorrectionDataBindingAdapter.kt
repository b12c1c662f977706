/*
 * Binding adapters that let layouts format a correction date, fill the correction-type dropdown,
 * show the document-number field only for on-demand corrections, and show a helper hint while that
 * number is empty. Each is a static function that data binding finds by its attribute name and
 * calls again whenever the bound value changes.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.coreui.R
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes

object FiscalProvideCorrectionDataBindingAdapter {

    @JvmStatic
    @BindingAdapter("correctionDate")
    fun bindCorrectionDate(view: TextView, date: OffsetDateTime?) {
        // A null date leaves the text the view already shows unchanged.
        if (date == null) {
            return
        }

        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        // The instant is moved to the device zone before formatting, so a time near midnight at
        // another offset may show the previous or next local day.
        view.text = date.toZonedDateTime()
            .withZoneSameInstant(ZoneId.systemDefault())
            .format(formatter)
    }

    @JvmStatic
    @BindingAdapter("correctionTypes")
    fun bindCorrectionTypeItems(
        view: MaterialAutoCompleteTextView,
        correctionTypes: List<FECorrectionTypes>
    ) {
        // Items are set only while the view has no adapter, so later rebinds keep the user's
        // choice. The list must not be empty, since first() throws on an empty array.
        if (view.adapter == null) {
            val itemStrings = correctionTypes
                .map { mapToHumanReadableText(it, view) }
                .toTypedArray()
            view.setSimpleItems(itemStrings)
            // Preselects the first type; false keeps this text change from filtering the dropdown.
            view.setText(itemStrings.first(), false)
        }
    }

    private fun mapToHumanReadableText(type: FECorrectionTypes, targetView: View): String {
        // With no else branch, a new FECorrectionTypes constant stops this from compiling until it
        // gets a label.
        return when (type) {
            FECorrectionTypes.SELF_DRIVEN -> targetView.resources.getString(
                R.string.fiscal_provide_correction_data_initiator_self
            )

            FECorrectionTypes.ON_DEMAND -> targetView.resources.getString(
                R.string.fiscal_provide_correction_data_initiator_on_demand
            )
        }
    }

    @JvmStatic
    @BindingAdapter("correctionType")
    fun bindCorrectionType(view: TextInputLayout, correctionType: FECorrectionTypes?) {
        // Null and SELF_DRIVEN both hide the field, and GONE also frees its space.
        view.visibility = when (correctionType) {
            FECorrectionTypes.ON_DEMAND -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("docNumber")
    fun bindDocNumber(view: TextInputLayout, docNumber: String?) {
        // Null and empty both count as missing; any entered text clears the helper line.
        view.helperText = if (docNumber.isNullOrEmpty()) {
            view.resources.getString(R.string.fiscal_provide_correction_data_doc_number_helper)
        } else {
            null
        }
    }
}
