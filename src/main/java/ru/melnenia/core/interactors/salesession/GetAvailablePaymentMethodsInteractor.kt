/*
 * Works out which payment methods the current role may use in a sale session. execute reads the
 * current outlet and role. It takes the role's availability entry from the sale's
 * "payment_methods" extension, or from the outlet's if the sale has none, and turns its flags into
 * a set. A fixed default set is used when neither has an entry. For a direct correction session,
 * Card, QuickPayment and BnplPayment are then folded into Cashless.
 */
package ru.melnenia.core.interactors.salesession

import com.google.gson.GsonBuilder

import javax.inject.Inject

import ru.melnenia.api.extensions.common.PaymentMethodsAvailabilityForRole
import ru.melnenia.api.extensions.common.PaymentMethodsExtension
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.PaymentMethod
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class GetAvailablePaymentMethodsInteractor @Inject constructor(
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentRoleInteractor: GetCurrentRoleInteractor,
) {

    suspend fun execute(session: ISaleSession): Set<PaymentMethod> {
        // Throws IllegalArgumentException when there is no current outlet, because the outlet is
        // the fallback lookup source.
        val outlet = requireNotNull(getCurrentOutletInteractor.execute())
        val role = getCurrentRoleInteractor.execute()

        // Requires session.sale to be a non-null Sale; anything else makes the cast throw.
        val sale = session.sale as Sale

        val methods = getAvailablePaymentMethodsForSale(sale, outlet, role)

        return filterPaymentMethodsForSession(methods, session)
    }

    private fun getAvailablePaymentMethodsForSale(
        sale: Sale,
        outlet: Outlet,
        role: Role,
    ): Set<PaymentMethod> {
        // Payment methods are read from the sale's extensions first,
        // then from the outlet's extensions

        // If payment methods can't be found - [defaultAvailablePaymentMethods] is returned

        val defaultPaymentMethods = sale
            .getPaymentMethodsAvailabilityForRole(role)
            ?: outlet.getPaymentMethodsAvailabilityForRole(role)

        // An entry that is found but has every flag false or null gives an empty set, not the
        // defaults. The defaults apply only when no entry matched the role.
        return defaultPaymentMethods?.getPaymentMethods() ?: defaultAvailablePaymentMethods
    }

    private fun IExtensionsAware.getPaymentMethodsAvailabilityForRole(role: Role): PaymentMethodsAvailabilityForRole? {
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        // Missing extensions, a missing payment_methods key, or no availability whose role guid
        // equals this role's guid all give null, so the caller falls through to the next source.
        val extension = extensions?.getExtensionsMap(gson)?.get("payment_methods")
            ?.let { gson.fromJson(it, PaymentMethodsExtension::class.java) }
                as PaymentMethodsExtension?
        return extension?.availabilities?.firstOrNull { it.role.guid == role.guid }
    }

    private fun PaymentMethodsAvailabilityForRole.getPaymentMethods(): Set<PaymentMethod> {
        val availablePaymentMethods = mutableSetOf<PaymentMethod>()

        fun MutableSet<PaymentMethod>.addIfAvailable(available: Boolean?, method: PaymentMethod) {
            // Only an explicit true adds the method; false and null both leave it out.
            if (available == true) add(method)
        }

        availablePaymentMethods.addIfAvailable(cardPaymentsAvailable, PaymentMethod.Card)
        availablePaymentMethods.addIfAvailable(cashPaymentsAvailable, PaymentMethod.Cash)
        availablePaymentMethods.addIfAvailable(cashlessPaymentsAvailable, PaymentMethod.Cashless)
        availablePaymentMethods.addIfAvailable(quickPaymentsAvailable, PaymentMethod.QuickPayment)
        availablePaymentMethods.addIfAvailable(splitPaymentsAvailable, PaymentMethod.SplitPayment)
        availablePaymentMethods.addIfAvailable(bnplPaymentsAvailable, PaymentMethod.BnplPayment)

        return availablePaymentMethods
    }

    private fun filterPaymentMethodsForSession(
        methods: Set<PaymentMethod>,
        session: ISaleSession,
    ): Set<PaymentMethod> {
        val availablePaymentMethods = methods.toMutableSet()

        // removeAll returns true only if it removed something, so Cashless is added only when one
        // of the four was present. For example, {Card, Cash} becomes {Cash, Cashless}, while
        // {Cash, SplitPayment} stays as is.
        if (session is DirectCorrectionSaleSession &&
            availablePaymentMethods.removeAll {
                it == PaymentMethod.Cashless || it == PaymentMethod.Card ||
                it == PaymentMethod.QuickPayment || it == PaymentMethod.BnplPayment
            }
        ) {
            availablePaymentMethods.add(PaymentMethod.Cashless)
        }

        return availablePaymentMethods.toSet()
    }

    private companion object {
        /**
         * This is a getter, so each access builds a new set. QuickPayment and BnplPayment are not
         * among the defaults.
         */
        val defaultAvailablePaymentMethods: Set<PaymentMethod>
            get() = setOf(
                PaymentMethod.Card,
                PaymentMethod.Cash,
                PaymentMethod.Cashless,
                PaymentMethod.SplitPayment,
            )
    }
}
