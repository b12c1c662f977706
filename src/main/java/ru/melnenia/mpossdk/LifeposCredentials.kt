package ru.melnenia.mpossdk

/**
 * Учетные данные для выполнения операций с сервисом.
 *
 * @param accessToken Токен авторизации.
 * @param orgGuid Идентификатор организации.
 * @param legalEntityGuid Идентификатор юридического лица.
 * @param employeeGuid Идентификатор сотрудника.
 */
data class LifeposCredentials(
    val accessToken: String,
    val orgGuid: String,
    val legalEntityGuid: String,
    val employeeGuid: String?,
) : Credentials
