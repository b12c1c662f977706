/*
 * Data binding adapters that fill settings dropdowns and drive a switch. Each dropdown adapter
 * wraps a list of enum choices in Items objects, puts them in an ArrayAdapter, wraps the current
 * value the same way, and then calls a shared helper. That helper installs the adapter and a touch
 * listener, and writes the current value's label into the field only when that value is among the
 * choices. A null choices list leaves the view untouched.
 */
package ru.melnenia.features.settings

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.MaterialAutoCompleteTextView

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.storage.SoftPosDriverMode
import ru.melnenia.coreui.R
import ru.melnenia.features.settings.Items.PreferredInputMethodItem
import ru.melnenia.features.settings.Items.PreferredPrintingMethodItem
import ru.melnenia.features.settings.Items.PreferredSaleScreenToOpenItem
import ru.melnenia.features.settings.Items.PreferredSoftPosModeMethodItem

object SettingsBindingAdapters {
    /**
     * A null value unchecks the switch; jumpDrawablesToCurrentState then snaps the thumb to its
     * final position so the bound state shows without the toggle animation.
     */
    @JvmStatic
    @BindingAdapter("checkedWithoutAnimation")
    fun bindCheckedWithoutAnimation(
        view: SwitchCompat,
        isChecked: Boolean?
    ) {
        view.isChecked = isChecked ?: false
        view.jumpDrawablesToCurrentState()
    }

    /**
     * BindingAdapter defaults to requireAll = true, so this adapter applies only when a layout
     * sets both attributes.
     */
    @JvmStatic
    @BindingAdapter("preferredPrintingModeChoices", "preferredPrintingMode")
    fun bindPreferredPrintingMode(
        view: MaterialAutoCompleteTextView,
        preferredPrintingModeChoices: List<PrintingMode>?,
        preferredPrintingMode: PrintingMode?
    ) {
        // When choices are null, the field keeps whatever adapter and text it already had.
        if (preferredPrintingModeChoices != null) {
            val prefsAdapter = ArrayAdapter(
                view.context, R.layout.drop_down_item,
                preferredPrintingModeChoices.map {
                    PreferredPrintingMethodItem.create(view.context, it)
                }
            )

            // A fresh item is built for the current mode; the helper finds it in the adapter
            // through equality, which compares only the enum value.
            val selectedItem = preferredPrintingMode?.let {
                PreferredPrintingMethodItem.create(view.context, it)
            }
            setAdapterAndTouchListenerAndSelection(view, prefsAdapter, selectedItem)
        }
    }

    @JvmStatic
    @BindingAdapter("preferredSaleAddTypeChoices", "preferredSaleAddType")
    fun bindPreferredSaleAddType(
        view: MaterialAutoCompleteTextView,
        preferredSaleAddTypeChoices: List<RetailAppPreferredInputMethods>?,
        preferredSaleAddType: RetailAppPreferredInputMethods?
    ) {
        // Same flow as the printing mode adapter, here for the preferred way of adding sale
        // positions.
        if (preferredSaleAddTypeChoices != null) {
            val prefsAdapter = ArrayAdapter(
                view.context, R.layout.drop_down_item,
                preferredSaleAddTypeChoices.map {
                    PreferredInputMethodItem.create(view.context, it)
                }
            )
            val selectedItem = preferredSaleAddType?.let {
                PreferredInputMethodItem.create(view.context, it)
            }
            setAdapterAndTouchListenerAndSelection(view, prefsAdapter, selectedItem)
        }
    }

    @JvmStatic
    @BindingAdapter("preferredSoftPosDriverModeChoices", "preferredSoftPosDriverMode")
    fun bindPreferredSoftPosDriverMode(
        view: MaterialAutoCompleteTextView,
        preferredSoftPosDriverModeChoices: List<SoftPosDriverMode>?,
        preferredSoftPosDriverMode: SoftPosDriverMode?
    ) {
        // Same flow for the SoftPos driver mode choices.
        if (preferredSoftPosDriverModeChoices != null) {
            val prefsAdapter = ArrayAdapter(
                view.context, R.layout.drop_down_item,
                preferredSoftPosDriverModeChoices.map {
                    PreferredSoftPosModeMethodItem.create(view.context, it)
                }
            )
            val selectedItem = preferredSoftPosDriverMode?.let {
                PreferredSoftPosModeMethodItem.create(view.context, it)
            }
            setAdapterAndTouchListenerAndSelection(view, prefsAdapter, selectedItem)
        }
    }

    @JvmStatic
    @BindingAdapter("preferredSaleScreenToOpenChoices", "preferredSaleScreenToOpen")
    fun bindPreferredSaleScreenToOpen(
        view: MaterialAutoCompleteTextView,
        preferredSaleScreenToOpenChoices: List<PreferredSaleScreenToOpen>?,
        preferredSaleScreenToOpen: PreferredSaleScreenToOpen?
    ) {
        // Same flow for the screen opened for a sale.
        if (preferredSaleScreenToOpenChoices != null) {
            val prefsAdapter = ArrayAdapter(
                view.context, R.layout.drop_down_item,
                preferredSaleScreenToOpenChoices.map {
                    PreferredSaleScreenToOpenItem.create(view.context, it)
                }
            )
            val selectedItem = preferredSaleScreenToOpen?.let {
                PreferredSaleScreenToOpenItem.create(view.context, it)
            }
            setAdapterAndTouchListenerAndSelection(view, prefsAdapter, selectedItem)
        }
    }

    /**
     * This is called again on every rebinding, so each call replaces the adapter and the touch
     * listener set before.
     */
    private fun setAdapterAndTouchListenerAndSelection(
        view: MaterialAutoCompleteTextView,
        adapter: ArrayAdapter<*>,
        selectedItem: Any?
    ) {
        view.setAdapter(adapter)
        // On every touch event this hides the soft keyboard and opens the dropdown. Returning
        // false lets the view still handle the touch itself.
        view.setOnTouchListener { v, _ ->
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            view.showDropDown()
            false
        }

        // A current value that is missing from the choices is treated as no selection. For
        // example, with choices [HOME] and a current value of NEW_SALE, no text is set.
        var checkedSelectedItem = selectedItem
        if (checkedSelectedItem != null) {
            var adapterContainsSelectedItem = false
            // The search is a linear scan using equals, so its cost grows with the number of
            // choices.
            for (i in 0 until adapter.count) {
                val item = adapter.getItem(i)
                if (item == checkedSelectedItem) {
                    adapterContainsSelectedItem = true
                    break
                }
            }
            if (!adapterContainsSelectedItem) {
                checkedSelectedItem = null
            }
        }
        // With no valid selection the field's existing text is left as it was, not cleared.
        if (checkedSelectedItem != null) {
            // Detach the adapter so setting the text does not trigger filtering
            view.setAdapter(null)
            // The text comes from the item's toString, which is its localized label.
            view.setText(checkedSelectedItem.toString())
            // The adapter is attached again so the dropdown keeps offering every choice after the
            // text is set.
            view.setAdapter(adapter)
        }
    }
}
