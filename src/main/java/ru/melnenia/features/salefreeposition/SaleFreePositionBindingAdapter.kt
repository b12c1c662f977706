/*
 * Data-binding adapters for the free-position form. Three of them fill a dropdown from the lists
 * held in FreePositionTypes, wrapping each value in an item type and preselecting the bound value.
 * The other two show a fill-in error from a validity flag and hide the mark selector for
 * fractional units. All the dropdowns share one private helper that sets the adapter, opens the
 * list on touch and sets the initial text.
 */
package ru.melnenia.features.salefreeposition

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.interactors.sale.FreePositionTypes
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.customview.InputLayout

object SaleFreePositionBindingAdapter {

    @BindingAdapter(value = ["settlementSubjectItems", "settlementSubject"])
    @JvmStatic
    fun bindSettlementSubjectItems(
        view: MaterialAutoCompleteTextView,
        freePositionTypes: FreePositionTypes?,
        settlementSubject: SettlementSubjects?
    ) {
        // Nothing changes until the types are known, so a null FreePositionTypes leaves the
        // dropdown as it was.
        freePositionTypes?.let {
            val adapter =
                ArrayAdapter(view.context, R.layout.drop_down_item, it.settlementSubjects.map {
                    SettlementSubjectItem(it)
                })
            view.setAdapterAndTouchListenerAndSelection(adapter, settlementSubject?.let { SettlementSubjectItem(it) })
        }
    }

    @BindingAdapter(value = ["uomItems", "uom"])
    @JvmStatic
    fun bindUomItems(
        view: MaterialAutoCompleteTextView,
        freePositionTypes: FreePositionTypes?,
        uom: Uom?
    ) {
        freePositionTypes?.let {
            val adapter =
                ArrayAdapter(view.context, R.layout.drop_down_item, it.uomTypes.map {
                    UomItem(it)
                })
            view.setAdapterAndTouchListenerAndSelection(adapter, uom?.let { UomItem(it) })
        }
    }

    @BindingAdapter(value = ["taxRatesItems", "tax"])
    @JvmStatic
    fun bindTaxRatesItems(
        view: MaterialAutoCompleteTextView,
        freePositionTypes: FreePositionTypes?,
        tax: ValueAddedTaxRates?
    ) {
        freePositionTypes?.let {
            val adapter =
                ArrayAdapter(view.context, R.layout.drop_down_item, it.taxRates.map {
                    ValueAddedTaxRatesItem(it)
                })
            view.setAdapterAndTouchListenerAndSelection(adapter, tax?.let { ValueAddedTaxRatesItem(it) })
        }
    }

    @BindingAdapter(value = ["validated"])
    @JvmStatic
    fun bindValidatedToInputLayout(
        view: InputLayout,
        validated: Boolean
    ) {
        // Validation only switches the message: true clears the error, false shows the shared
        // field-filled error string.
        view.error = if(validated) null else view.resources.getString(R.string.free_position_field_filled_error)
    }

    @BindingAdapter(value = ["markSelectorVisibleForUom"])
    @JvmStatic
    fun bindMarkSelectorVisibleForUom(view: InputLayout, uom: Uom?) {
        // For example, a null unit or a whole unit shows the selector, while a fractional unit
        // hides it.
        val visible = uom == null || !uom.isFractional
        view.visible(visible)
    }

    private fun <T> MaterialAutoCompleteTextView.setAdapterAndTouchListenerAndSelection(
        adapter: ArrayAdapter<T>,
        initSelected: T?
    ) {
        this.setAdapter(adapter)
        // Touching the field hides the soft keyboard and opens the list, so the field acts as a
        // picker rather than a text input.
        this.setOnTouchListener { v, _ ->
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            this.showDropDown()
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            false
        }

        // Only preselect the value if the adapter actually contains it
        val selected = adapter.let { adapter ->
            initSelected?.takeIf { selected -> (0 until adapter.count).any { adapter.getItem(it) == selected } }
        }

        if (selected != null) {
            // Detaching the adapter stops setText from filtering the list against the new text.
            // Reattaching it afterwards keeps the full list for the next dropdown.
            this.setAdapter(null)
            this.setText(selected.toString())
            this.setAdapter(adapter)
        }
    }
}
