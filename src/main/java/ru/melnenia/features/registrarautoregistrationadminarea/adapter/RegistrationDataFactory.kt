/*
 * Builds the ordered row list for RegistrationDataAdapter from a registration info response. Each
 * field becomes a TitleItem with a localized label from the context's string resources, followed
 * by one or more ContentItem values. The list starts with the HeaderItem, followed by the fixed
 * device and organization fields, the taxation types, any enabled signs, an optional machine
 * number and the FFD version. Insertion order is the display order. createItems throws
 * IllegalStateException when the OFD or KKM attributes, the KKM factory number, the FN factory
 * number or the KKM registration id is null.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.adapter

import android.content.Context
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.ContentItem
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.HeaderItem
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter.Item.TitleItem
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.RegistrationInfoResponse

class RegistrationDataFactory(
  private val registrationData: RegistrationInfoResponse,
  private val context: Context
) {

  fun createItems(): List<Item> {

    // Both attribute blocks are checked before any item is built, so a missing block fails before
    // any partial list exists.
    val ofdAttributesResponse = registrationData.ofdAttributes
      ?: throw IllegalStateException()

    val kkmAttributesResponse = registrationData.kkmAttributes
      ?: throw IllegalStateException()

    return mutableListOf<Item>().also { items ->

      items.add(HeaderItem)

      val kktFactoryNumber = context.getString(R.string.registrar_auto_registration_kkt_factory_number)
      items.add(TitleItem(kktFactoryNumber))
      items.add(
        ContentItem(
          registrationData
            .kkmFactoryNumber
            ?: throw IllegalStateException()
        )
      )

      val fnFactoryNumber = context.getString(R.string.registrar_auto_registration_fn_number)
      items.add(TitleItem(fnFactoryNumber))
      items.add(ContentItem(registrationData.fnFactoryNumber ?: throw IllegalStateException()))

      val kktRegistrationNumber =
        context.getString(R.string.registrar_auto_registration_kkt_registration_number)
      items.add(TitleItem(kktRegistrationNumber))
      items.add(ContentItem(registrationData.kkmRegId ?: throw IllegalStateException()))

      val organizationName =
        context.getString(R.string.registrar_auto_registration_organization_name)
      items.add(TitleItem(organizationName))
      // The title, address and place are added as they are, with no null check, unlike the three
      // numbers above.
      items.add(ContentItem(registrationData.title))

      val organizationAddress =
        context.getString(R.string.registrar_auto_registration_organization_address)
      items.add(TitleItem(organizationAddress))
      items.add(ContentItem(registrationData.address))

      val place = context.getString(R.string.registrar_auto_registration_place)
      items.add(TitleItem(place))
      items.add(ContentItem(registrationData.place))

      val ofd = context.getString(R.string.registrar_auto_registration_ofd)
      items.add(TitleItem(ofd))
      items.add(ContentItem(ofdAttributesResponse.ofdName))

      val ofdInn = context.getString(R.string.registrar_auto_registration_ofd_inn)
      items.add(TitleItem(ofdInn))
      items.add(ContentItem(ofdAttributesResponse.ofdInn))

      val taxationSystem = context.getString(R.string.registrar_auto_registration_taxation_system)
      items.add(TitleItem(taxationSystem))
      // sorted() uses the natural ordering of the taxation type, so the row order does not depend
      // on the order in the response. Each type gets its own content row under one title, and an
      // empty list leaves the title with no rows after it.
      registrationData
        .taxationType
        .sorted()
        .forEach { taxationSystemItem ->

          items.add(ContentItem(taxationSystemItem.toReadableString()))
        }

      // mutableSetOf keeps insertion order, so the signs appear in the order they are checked
      // below. Two resources with identical text would show only once.
      mutableSetOf<String>().also { signsItems ->

        if (kkmAttributesResponse.markingMode == true) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_marking_sign))
        }

        if (kkmAttributesResponse.lottery) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_lottery_sign))
        }

        if (kkmAttributesResponse.internet) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_internet_sign))
        }

        if (kkmAttributesResponse.excise) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_excise_sign))
        }

        if (kkmAttributesResponse.automaticDevice) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_automatic_sign))
        }

        if (kkmAttributesResponse.gambling) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_gambling_sign))
        }

        if (kkmAttributesResponse.bso == true) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_bso_sign))
        }

        if (kkmAttributesResponse.usesEncryption == true) {
          signsItems.add(context.getString(R.string.registrar_auto_registration_encryption_sign))
        }

        // The signs title appears only when at least one sign is set. For example, if only lottery
        // is true, the list gets the title and one row, and if no flag is set, it gets neither.
        if (signsItems.isNotEmpty()) {

          val signs = context.getString(R.string.registrar_auto_registration_signs)
          items.add(TitleItem(signs))

          signsItems.forEach { signsItem ->

            items.add(ContentItem(signsItem))
          }
        }
      }

      // Only the first automatic device is used. An empty list or a null number skips both the
      // title and the content row.
      kkmAttributesResponse
        .automaticDevicesInfo
        .firstOrNull()
        ?.number
        ?.also { number ->

          val machineNumber =
            context.getString(R.string.registrar_auto_registration_machine_number)
          items.add(TitleItem(machineNumber))

          items.add(ContentItem(number))
        }

      val ffd = context.getString(R.string.registrar_auto_registration_ffd_version)
      items.add(TitleItem(ffd))
      // A null ffdVersion shows a fallback string resource instead of failing like the required
      // fields above.
      items.add(
        ContentItem(
          kkmAttributesResponse.ffdVersion ?: context.getString(R.string.registrar_auto_missed_ffd_version)
        )
      )
    }
  }
}
