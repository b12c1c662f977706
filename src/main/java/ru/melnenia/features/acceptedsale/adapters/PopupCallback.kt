/*
 * Opens a popup of payment or refund actions for one money operation. Each of the four menu
 * entries is shown only while the matching command of the model can execute, and choosing an entry
 * runs that command.
 */
package ru.melnenia.features.acceptedsale.adapters

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import ru.melnenia.features.acceptedsale.MoneyOperationViewModel
import ru.melnenia.features.acceptedsale.R

class PopupCallback(private val _item: MoneyOperationViewModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == null) return
        val popupMenu =
            PopupMenu(v.context, v, Gravity.END, 0, R.style.AcceptedSalePopup)
        popupMenu.inflate(R.menu.payment_or_refund_item_popup_menu)

        // Visibility is read once, when the menu opens; each canExecute value must already be set,
        // because a null value throws here.
        popupMenu.menu.findItem(R.id.goToFiscalizationBtn).isVisible =
            _item.fiscalizeCommand.canExecute.value!!

        popupMenu.menu.findItem(R.id.goToFiscalizationAsCorrectionBtn).isVisible =
            _item.fiscalizeAsCorrectionCommand.canExecute.value!!

        popupMenu.menu.findItem(R.id.goToFiscalCheckBtn).isVisible =
            _item.printReceiptCopyCommand.canExecute.value!!

        popupMenu.menu.findItem(R.id.goToSlipCheck).isVisible =
            _item.printSlipCopiesCommand.canExecute.value!!

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.goToFiscalizationBtn -> _item.fiscalizeCommand.execute()
                R.id.goToFiscalizationAsCorrectionBtn -> _item.fiscalizeAsCorrectionCommand.execute()
                R.id.goToFiscalCheckBtn -> _item.printReceiptCopyCommand.execute()
                R.id.goToSlipCheck -> _item.printSlipCopiesCommand.execute()
            }

            // Every click is reported as handled, including ids not listed above.
            true
        }

        popupMenu.show()
    }
}
