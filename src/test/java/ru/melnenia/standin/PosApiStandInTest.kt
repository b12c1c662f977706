package ru.melnenia.standin

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.exceptions.MelneniaApiErrorCode
import ru.melnenia.api.client.exceptions.MelneniaApiException
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.client.models.Ordering
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.Selection
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.auth.SignUpCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.requests.RequestParameters
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates

/** The app's own requests (its api client's endpoints) to the POS back end's stand-in. */
class PosApiStandInTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    private val org = "5b1f2a60-3c1e-4d7a-9a10-0a0000000001"
    /**
     * JUnit makes a new instance for each test, so each test begins with an empty token and its
     * own client.
     */
    private val token = StandInHttp.Token()
    private val api = StandInHttp.apiClient(token)

    /**
     * assertThrows fails the test if the block returns normally; an ApiException that carries no
     * error yields null.
     */
    private fun failure(block: suspend () -> Unit): ApiErrorCodes? =
        assertThrows(ApiException::class.java) { runBlocking { block() } }.error?.code

    @Test
    fun signUpByPhoneCodeMakesAnOrganizationOfItsOwn() = runBlocking {
        val phone = "+7 999 555-00-11"
        api.auth.sendCodeByPhone("captcha-token", null, phone)
        val code = StandInHttp.standIns.pos.lastCode("79995550011")
        assertNotNull(code)
        // Prefixing "x" makes the code wrong while keeping it non-empty; the rejected attempt does
        // not use up the code for the real sign-up that follows.
        assertEquals(ApiErrorCodes.INVALID_CONFIRMATION_CODE, failure { api.auth.signUp(SignUpCredentials(phone, "Анна", "x$code")) })

        // Putting the sign-up token into the holder makes the next calls run as the new user,
        // whose single organization bears the user's name.
        token.token = api.auth.signUp(SignUpCredentials(phone, "Анна", code!!)).token
        assertEquals("Анна", api.organizations.list(QueryParameters()).items.single().name)
        assertEquals(ApiErrorCodes.PHONE_IS_ALREADY_TAKEN, failure { api.auth.checkPhoneAvailability(phone) })
        // The new user gets NO_PERMISSIONS on the fixture organization's goods, so sign-up grants
        // no access to it.
        assertEquals(ApiErrorCodes.NO_PERMISSIONS, failure { api.goods.list(org, null, QueryParameters()) })
    }

    @Test
    fun activatedWorkplaceUploadsASaleThatTheNextDownloadReturns() = runBlocking {
        // An activation code works once: the second activation with the same code fails with
        // WRONG_ACTIVATION_CODE.
        val access = api.auth.activateWorkplace("73025468")
        assertEquals(org, access.organization.guid)
        token.token = access.token
        assertEquals(ApiErrorCodes.WRONG_ACTIVATION_CODE, failure { api.auth.activateWorkplace("73025468") })

        val all = QueryParameters(selection = Selection.ALL, presentation = Presentation.COMPACT)
        val counts = listOf(api.organizations.list(all), api.legalEntities.list(org, all), api.outlets.list(org, all),
            api.roles.list(org, all), api.employees.list(org, all), api.workplaces.list(org, all), api.uoms.list(org, all),
            api.goodsCategories.list(org, false, all), api.brands.list(org, all)).map { it.items.size }
        assertEquals(listOf(1, 1, 3, 2, 2, 5, 3, 3, 1), counts)
        val goods = api.goods.list(org, null, QueryParameters(orderBy = Ordering.NAME_ASC, selection = Selection.ALL))
        assertEquals(4, goods.items.size)
        val juice: Good = goods.items.first { it.name == "Сок яблочный 1 л" }
        // since is taken before the upload, so the later updatedFrom filter includes this sale.
        val since = OffsetDateTime.now()

        // totalSum is the price value times quantity, truncated to Long; for example, a price of
        // 12900 and quantity 2.0 gives 25800, the total the juice sale carries. The tax is simply
        // the first rate in the enum.
        fun position(good: Good, quantity: Double) = DealPosition(
            settlementSubject = SettlementSubjects.PRODUCT, name = good.name, uom = good.uom, tax = ValueAddedTaxRates.entries.first(),
            salePrice = good.defaultPrice!!, quantity = quantity,
            totalSum = Money((good.defaultPrice!!.value * quantity).toLong(), CurrencyCodes.RUB), guid = "p-" + good.guid)
        val sale = Sale(openedAt = since, workplace = Reference(access.workplace.guid, Workplace::class.java),
            totalSum = Money(25800, CurrencyCodes.RUB), positions = listOf(position(juice, 2.0)), guid = "sale-1")
        val uploaded = api.sales.create(org, sale)
        // Creating a sale with an already used guid is refused as DUPLICATE.
        assertEquals(ApiErrorCodes.DUPLICATE, failure { api.sales.create(org, sale) })
        val water = goods.items.first { it.name == "Вода питьевая 0,5 л" }
        // The changed sale keeps guid "sale-1" but swaps in one water at 5500; update takes the
        // uploaded version and the new one and returns true.
        val changed = Sale(openedAt = since, workplace = sale.workplace, totalSum = Money(5500, CurrencyCodes.RUB),
            positions = listOf(position(water, 1.0)), guid = "sale-1")
        assertTrue(api.sales.update(org, "sale-1", uploaded, changed))

        // The download with updatedFrom returns exactly one sale, and it shows the updated content
        // and the activated workplace.
        val download = QueryParameters(selection = Selection.ALL, updatedFrom = since, presentation = Presentation.COMPACT)
        val downloaded = api.sales.list(org, params = download).items.single()
        assertEquals("Вода питьевая 0,5 л", downloaded.positions.single().name)
        assertEquals(5500L, downloaded.totalSum.value)
        assertEquals(access.workplace.guid, downloaded.workplace?.guid)

        // Deleting archives the sale: it then appears under ARCHIVED_ONLY, and any further update
        // fails with NOT_ALLOWED_FOR_ARCHIVED.
        assertTrue(api.sales.delete(org, "sale-1"))
        val archived = api.sales.list(org, params = QueryParameters(selection = Selection.ARCHIVED_ONLY)).items
        assertEquals(listOf("sale-1"), archived.map { it.guid })
        assertEquals(ApiErrorCodes.NOT_ALLOWED_FOR_ARCHIVED, failure { api.sales.update(org, "sale-1", changed, sale) })
    }

    @Test
    fun productRequestIsFiledOnceAndABadPhoneComesBackAsAServerError() = runBlocking {
        // Every request built here shares id "req-1" and differs only in its phone.
        fun request(phone: String) = RequestParameters("req-1", "Анна Петрова", "7701234567", phone, null, false, org)
        // A bad phone comes back as MelneniaApiException with ServerError(2) and the server's
        // message, not as ApiException.
        val bad = assertThrows(MelneniaApiException::class.java) { runBlocking { api.requests.create(request("12")) } }
        assertEquals(MelneniaApiException(MelneniaApiErrorCode.ServerError(2), "Неверный телефон"), bad)

        val id = api.requests.create(request("+7 999 555-00-12")).id
        assertNotNull(id)
        assertEquals(id, api.requests.create(request("+7 999 555-00-12")).id)
        assertEquals(1, StandInHttp.standIns.requests.received().size)
    }
}
