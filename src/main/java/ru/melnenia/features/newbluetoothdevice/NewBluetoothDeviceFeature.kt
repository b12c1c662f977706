/*
 * Public entry point of the feature. It defines the device classes a host may add and the
 * coordinator the host implements for back and success navigation. It also creates the screen
 * fragment.
 */
package ru.melnenia.features.newbluetoothdevice

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.newbluetoothdevice.presentation.NewBluetoothDeviceFragmentNew
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object NewBluetoothDeviceFeature {
    @PublicApi
    enum class DeviceClass {
        /** Фискальный регистратор */
        FISCAL_REGISTRAR,

        /** Принт-сервер банковского терминала */
        PAYMENT_TERMINAL,

        /** Принт-сервер терминала быстрых платежей */
        QUICK_PAYMENTS_TERMINAL,

        /** Дисплей покупателя */
        QUICK_PAYMENTS_DISPLAY,

        /** Принтер чеков */
        RECEIPT_PRINTER,

        /** Сканер штрихкодов */
        BARCODE_SCANNER
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun successfully()
    }

    /**
     * Always builds the newer fragment variant and passes the class and driver name straight
     * through to it.
     */
    fun createFragment(deviceClass: DeviceClass, driverName: String): Fragment {
        return NewBluetoothDeviceFragmentNew.create(deviceClass, driverName)
    }
}
