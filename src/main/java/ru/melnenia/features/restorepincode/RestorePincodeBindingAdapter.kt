package ru.melnenia.features.restorepincode

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.customview.InputLayout

internal object RestorePincodeBindingAdapter {
    /**
     * Длина введенного номера телефона без учета кода страны и префикса
     */
    private const val PHONE_NUMBER_LENGTH = 10

    /**
     * Bind adapter, применяющий боллевский признак [validated] к инпуту
     * (Inputlayout), устанавливая ему ошибку
     */
    @JvmStatic
    @BindingAdapter("validated")
    fun bindValidatedToInputLayout(view: InputLayout, validated: Boolean) {
        // A null error clears any message left by a previous failed check.
        view.error = if (validated) {
            null
        } else {
            view.resources.getString(R.string.restore_pincode_this_phone_is_not_in_database)
        }
    }

    /**
     * Bind adapter, вставляющий номер телефона в плейсхолдер текста
     * уведомления.
     *
     * @param textView - textview, в который производится вставка
     */
    @JvmStatic
    @BindingAdapter("phoneNumberToConfirmationCodeText")
    fun bindPhoneNumberToConfirmationCodeText(textView: TextView, number: String) {
        // Только если номер телефона введен корректно, заменяем задел для
        // номера в уведомлении на полученный номер телефона
        if (number.length == PHONE_NUMBER_LENGTH) {
            // If the number is not exactly ten characters, the text view keeps whatever text it
            // already had.
            textView.text = textView.resources.getString(
                R.string.restore_pincode_confirmation_code_is_sent,
                formatPhoneNumber(number, textView)
            )
        }
    }

    /**
     * Bind adapter, вставляющий номер телефона в плейсхолдер текста
     * уведомления.
     *
     * @param textView - textview, в который производится вставка
     */
    @JvmStatic
    @BindingAdapter("phoneNumberToPincodeText")
    fun bindPhoneNumberToPincodeText(textView: TextView, number: String) {
        // Только если номер телефона введен корректно, заменяем задел для
        // номера в уведомлении на полученный номер телефона
        if (number.length == PHONE_NUMBER_LENGTH) {
            textView.text = textView.resources.getString(
                R.string.restore_pincode_pincode_is_send,
                formatPhoneNumber(number, textView)
            )
        }
    }

    /**
     * Bind adapter, применяющий маску к номеру телефона и устанавливающий
     * отформатированный номер в editText
     *
     * @param editText - editText для редактирования
     */
    @JvmStatic
    @BindingAdapter("applyPhoneMask")
    fun applyPhoneMaskToEditText(editText: EditText, phoneNumber: String) {

        // Builds the masked number step by step, each separator added once enough digits follow
        // the prefix. For "0123456789": "+ 7 (0123456789" becomes "+ 7 (012) 3456789", then "+ 7
        // (012) 345-6789", then "+ 7 (012) 345-67-89".
        val builder = StringBuilder(phoneNumber)
        builder.insert(0, "+ 7 (") // Обычный префикс телефонного номера в России
        // The thresholds count the five-character prefix. With only two digits typed, the length
        // is 7, so no ") " is added yet.
        if (builder.length > 7) {
            builder.insert(8, ") ")
        }
        if (builder.length > 12) {
            builder.insert(13, "-")
        }
        if (builder.length > 15) {
            builder.insert(16, "-")
        }

        editText.setText(builder)
    }

    /**
     * @param number - номер телефона
     * @return отформатированный номер телефона в виде строки
     */
    fun formatPhoneNumber(number: String, view: View): String =
        view.resources.getString(
            R.string.restore_pincode_number_format,
            number.substring(0, 3),
            number.substring(3, 6),
            number.substring(6, 8),
            number.substring(8, 10),
        )
}
