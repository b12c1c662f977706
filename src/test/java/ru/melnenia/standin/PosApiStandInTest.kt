package ru.melnenia.standin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Test
import ru.melnenia.standin.StandInHttp.call

class PosApiStandInTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    private val api = "https://api.retail-cloud.example"
    private val org = "5b1f2a60-3c1e-4d7a-9a10-0a0000000001"

    @Test
    fun signUpByPhoneCodeMakesAnOrganizationOfItsOwn() {
        val phone = "79995550011"
        assertEquals(200, call("POST", "$api/v6/auth/send-code-by-phone", """{"phone":"+7 999 555-00-11","token":"t"}""").code)
        val code = StandInHttp.standIns.pos.lastCode(phone)
        assertNotNull(code)
        val wrong = call("POST", "$api/v6/auth/sign-up", """{"phone":"$phone","name":"Анна","confirmation_code":"x$code"}""")
        assertEquals("InvalidConfirmationCode", wrong.json.asJsonObject["code"].asString)

        val token = call("POST", "$api/v6/auth/sign-up", """{"phone":"$phone","name":"Анна","confirmation_code":"$code"}""")
            .json.asJsonObject["token"].asString
        val orgs = call("GET", "$api/v6/orgs", token = token).json.asJsonObject["items"].asJsonArray
        assertEquals("Анна", orgs[0].asJsonObject["name"].asString)
        assertEquals(409, call("POST", "$api/v6/auth/check-phone-availability?phone=$phone").code)
        assertEquals(403, call("GET", "$api/v6/orgs/$org/goods", token = token).code)
    }

    @Test
    fun activatedWorkplaceUploadsASaleThatTheNextDownloadReturns() {
        val access = call("POST", "$api/v6/auth/activate-workplace", """{"activation_code":"730254"}""").json.asJsonObject
        assertEquals(org, access["organization"].asJsonObject["guid"].asString)
        val token = access["token"].asString
        assertEquals(400, call("POST", "$api/v6/auth/activate-workplace", """{"activation_code":"730254"}""").code)

        val goods = call("GET", "$api/v6/orgs/$org/goods?order_by=name_asc&selection=alive_only", token = token)
        assertEquals(3, goods.json.asJsonObject["items"].asJsonArray.size())
        val since = java.time.Instant.now().toString()

        val sale = """{"guid":"sale-1","type_of":"Sale","positions":[{"name":"Сок яблочный 1 л","quantity":2}]}"""
        assertEquals(200, call("POST", "$api/v6/orgs/$org/deals/sales?presentation=FULL", sale, token).code)
        assertEquals(409, call("POST", "$api/v6/orgs/$org/deals/sales", sale, token).code)
        val patch = """[{"op":"replace","path":"positions","value":[{"name":"Вода питьевая 0,5 л","quantity":1}]}]"""
        assertEquals("true", call("PATCH", "$api/v6/orgs/$org/deals/sales/sale-1", patch, token).text)

        val changed = call("GET", "$api/v6/orgs/$org/deals/sales?updated_from=$since&selection=alive_only", token = token)
            .json.asJsonObject["items"].asJsonArray
        assertEquals(1, changed.size())
        val positions = changed[0].asJsonObject["positions"].asJsonArray
        assertEquals("Вода питьевая 0,5 л", positions[0].asJsonObject["name"].asString)

        assertEquals("true", call("DELETE", "$api/v6/orgs/$org/deals/sales/sale-1", token = token).text)
        val archived = call("GET", "$api/v6/orgs/$org/deals/sales?selection=archived_only", token = token)
        assertTrue(archived.text.contains("sale-1"))
        assertEquals(400, call("PATCH", "$api/v6/orgs/$org/deals/sales/sale-1", patch, token).code)
    }
}
