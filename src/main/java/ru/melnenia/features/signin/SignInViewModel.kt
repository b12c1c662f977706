package ru.melnenia.features.signin

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melnenia.core.appstore.AppStoreManager
import ru.melnenia.core.interactors.auth.GetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.GetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.IsHiddenSkipPincodeDialogForEmployeeInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForAutoShiftManagementInteractor
import ru.melnenia.core.interactors.auth.SetPincodeHashForPincodeSkipInteractor
import ru.melnenia.core.interactors.auth.SetSkipPincodeDialogSettingsForEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.GetCurrentAppVersionStateInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.SetAutomaticShiftManagementEnabledInteractor
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.start.SingInByPinCodeInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.md5
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.libraries.api.operations.interactor.GetLastAppVersionInfoInteractor
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.utils.TeamViewerManager

/**
 * ViewModel для фичи [SignInFeature]
 */
class SignInViewModel(
	private val _singInByPinCodeInteractor: SingInByPinCodeInteractor,
	private val _setCurrentEmployeeGuidInteractor: SetCurrentEmployeeGuidInteractor,
	private val _isHiddenSkipPincodeDialogForEmployeeInteractor: IsHiddenSkipPincodeDialogForEmployeeInteractor,
	private val _setSkipPincodeDialogSettingsForEmployeeInteractor: SetSkipPincodeDialogSettingsForEmployeeInteractor,
	private val _getPincodeHashForPincodeSkipInteractor: GetPincodeHashForPincodeSkipInteractor,
	private val _setPincodeHashForPincodeSkipInteractor: SetPincodeHashForPincodeSkipInteractor,
	private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
	private val getSupportInfoInteractor: GetSupportInfoInteractor,
	private val teamViewerManager: TeamViewerManager,
	private val _logEventInteractor: LogEventInteractor,
	private val getLastAppVersionInfoInteractor: GetLastAppVersionInfoInteractor,
	private val getAppVersionStateInteractor: GetCurrentAppVersionStateInteractor,
	private val getAutomaticShiftManagementEnabledInteractor: GetAutomaticShiftManagementEnabledInteractor,
	private val setAutomaticShiftManagementEnabledInteractor: SetAutomaticShiftManagementEnabledInteractor,
	private val getPincodeHashForAutoShiftManagementInteractor: GetPincodeHashForAutoShiftManagementInteractor,
	private val setPincodeHashForAutoShiftManagementInteractor: SetPincodeHashForAutoShiftManagementInteractor,
	private val appStoreManager: AppStoreManager,
) : BaseViewModel<SignInFeature.Coordinator>() {

	companion object {
		/**
		 * Максимальная длина ввода пинкода
		 */
		const val PIN_MAX_LENGTH = 6
	}

	/**
	 * Идентификатор активного сотрудника
	 */
	lateinit var employeeGuid: String

	private val mutableCodeVerificationInProgress = MutableStateFlow(false)

	private val mutableShowOpenOrInstallTeamViewerErrorDialog = MutableSharedFlow<Unit>()

	/**
	 * Флаг, показывающий что процесс проверки пинкода выполняется.
	 */
	val codeVerificationInProgress: StateFlow<Boolean> = mutableCodeVerificationInProgress.asStateFlow()

	/**
	 * Перечисление состояний
	 */
	enum class States { DEFAULT, INVALID }

	/**
	 * Метод для авторизации сотрудника, если для него включено отключение ввода пинкода
	 */
	private suspend fun signInIfPincodeSkipEnabled() {
		var pinHash: String? = _getPincodeHashForPincodeSkipInteractor.execute()
		if ((pinHash == null) && (getAutomaticShiftManagementEnabledInteractor.execute())) {
			pinHash = getPincodeHashForAutoShiftManagementInteractor.execute()
		}

		if (pinHash == null)
			return

		try {
			signInEmployee(pinCodeMD5 = pinHash, pincodeSkipped = true)
			coordinator.completeSuccessfully(getAppVersionState())
		}
		catch (error: Exception) {
			_setPincodeHashForPincodeSkipInteractor.execute(null)
			setAutomaticShiftManagementEnabledInteractor.execute(false)
			setPincodeHashForAutoShiftManagementInteractor.execute(null)
			setPincodeNotValidState(true)
		}
	}

	/**
	 * Название текущей организации
	 */
	val organizationName: LiveData<String> = liveData {
		val organization = getCurrentOrganizationInteractor.execute()
		emit(organization?.name ?: "")
	}

	/**
	 * Контакты поддержки
	 */
	val supportInfo: LiveData<SupportInfo> = liveData {
		emit(getSupportInfoInteractor.execute())
	}

	val appendDigitCommand: AsyncParameterizedCommand<Char> by asyncParameterizedCommand(::onAppendDigitCommand)

	/**
	 * Запрос на показ сообщения о неверном пинкоде
	 */
	val wrongPinNotificationRequest: InteractionRequest<Unit, Unit> = InteractionRequest()

	/**
	 * Запрос на показ диалога с предложением отключения ввода пинкода
	 */
	val showSkipPincodeDialogRequest: InteractionRequest<Unit, Unit> = InteractionRequest()

	/**
	 * Событие показа диалога с сообщением о невозможности открыть или установить TeamViewer
	 */
	val showOpenOrInstallTeamViewerErrorDialog: SharedFlow<Unit> = mutableShowOpenOrInstallTeamViewerErrorDialog.asSharedFlow()

	/**
	 * Обработчик системной кнопки Назад
	 */
	val onBackPressedInteractionRequest: InteractionRequest<Unit, Boolean> = InteractionRequest()

	/**
	 * Команда для удаления последнего введенного пользователем символа
	 */
	val deleteLastDigitCommand: Command = Command(::onDeleteLastDigitCommand)

	/**
	 * Команда для сброста введенных данных
	 */
	val resetCommand: Command = Command(::onResetCommand)

	/**
	 * Команда для восстановления пинкода
	 */
	val restorePincodeCommand: Command = Command(::onRestorePincodeCommand)

	/**
	 * Команда согласия на отключение ввода пинкода
	 */
	val yesSkipPincodeCommand: Command = Command(::onYesSkipPincodeCommand)

	/**
	 * Команда отказа от отключения ввода пинкода
	 */
	val noSkipPincodeCommand: Command = Command(::onNoSkipPincodeCommand)

	/**
	 * Команда для закрытия диалога отключения ввода пинкода
	 */
	val closeSkipPincodeCommand: Command = Command(::onCloseSkipPincodeCommand)

	/**
	 * Команда запуска TeamViewer.
	 */
	val openOrInstallTeamViewerCommand: ParameterizedCommand<Context> = ParameterizedCommand(::onOpenOrInstallTeamViewerCommand)

	/**
	 * Текущее состояние. Если пинкод введен неверно, устанавливается в INVALID
	 */
	val state: MutableLiveData<States> = MutableLiveData(States.DEFAULT)

	/**
	 * Код ввода
	 */
	val code: MutableLiveData<String> = MutableLiveData("")

	init {
		// Dispatched, not run at once: the fragment hands the coordinator over only after it has made
		// this view model, and the sign-in may end without suspending.
		viewModelScope.launch(Dispatchers.Main) {
			signInIfPincodeSkipEnabled()
		}
	}

	/**
	 * Добавляет символ в строку ввода
	 */
	private suspend fun onAppendDigitCommand(key: Char) {
		// Проверяем не превысил ли ввод лимит
		val enteredSymbolsCount: Int = code.value?.length ?: 0
		val allowDigitAppend: Boolean = (enteredSymbolsCount >= 0) && (enteredSymbolsCount < PIN_MAX_LENGTH)

		if (allowDigitAppend)
			code.value += key

		// Проверяем, введен ли пинкод полностью
		if (code.value?.length == PIN_MAX_LENGTH) {
			whenEntireCodeEntered()
		}
	}

	/**
	 * Метод, вызываемый когда введен пинкод полностью
	 */
	private suspend fun whenEntireCodeEntered() {
		mutableCodeVerificationInProgress.emit(true)

		// Пытаемся выполнить вход и обрабатываем неверный пинкод
		try {
			val pinCodeMD5: String = code.value?.md5() ?: ""

			// Пытаемся выполнить вход.
			employeeGuid = signInEmployee(pinCodeMD5 = pinCodeMD5, pincodeSkipped = false)

			if (getAutomaticShiftManagementEnabledInteractor.execute()) {
				setPincodeHashForAutoShiftManagementInteractor.execute(pinCodeMD5)
			}

			// Проверяем, скрыт ли для сотрудника диалог отключения пинкода
			if (!_isHiddenSkipPincodeDialogForEmployeeInteractor.execute(employeeGuid)) {
				// Если не скрыт - показываем предложение отключения пинкода
				showSkipPincodeDialogRequest.raise(Unit)
				mutableCodeVerificationInProgress.emit(false)
			}
			else {
				// Если скрыт - переходим дальше
				coordinator.completeSuccessfully(appVersionState = getAppVersionState())
			}
		}
		catch (error: Exception) {
			setPincodeNotValidState(pincodeSkipped = false)
			mutableCodeVerificationInProgress.emit(false)
		}
	}

	private fun setPincodeNotValidState(pincodeSkipped: Boolean) {
		// Устанавливаем состояние неверного пинкода
		state.value = States.INVALID

		// Показываем сообщение
		wrongPinNotificationRequest.raise(Unit)

		// Логируем
		_logEventInteractor.execute(
			event = SignInEvents.EmployeeAuthenticationFailure(pincodeSkipped = pincodeSkipped)
		)
	}

	private suspend fun signInEmployee(
		pinCodeMD5: String,
		pincodeSkipped: Boolean,
	): String {
		// Получаем сотрудника
		val employee = _singInByPinCodeInteractor.execute(pinCodeMD5)

		// Устанавливаем текущего сотрудника
		_setCurrentEmployeeGuidInteractor.execute(employee.guid)

		// Логируем
		_logEventInteractor.execute(
			event = SignInEvents.EmployeeAuthenticationSuccess(pincodeSkipped = pincodeSkipped)
		)

		return employee.guid
	}

	/**
	 * Удаляет последний введенный символ строки ввода
	 */
	private fun onDeleteLastDigitCommand() {
		// Проверяем, имеет ли смысл удалять последний символ
		val enteredSymbolsCount: Int = code.value?.length ?: 0
		val hasSymbolsToDelete: Boolean = (enteredSymbolsCount >= 1) && (enteredSymbolsCount < PIN_MAX_LENGTH)

		if (hasSymbolsToDelete)
			code.value = code.value?.substring(startIndex = 0, endIndex = enteredSymbolsCount - 1)
	}

	/**
	 * Команда для сброса введеных данных
	 */
	private fun onResetCommand() {
		// Очищаем строку ввода
		code.value = ""
		state.value = States.DEFAULT
	}

	private fun onRestorePincodeCommand() {
		coordinator.goToPincodeRestore()
	}

	private fun onYesSkipPincodeCommand() {
		_setSkipPincodeDialogSettingsForEmployeeInteractor.execute(employeeGuid = employeeGuid, isShowDialog = false)
		_setPincodeHashForPincodeSkipInteractor.execute(code.value?.md5())
		viewModelScope.launch {
			coordinator.completeSuccessfully(appVersionState = getAppVersionState())
		}
	}

	private fun onCloseSkipPincodeCommand() {
		viewModelScope.launch {
			coordinator.completeSuccessfully(appVersionState = getAppVersionState())
		}
	}

	private fun onOpenOrInstallTeamViewerCommand(context: Context) {
		if (!teamViewerManager.openOrInstall(context = context)) {
			viewModelScope.launch {
				mutableShowOpenOrInstallTeamViewerErrorDialog.emit(Unit)
			}
		}
	}

	private fun onNoSkipPincodeCommand() {
		_setSkipPincodeDialogSettingsForEmployeeInteractor.execute(employeeGuid = employeeGuid, isShowDialog = false)
		viewModelScope.launch {
			coordinator.completeSuccessfully(appVersionState = getAppVersionState())
		}
	}

	private suspend fun getAppVersionState(): GetCurrentAppVersionStateInteractor.AppVersionState {
		return if (appStoreManager.isAppStoreProvided) {
			getLastAppVersionInfoInteractor()?.let {
				getAppVersionStateInteractor.execute(it)
			} ?: GetCurrentAppVersionStateInteractor.AppVersionState.VersionIsUpToDate
		}
		else {
			GetCurrentAppVersionStateInteractor.AppVersionState.VersionIsUpToDate
		}
	}

	override fun onGoBackCommand() {
		val eventConsumed = onBackPressedInteractionRequest.raise(Unit)

		if (eventConsumed != true) {
			coordinator.goBack()
		}
	}
}
