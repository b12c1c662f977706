package ru.melnenia.features.registration.presentation.ui.root

import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort

/**
 * Образец юридического лица для превью списка найденных организаций.
 */
internal val CompanyPreview = LegalEntityShort(
    juridicalName = "ООО «Ромашка»",
    juridicalAddress = "г. Москва, ул. Тверская, д. 1",
    inn = "7701234567",
    kpp = "770101001",
    ogrn = "1027700000001",
)

/**
 * ИНН, введённый в поле поиска в превью.
 */
internal const val INNForTest = "7701234567"

/**
 * Копия образца с другим юридическим названием и торговым названием (адресом в списке).
 */
internal fun LegalEntityShort.copy(
    legalName: String = juridicalName,
    tradeName: String = juridicalAddress,
): LegalEntityShort = LegalEntityShort(legalName, tradeName, inn, kpp, ogrn)
