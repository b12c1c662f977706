/*
 * Wraps the nullable authorization token that each of the five request parameter classes carries.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models

class Credentials(val authorizationToken: String?)
