/*
 * Dependencies a service subclass provides; a null fiscalRegistrar makes the service stop on
 * start.
 */
package ru.melnenia.sharedfiscalizationservice.api

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar

data class SharedFiscalizationContext(
    val id: Int,
    val environment: Environment,
    val userId: String,
    val sharedFiscalizationRepository: ISharedFiscalizationRepository,
    val fiscalRegistrar: IFiscalRegistrar?,
    val commonPropsProvider: suspend () -> Map<String, String>
)
