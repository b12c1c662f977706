/*
 * Builds the parameters for a payment: credentials plus operation data with the amount, the
 * payment instrument and an optional list of goods. Each product carries its accounting subject
 * and tax rate as enums.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AccountingSubject
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.AmountData
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.TaxRate

class PaymentRequestParams (
    val credentials: Credentials,
    val operationData: OperationData
) {
    /**
     * Amount data, goods and instrument are all nullable, so each of them may be left out when the
     * object is built.
     */
    class OperationData (
        val amountData: AmountData?,
        val goods: Goods?,
        val instrument: String?
    ){
        /**
         * Goods is a data class, so equals and toString use its product list. Product is a plain
         * class, so products are compared by identity.
         */
        data class Goods(
            val product: List<Product>?
        ) {
            /**
             * Price, quantity and quantityExponent are strings, with the exponent kept beside the
             * quantity.
             */
            class Product(
                val accountingSubject: AccountingSubject?,
                val name: String?,
                val price: String?,
                val quantity: String?,
                val quantityExponent: String?,
                val taxRate: TaxRate?
            )
        }
    }
}
