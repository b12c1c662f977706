/*
 * Registers one UI-model mapper per view-model State subtype in a Dagger map keyed by that
 * subtype's class. Code that injects the map can then fetch the mapper for a state's class instead
 * of branching over every state. Each @Binds method only aliases an injectable mapper
 * implementation to the shared StateToUiModelMapper<out State> type. @IntoMap together with
 * @StateMapperKey files that alias under the class literal given in the key.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotFindFrToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetFrStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringRegistrationToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationDataDuringValidationToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.CannotGetRegistrationRequestStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ConfirmRegistrationDataToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.EnterRegistrationCodeToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMakingRegistrationReportToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileMonitoringRequestStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.ErrorWhileSendingProductionDataToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.FrIsRegisteredToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.GettingFrStatusToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.IncompatibleFiscalRegistrarToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationFailureToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationHasBeenCancelledToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationProgressToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationReportFailureToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.RegistrationRequestIsNotReadyToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.SearchPeripheryToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.StateToUiModelMapper
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper.UnsupportedFfdVersionToUiModelMapper

@Module
internal interface MapperModule {

    /**
     * All twenty bindings declare the same return type StateToUiModelMapper<out State>, and that
     * shared type is what gathers them into one Map<KClass<out State>, StateToUiModelMapper<out
     * State>>. Dagger also offers the same map with Provider values, which defers creating a
     * mapper until it is fetched. A binding that returned a narrower type would land in a separate
     * map. Only the key and the return type matter to Dagger; the method names do not.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.CANNOT_FIND_FR::class)
    fun bindCannotFindFrToUiModel(impl: CannotFindFrToUiModelMapper): StateToUiModelMapper<out State>

    /**
     * Keys compare as class objects, so an entry matches exactly one class. A subclass of
     * CANNOT_GET_FR_STATUS would need its own binding to get an entry.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.CANNOT_GET_FR_STATUS::class)
    fun bindCannotGetFrStatusToUiModel(impl: CannotGetFrStatusToUiModelMapper): StateToUiModelMapper<out State>

    /**
     * This binding and the next need separate keys because each State subtype is its own class.
     * Giving two methods the same key would be a duplicate map key, which Dagger rejects at
     * compile time.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.CANNOT_GET_REGISTRATION_DATA_DURING_REGISTRATION::class)
    fun bindCannotGetRegistrationDataDuringRegistrationToUiModelMapper(
        impl: CannotGetRegistrationDataDuringRegistrationToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.CANNOT_GET_REGISTRATION_DATA_DURING_VALIDATION::class)
    fun bindCannotGetRegistrationDataDuringValidationToUiModelMapper(
        impl: CannotGetRegistrationDataDuringValidationToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.CANNOT_GET_REGISTRATION_REQUEST_STATUS::class)
    fun bindCannotGetRegistrationRequestStatusToUiModelMapper(
        impl: CannotGetRegistrationRequestStatusToUiModelMapper
    ): StateToUiModelMapper<out State>

    /**
     * A new State subtype needs a new method here with its own key. Without one, the map simply
     * holds no entry for that class.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.CONFIRM_REGISTRATION_DATA::class)
    fun bindConfirmRegistrationDataToUiModelMapper(
        impl: ConfirmRegistrationDataToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.ENTER_REGISTRATION_CODE::class)
    fun bindEnterRegistrationCodeToUiModelMapper(
        impl: EnterRegistrationCodeToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.ERROR_WHILE_MAKING_REGISTRATION_REPORT::class)
    fun bindErrorWhileMakingRegistrationReportToUiModelMapper(
        impl: ErrorWhileMakingRegistrationReportToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.ERROR_WHILE_MONITORING_REQUEST_STATUS::class)
    fun bindErrorWhileMonitoringRequestStatusToUiModelMapper(
        impl: ErrorWhileMonitoringRequestStatusToUiModelMapper
    ): StateToUiModelMapper<out State>

    /**
     * None of these bindings carries a scope annotation, so the module adds no instance caching of
     * its own. Whether a mapper instance is reused depends on how its implementation class is
     * bound.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.ERROR_WHILE_SENDING_PRODUCTION_DATA::class)
    fun bindErrorWhileSendingProductionDataToUiModelMapper(
        impl: ErrorWhileSendingProductionDataToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.FR_IS_REGISTERED::class)
    fun bindFrIsRegisteredToUiModelMapper(impl: FrIsRegisteredToUiModelMapper): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.GETTING_FR_STATUS::class)
    fun bindGettingFrStatusToUiModelMapper(impl: GettingFrStatusToUiModelMapper): StateToUiModelMapper<out State>

    /**
     * The value type is StateToUiModelMapper<out State> and not a per-state type, so callers get a
     * mapper whose accepted state type is not known statically.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.INCOMPATIBLE_FISCAL_REGISTRAR::class)
    fun bindIncompatibleFiscalRegistrarToUiModelMapper(
        impl: IncompatibleFiscalRegistrarToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.REGISTRATION_FAILURE::class)
    fun bindRegistrationFailureToUiModelMapper(
        impl: RegistrationFailureToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.REGISTRATION_HAS_BEEN_CANCELLED::class)
    fun bindRegistrationHasBeenCancelledToUiModelMapper(
        impl: RegistrationHasBeenCancelledToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.REGISTRATION_PROGRESS::class)
    fun bindRegistrationProgressToUiModelMapper(
        impl: RegistrationProgressToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.REGISTRATION_REPORT_FAILURE::class)
    fun bindRegistrationReportFailureToUiModelMapper(
        impl: RegistrationReportFailureToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.REGISTRATION_REQUEST_IS_NOT_READY::class)
    fun bindRegistrationRequestIsNotReadyToUiModelMapper(
        impl: RegistrationRequestIsNotReadyToUiModelMapper
    ): StateToUiModelMapper<out State>

    @Binds
    @IntoMap
    @StateMapperKey(State.SEARCH_PERIPHERY::class)
    fun bindSearchPeripheryToUiModelMapper(
        impl: SearchPeripheryToUiModelMapper
    ): StateToUiModelMapper<out State>

    /**
     * Removing this method would leave UNSUPPORTED_FFD_VERSION without a mapper in the map, while
     * the other nineteen entries stay unchanged. The order in which these methods are declared
     * plays no part in which key maps to which mapper.
     */
    @Binds
    @IntoMap
    @StateMapperKey(State.UNSUPPORTED_FFD_VERSION::class)
    fun bindUnsupportedFfdVersionToUiModelMapper(
        impl: UnsupportedFfdVersionToUiModelMapper
    ): StateToUiModelMapper<out State>
}
