/*
 * Lists where the simple-sale flow can go; only AcceptPayment carries data, the sale GUID wrapped
 * in an inline value class, while every other destination is a plain object.
 */
package ru.melnenia.features.opensalelite.utils.navigation

/**
 * объект для навигации в модуле простая продажа
 */
interface OpenSaleLiteNavigator {

    fun navigateTo(destination: Destination)

    sealed interface Destination {

        @JvmInline
        value class AcceptPayment(
            val saleGuid: String,
        ) : Destination

        object EnterCustomerData : Destination

        object EnterPaymentAmount : Destination

        object CompleteAfterSaving : Destination

        object CompleteAfterDeleting : Destination

        object Exit : Destination

    }
}
