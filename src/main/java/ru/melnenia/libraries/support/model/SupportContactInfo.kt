/*
 * Pairs a contact value with a channel type, where each Type constant carries an icon, a title
 * string resource and a URI prefix for that channel. The text and its type are stored separately,
 * and each prefix ends where the recipient part of the URI begins. The enum's fields are internal,
 * so code outside this module sees only the constants.
 */
package ru.melnenia.libraries.support.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.melnenia.libraries.support.R
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
data class SupportContactInfo(val text: String, val type: Type) {

    @PublicApi
    enum class Type(@DrawableRes internal val iconResId: Int, @StringRes internal val titleToUseResId:Int, internal val uri:String){
        EMAIL(
            iconResId = R.drawable.ic_email,
            titleToUseResId = ru.melnenia.coreui.R.string.feature_onboarding_support_send_message_via_mail,
            uri = "mailto:"
        ),
        /**
         * Unlike the other four titles, TELEGRAM takes its title from this library's own R class
         * rather than coreui.
         */
        TELEGRAM(
            iconResId = R.drawable.ic_telegram,
            titleToUseResId = R.string.feature_onboarding_support_send_message_via_telegram,
            uri = "tg://resolve?domain="
        ),
        WHATSAPP(
            iconResId = R.drawable.ic_whatsapp,
            titleToUseResId = ru.melnenia.coreui.R.string.feature_onboarding_support_send_message_via_watsapp,
            uri = "whatsapp://send?phone="
        ),
        VIBER(
            iconResId = R.drawable.ic_viber,
            titleToUseResId = ru.melnenia.coreui.R.string.feature_onboarding_support_send_message_via_viber,
            uri = "viber://pa?chatURI="
        ),
        PHONE(
            iconResId = R.drawable.ic_phone,
            titleToUseResId = ru.melnenia.coreui.R.string.feature_onboarding_support_call,
            uri = "tel:"
        );


    }

}
