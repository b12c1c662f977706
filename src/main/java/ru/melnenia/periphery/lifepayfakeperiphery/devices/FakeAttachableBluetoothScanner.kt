/*
 * Simulates an attachable Bluetooth barcode scanner that plays scripted workflows taken from the
 * device settings. Each attach cancels the running script, picks the next workflow, and replays
 * its timed steps on a background coroutine that updates the attaching state and emits barcodes.
 * detach cancels the script and forces DETACHED. The workflow index persists across attach calls,
 * so successive attaches walk through the configured workflows.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.melnenia.periphery.drivers.classes.IBarcodeScanner
import ru.melnenia.periphery.drivers.features.barcodescanners.ISupportsScanningOfBarcodes
import ru.melnenia.periphery.drivers.features.common.IAttachableDevice
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver.DeviceSettings.BarcodeScannerSettings.WorkflowStep
import ru.melnenia.periphery.models.common.AttachingState

internal class FakeAttachableBluetoothScanner(
    deviceSettings: FakePeripheryDriver.DeviceSettings,
    removeDeviceCallback: () -> Unit
) : FakeBluetoothPeripheryDevice(deviceSettings, removeDeviceCallback),
    IBarcodeScanner, ISupportsScanningOfBarcodes, IAttachableDevice {


    companion object {
        /**
         * Fallback step: no delay, switch to ATTACHED, no barcode; used when no workflows are
         * configured or replay is disabled and all have been played.
         */
        private val defaultWorkflowStep = WorkflowStep(
            0L,
            AttachingState.ATTACHED,
            null
        )
    }

    private var workflowJob: Job? = null

    /**
     * Created with no replay and no buffer, so a barcode emitted while nobody collects is dropped,
     * and emit suspends the step until all current collectors take it.
     */
    internal val barcodesFlowMutable: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Starts DETACHED; as a StateFlow it skips equal values, so repeating the same state in two
     * steps notifies collectors once.
     */
    internal val attachingStateFlowMutable: MutableStateFlow<AttachingState> =
        MutableStateFlow(AttachingState.DETACHED)


    override val barcodesFlow: SharedFlow<String>
        get() = barcodesFlowMutable

    override val attachingStateFlow: StateFlow<AttachingState>
        get() = attachingStateFlowMutable

    /**
     * Index of the last workflow handed out; -1 before the first attach so the first increment
     * gives 0.
     */
    private var numberOfWorkflow = -1


    override suspend fun attach() {
        // Cancelling first means two scripts never write the flows at the same time.
        stopWorkflowIfNeed()
        val currentWorkflow = getNextWorkflow()

        workflowJob = CoroutineScope(Dispatchers.IO).launch {
            currentWorkflow.forEach { step ->
                delay(step.delayInMs)
                step.changeAttachingState?.let { attachingStateFlowMutable.value = it }
                step.scanBarcode?.let { barcodesFlowMutable.emit(it) }
            }
        }
    }


    override suspend fun detach() {
        stopWorkflowIfNeed()
        // Set after cancelAndJoin, so a cancelled step cannot overwrite DETACHED afterwards.
        attachingStateFlowMutable.value = AttachingState.DETACHED
    }


    private suspend fun stopWorkflowIfNeed() {
        workflowJob?.cancelAndJoin()
        workflowJob = null
    }

    // Steps through the configured workflows in turn; restarts from the first one
    // unless replay is explicitly disabled, in which case the default step is used
    private fun getNextWorkflow(): List<WorkflowStep> {
        // The index is not advanced when nothing is configured.
        if (deviceSettings.barcodeScannerSettings?.workflows.isNullOrEmpty())
            return listOf(defaultWorkflowStep)
        numberOfWorkflow++
        val workflows = requireNotNull(deviceSettings.barcodeScannerSettings?.workflows)
        // With two workflows, attaches return w0, w1, then either the default step
        // (replayWorkflows false, index keeps growing) or w0 again (true or null).
        return if (numberOfWorkflow + 1 <= workflows.size) {
            workflows[numberOfWorkflow]
        } else if (deviceSettings.barcodeScannerSettings?.replayWorkflows == false) {
            listOf(defaultWorkflowStep)
        } else {
            numberOfWorkflow = 0
            workflows[0]
        }
    }

}
