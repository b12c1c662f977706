/*
 * Covers first registration and re-registration of the fiscal registrar, each with its own
 * parameter model and report result.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReRegisterParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport

public interface ISupportsRegistration : IFiscalRegistrar {
    public suspend fun register(parameters: FCRegisterParams): FDRegistrationReport

    /**
     * Re-registration takes FCReRegisterParams and yields FDReRegistrationReport, types distinct
     * from those used for first registration.
     */
    public suspend fun reRegister(parameters: FCReRegisterParams): FDReRegistrationReport
}
