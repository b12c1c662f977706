/*
 * Data binding adapters for the sale customer form. A birth date is shown as dd.MM.yyyy in the
 * device zone. The document type and country pickers get ArrayAdapters of wrapper items. Both
 * pickers share one helper that installs the adapter, adds a touch listener that hides the
 * keyboard and opens the list, and shows the current value as text when it is among the options.
 */
package ru.melnenia.features.salecustomer

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.deals.IdentityDocumentTypes
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.coreui.R

object SaleCustomerBindingAdapters {
	@BindingAdapter("birthdate")
	@JvmStatic
	fun bindBirthdate(view: TextView, date: OffsetDateTime?) {
		// A null date leaves the text as it was.
		date?.let {
			// Converts the instant to the system zone before formatting, so 2000-01-01T23:00Z
			// shows as 02.01.2000 in UTC+3.
			view.text = it.toZonedDateTime().withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@BindingAdapter(value = ["documentTypes", "documentType"])
	@JvmStatic
	fun bindDocumentTypes(
		view: MaterialAutoCompleteTextView,
		documentTypes: List<IdentityDocumentTypes>,
		documentType: IdentityDocumentTypes?
	) {
		val adapter: ArrayAdapter<*> = ArrayAdapter(
			view.context,
			R.layout.drop_down_item,
			documentTypes.map { IdentityDocumentTypeItem(it) }
		)
		setAdapterAndTouchListenerAndSelection(view, adapter, documentType?.let(::IdentityDocumentTypeItem))
	}

	@BindingAdapter(value = ["countryCodes", "countryCode"])
	@JvmStatic
	fun bindCountryCodes(
		view: MaterialAutoCompleteTextView,
		countryCodes: List<CountryCodes>,
		countryCode: CountryCodes?
	) {
		val adapter: ArrayAdapter<*> = ArrayAdapter(
			view.context,
			R.layout.drop_down_item,
			countryCodes.map { CountryCodeItem(it) }
		)
		setAdapterAndTouchListenerAndSelection(view, adapter, countryCode?.let(::CountryCodeItem))
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setAdapterAndTouchListenerAndSelection(
		view: MaterialAutoCompleteTextView,
		adapter: ArrayAdapter<*>,
		selection: Any?
	) {
		view.setAdapter(adapter)
		// Returns false so the view still handles the touch itself after the list opens.
		view.setOnTouchListener { v: View?, event: MotionEvent? ->
			val service =
				v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			service.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
			view.showDropDown()
			false
		}
		// Matching relies on data class equality of the wrapper items, and a value missing from
		// the list leaves the text unchanged.
		val found = selection != null && (0 until adapter.count).any { adapter.getItem(it) == selection }
		val foundSelection = if (found) selection else null
		if (foundSelection != null) {
			// The adapter is detached while the text is set, so the change does not run the
			// adapter's filter.
			view.setAdapter(null)
			view.setText(foundSelection.toString())
			view.setAdapter(adapter)
		}
	}
}
