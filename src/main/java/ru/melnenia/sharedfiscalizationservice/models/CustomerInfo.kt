package ru.melnenia.sharedfiscalizationservice.models

/** Сведения о покупателе (клиенте); поля названы по номерам тегов ФФД */
data class CustomerInfo(
    val tag1227: String? = null,

    val tag1228: String? = null,

    val tag1243: String? = null,

    val tag1244: String? = null,

    val tag1245: String? = null,

    val tag1246: String? = null,

    val tag1254: String? = null
)
