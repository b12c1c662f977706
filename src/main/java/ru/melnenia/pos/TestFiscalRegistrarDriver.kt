/*
 * Fiscal registrar driver whose discovery call yields exactly one new simulated device built from
 * shared settings.
 */
package ru.melnenia.pos

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrarDriver

class TestFiscalRegistrarDriver(private val _settings: TestFiscalRegistrarSettings) :
    IFiscalRegistrarDriver {
    override val name: String = "Тестовый ФР"

    /**
     * Each call creates a fresh device, so its document counter and random numbers restart.
     */
    override suspend fun find() = listOf(TestFiscalRegistrarDevice(_settings))
}
