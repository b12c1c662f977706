/*
 * Payment terminal driver whose discovery returns one newly built TestTerminalDevice from the
 * given settings.
 */
package ru.melnenia.pos

import ru.melnenia.periphery.drivers.classes.IPaymentTerminalDriver

class TestTerminalDriver(private val _settings: TestTerminalSettings) : IPaymentTerminalDriver {
    override val name = "Тестовый терминал"

    override suspend fun find() = listOf(TestTerminalDevice(_settings))
}
