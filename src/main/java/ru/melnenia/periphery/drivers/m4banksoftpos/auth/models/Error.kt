/*
 * Holds error-code constants, plus a fallback code and message pair, for auth API errors.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

const val AUTH_API_TOKEN_IS_NOT_FOUND_ERROR_CODE = "TokenIsNotFound"

const val AUTH_API_UNKNOWN_ERROR_CODE = "Unknown"
const val AUTH_API_UNKNOWN_ERROR_MESSAGE = "Ошибка сервера авторизации"
