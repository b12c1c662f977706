/*
 * Holds the parameters for closing the shift, which are only the credentials.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.requests

import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.Credentials

class CloseShiftRequestParams(val credentials: Credentials)
