/*
 * Registers one StateToUiModelMapper per RegistrarAutoRegistrationViewModel.State subtype in a
 * Dagger multibound map keyed by that subtype's class. Each abstract @Binds method aliases an
 * injectable mapper class to the shared StateToUiModelMapper<out State> type. @IntoMap adds it as
 * a map entry, and @StateMapperKey supplies the entry's key. Dagger merges the 20 entries here
 * into one Map whose keys are the state classes, so code holding a state can look up the mapper
 * for its class. The bindings have no order and no runtime logic, and Dagger checks them while
 * building the graph.
 */
package ru.melnenia.features.registrarautoregistration.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotFindFrToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetFrStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.CannotGetRegistrationRequestStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ConfirmRegistrationDataToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.EnterRegistrationCodeToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.ErrorWhileSendingProductionDataToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.FrIsRegisteredToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.GettingFrStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.IncompatibleFiscalRegistrarToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationFailureToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationHasBeenCancelledToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationProgressToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationReportFailureToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.RegistrationRequestIsNotReadyToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.SearchPeripheryToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.StateToUiModelMapper
import ru.melnenia.features.registrarautoregistration.presentation.mapper.UnsupportedFfdVersionToUiModelMapper

@Module
internal interface MapperModule {

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CANNOT_FIND_FR::class)
    fun bindCannotFindFrToUiModel(mapper: CannotFindFrToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    /**
     * The mapper bound here reads state.error and offers a single RETRY_ONE_MORE_TIME action.
     */
    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_FR_STATUS::class)
    fun bindCannotGetFrStatusToUiModel(mapper: CannotGetFrStatusToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    /**
     * The DURING_REGISTRATION and DURING_VALIDATION states get separate keys and separate mapper
     * classes. Both mappers build the same error text and the same NEW_CODE and RETRY_PRIMARY
     * actions, yet changing one leaves the other state's screen as it is.
     */
    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION::class)
    fun bindCannotGetRegistrationDataDuringRegistrationToUiModelMapper(mapper: CannotGetRegistrationDataDuringRegistrationToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION::class)
    fun bindCannotGetRegistrationDataDuringValidationToUiModelMapper(mapper: CannotGetRegistrationDataDuringValidationToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    /**
     * Unlike the fixed-action mappers, this one builds its action list from the state's
     * canEnterNewCode and canRetry flags, so the error screen it produces can have zero, one or
     * two actions.
     */
    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CANNOT_GET_REGISTRATION_REQUEST_STATUS::class)
    fun bindCannotGetRegistrationRequestStatusToUiModelMapper(mapper: CannotGetRegistrationRequestStatusToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.CONFIRM_REGISTRATION_DATA::class)
    fun bindConfirmRegistrationDataToUiModelMapper(mapper: ConfirmRegistrationDataToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.ENTER_REGISTRATION_CODE::class)
    fun bindEnterRegistrationCodeToUiModelMapper(mapper: EnterRegistrationCodeToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MAKING_REGISTRATION_REPORT::class)
    fun bindErrorWhileMakingRegistrationReportToUiModelMapper(mapper: ErrorWhileMakingRegistrationReportToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_MONITORING_REQUEST_STATUS::class)
    fun bindErrorWhileMonitoringRequestStatusToUiModelMapper(mapper: ErrorWhileMonitoringRequestStatusToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.ERROR_WHILE_SENDING_PRODUCTION_DATA::class)
    fun bindErrorWhileSendingProductionDataToUiModelMapper(mapper: ErrorWhileSendingProductionDataToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.FR_IS_REGISTERED::class)
    fun bindFrIsRegisteredToUiModelMapper(mapper: FrIsRegisteredToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.GETTING_FR_STATUS::class)
    fun bindGettingFrStatusToUiModelMapper(mapper: GettingFrStatusToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.INCOMPATIBLE_FISCAL_REGISTRAR::class)
    fun bindIncompatibleFiscalRegistrarToUiModelMapper(mapper: IncompatibleFiscalRegistrarToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.REGISTRATION_FAILURE::class)
    fun bindRegistrationFailureToUiModelMapper(mapper: RegistrationFailureToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED::class)
    fun bindRegistrationHasBeenCancelledToUiModelMapper(mapper: RegistrationHasBeenCancelledToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS::class)
    fun bindRegistrationProgressToUiModelMapper(mapper: RegistrationProgressToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.REGISTRATION_REPORT_FAILURE::class)
    fun bindRegistrationReportFailureToUiModelMapper(mapper: RegistrationReportFailureToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.REGISTRATION_REQUEST_IS_NOT_READY::class)
    fun bindRegistrationRequestIsNotReadyToUiModelMapper(mapper: RegistrationRequestIsNotReadyToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.SEARCH_PERIPHERY::class)
    fun bindSearchPeripheryToUiModelMapper(mapper: SearchPeripheryToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

    /**
     * A new State subtype needs its own binding here with a matching key; without one, the
     * multibound map simply has no entry for that class.
     */
    @Binds
    @IntoMap
    @StateMapperKey(RegistrarAutoRegistrationViewModel.State.UNSUPPORTED_FFD_VERSION::class)
    fun bindUnsupportedFfdVersionToUiModelMapper(mapper: UnsupportedFfdVersionToUiModelMapper): StateToUiModelMapper<out RegistrarAutoRegistrationViewModel.State>

}
