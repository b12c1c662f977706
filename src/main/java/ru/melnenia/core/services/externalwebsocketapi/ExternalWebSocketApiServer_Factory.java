/*
 * Builds an ExternalWebSocketApiServer in two phases: the no-argument constructor runs first, then
 * nineteen command objects are pushed into the fresh instance one by one through
 * ExternalWebSocketApiServer_MembersInjector. The factory keeps one javax.inject Provider per
 * command and resolves each only inside get(), so creating the factory builds no commands. create
 * and the public constructor take the same nineteen providers in the same order and store them
 * unchanged. newInstance performs only the first phase, which is why get() is the route to a
 * server that has received every command.
 */
package ru.melnenia.core.services.externalwebsocketapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melnenia.core.services.externalwebsocketapi.commands.AddFakeDevicesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.ClearSelectedDeviceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.CloseFiscalShiftExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GenerationOfFakeSaleExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetAllRegistrarsStatusesExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetCashBalanceExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDevicesInfoExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetDriversInfoExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalDocumentExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetFiscalShiftStatusExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetLastFiscalDocumentExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.GetRegistrarStatusExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.OpenFiscalShiftExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashDepositExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.RegisterCashWithdrawExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetRegisteredDriversExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipPincodeDialogSettingsExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SetSkipQRCodeScanningForBNPLExternalWSApiCommand;
import ru.melnenia.core.services.externalwebsocketapi.commands.SynchronizeExternalWSApiCommand;

/**
 * Holds no server instance of its own and returns a newly constructed one from each get(), so any
 * sharing of a single server across the app has to come from how its binding is scoped, not from
 * this class.
 */
public final class ExternalWebSocketApiServer_Factory implements Factory<ExternalWebSocketApiServer> {
  /**
   * One provider field per injected command, all final and assigned once in the constructor; the
   * declaration order here, the constructor's parameter order and the call order in get() line up,
   * which keeps additions easy to check by eye.
   */
  private final Provider<SetSkipPincodeDialogSettingsExternalWSApiCommand> setSkipPincodeDialogSettingsCommandProvider;

  private final Provider<GetRegistrarStatusExternalWSApiCommand> getRegistrarStatusExternalWSApiCommandProvider;

  private final Provider<RegisterCashWithdrawExternalWSApiCommand> registerCashWithdrawExternalWSApiCommandProvider;

  private final Provider<RegisterCashDepositExternalWSApiCommand> registerCashDepositExternalWSApiCommandProvider;

  private final Provider<CloseFiscalShiftExternalWSApiCommand> closeFiscalShiftExternalWSApiCommandProvider;

  private final Provider<OpenFiscalShiftExternalWSApiCommand> openFiscalShiftExternalWSApiCommandProvider;

  private final Provider<GetCashBalanceExternalWSApiCommand> getCashBalanceExternalWSApiCommandProvider;

  private final Provider<GetFiscalShiftStatusExternalWSApiCommand> getFiscalShiftStatusExternalWSApiCommandProvider;

  private final Provider<SynchronizeExternalWSApiCommand> synchronizeExternalWSApiCommandProvider;

  /**
   * Like every field here it holds a provider, not a command, so the command's lifetime is decided
   * by its binding rather than by this factory.
   */
  private final Provider<GenerationOfFakeSaleExternalWSApiCommand> generationOfFakeSaleExternalWSApiCommandProvider;

  private final Provider<ClearSelectedDeviceExternalWSApiCommand> clearSelectedDeviceExternalWSApiCommandProvider;

  private final Provider<GetAllRegistrarsStatusesExternalWSApiCommand> getAllRegistrarsStatusesExternalWSApiCommandProvider;

  private final Provider<GetLastFiscalDocumentExternalWSApiCommand> getLastFiscalDocumentExternalWSApiCommandProvider;

  private final Provider<GetFiscalDocumentExternalWSApiCommand> getFiscalDocumentExternalWSApiCommandProvider;

  private final Provider<AddFakeDevicesExternalWSApiCommand> addFakeDevicesExternalWSApiCommandProvider;

  private final Provider<GetDriversInfoExternalWSApiCommand> getDriversInfoExternalWSApiCommandProvider;

  private final Provider<GetDevicesInfoExternalWSApiCommand> getDevicesInfoExternalWSApiCommandProvider;

  private final Provider<SetRegisteredDriversExternalWSApiCommand> setRegisteredDriversExternalWSApiCommandProvider;

  private final Provider<SetSkipQRCodeScanningForBNPLExternalWSApiCommand> setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider;

  /**
   * Parameters are assigned without null checks, so a null provider is accepted here and fails
   * with a NullPointerException only when get() reaches its injection call, after earlier commands
   * have already gone into that attempt's instance, which is then discarded.
   */
  public ExternalWebSocketApiServer_Factory(
      Provider<SetSkipPincodeDialogSettingsExternalWSApiCommand> setSkipPincodeDialogSettingsCommandProvider,
      Provider<GetRegistrarStatusExternalWSApiCommand> getRegistrarStatusExternalWSApiCommandProvider,
      Provider<RegisterCashWithdrawExternalWSApiCommand> registerCashWithdrawExternalWSApiCommandProvider,
      Provider<RegisterCashDepositExternalWSApiCommand> registerCashDepositExternalWSApiCommandProvider,
      Provider<CloseFiscalShiftExternalWSApiCommand> closeFiscalShiftExternalWSApiCommandProvider,
      Provider<OpenFiscalShiftExternalWSApiCommand> openFiscalShiftExternalWSApiCommandProvider,
      Provider<GetCashBalanceExternalWSApiCommand> getCashBalanceExternalWSApiCommandProvider,
      Provider<GetFiscalShiftStatusExternalWSApiCommand> getFiscalShiftStatusExternalWSApiCommandProvider,
      Provider<SynchronizeExternalWSApiCommand> synchronizeExternalWSApiCommandProvider,
      Provider<GenerationOfFakeSaleExternalWSApiCommand> generationOfFakeSaleExternalWSApiCommandProvider,
      Provider<ClearSelectedDeviceExternalWSApiCommand> clearSelectedDeviceExternalWSApiCommandProvider,
      Provider<GetAllRegistrarsStatusesExternalWSApiCommand> getAllRegistrarsStatusesExternalWSApiCommandProvider,
      Provider<GetLastFiscalDocumentExternalWSApiCommand> getLastFiscalDocumentExternalWSApiCommandProvider,
      Provider<GetFiscalDocumentExternalWSApiCommand> getFiscalDocumentExternalWSApiCommandProvider,
      Provider<AddFakeDevicesExternalWSApiCommand> addFakeDevicesExternalWSApiCommandProvider,
      Provider<GetDriversInfoExternalWSApiCommand> getDriversInfoExternalWSApiCommandProvider,
      Provider<GetDevicesInfoExternalWSApiCommand> getDevicesInfoExternalWSApiCommandProvider,
      Provider<SetRegisteredDriversExternalWSApiCommand> setRegisteredDriversExternalWSApiCommandProvider,
      Provider<SetSkipQRCodeScanningForBNPLExternalWSApiCommand> setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider) {
    // Each assignment just copies a reference; the providers are not invoked until get(), so
    // building the factory creates no commands and triggers no dependency work.
    this.setSkipPincodeDialogSettingsCommandProvider = setSkipPincodeDialogSettingsCommandProvider;
    this.getRegistrarStatusExternalWSApiCommandProvider = getRegistrarStatusExternalWSApiCommandProvider;
    this.registerCashWithdrawExternalWSApiCommandProvider = registerCashWithdrawExternalWSApiCommandProvider;
    this.registerCashDepositExternalWSApiCommandProvider = registerCashDepositExternalWSApiCommandProvider;
    this.closeFiscalShiftExternalWSApiCommandProvider = closeFiscalShiftExternalWSApiCommandProvider;
    this.openFiscalShiftExternalWSApiCommandProvider = openFiscalShiftExternalWSApiCommandProvider;
    this.getCashBalanceExternalWSApiCommandProvider = getCashBalanceExternalWSApiCommandProvider;
    this.getFiscalShiftStatusExternalWSApiCommandProvider = getFiscalShiftStatusExternalWSApiCommandProvider;
    this.synchronizeExternalWSApiCommandProvider = synchronizeExternalWSApiCommandProvider;
    this.generationOfFakeSaleExternalWSApiCommandProvider = generationOfFakeSaleExternalWSApiCommandProvider;
    this.clearSelectedDeviceExternalWSApiCommandProvider = clearSelectedDeviceExternalWSApiCommandProvider;
    this.getAllRegistrarsStatusesExternalWSApiCommandProvider = getAllRegistrarsStatusesExternalWSApiCommandProvider;
    this.getLastFiscalDocumentExternalWSApiCommandProvider = getLastFiscalDocumentExternalWSApiCommandProvider;
    this.getFiscalDocumentExternalWSApiCommandProvider = getFiscalDocumentExternalWSApiCommandProvider;
    this.addFakeDevicesExternalWSApiCommandProvider = addFakeDevicesExternalWSApiCommandProvider;
    this.getDriversInfoExternalWSApiCommandProvider = getDriversInfoExternalWSApiCommandProvider;
    this.getDevicesInfoExternalWSApiCommandProvider = getDevicesInfoExternalWSApiCommandProvider;
    this.setRegisteredDriversExternalWSApiCommandProvider = setRegisteredDriversExternalWSApiCommandProvider;
    // After this last assignment every field is set, which get() relies on because it reads all
    // nineteen without checking any.
    this.setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider = setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider;
  }

  /**
   * Called each time a server is requested; it constructs, injects and returns with no caching
   * between calls, so two calls give two distinct server objects even if the commands they receive
   * are shared.
   */
  @Override
  public ExternalWebSocketApiServer get() {
    // Construction must come first because each inject call needs the instance as its target; the
    // constructor takes no arguments, so no injected command is available while the constructor
    // body runs.
    ExternalWebSocketApiServer instance = newInstance();
    // Each line resolves one provider and immediately passes the result to a static injector
    // method, so a single get() makes nineteen provider calls, in exactly this top-to-bottom
    // order.
    ExternalWebSocketApiServer_MembersInjector.injectSetSkipPincodeDialogSettingsCommand(instance, setSkipPincodeDialogSettingsCommandProvider.get());
    // If a provider throws partway down, the exception leaves get() and the partly injected
    // instance is dropped, since it is returned only at the end.
    ExternalWebSocketApiServer_MembersInjector.injectGetRegistrarStatusExternalWSApiCommand(instance, getRegistrarStatusExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectRegisterCashWithdrawExternalWSApiCommand(instance, registerCashWithdrawExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectRegisterCashDepositExternalWSApiCommand(instance, registerCashDepositExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectCloseFiscalShiftExternalWSApiCommand(instance, closeFiscalShiftExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectOpenFiscalShiftExternalWSApiCommand(instance, openFiscalShiftExternalWSApiCommandProvider.get());
    // Both the provider call and the injector call run on the calling thread with no locking here,
    // so concurrent get() calls each build and fill their own instance independently.
    ExternalWebSocketApiServer_MembersInjector.injectGetCashBalanceExternalWSApiCommand(instance, getCashBalanceExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectGetFiscalShiftStatusExternalWSApiCommand(instance, getFiscalShiftStatusExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectSynchronizeExternalWSApiCommand(instance, synchronizeExternalWSApiCommandProvider.get());
    // The provider is asked for a command on every get(); whether that yields the same object each
    // time or a new one depends on the scope of that command's own binding.
    ExternalWebSocketApiServer_MembersInjector.injectGenerationOfFakeSaleExternalWSApiCommand(instance, generationOfFakeSaleExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectClearSelectedDeviceExternalWSApiCommand(instance, clearSelectedDeviceExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectGetAllRegistrarsStatusesExternalWSApiCommand(instance, getAllRegistrarsStatusesExternalWSApiCommandProvider.get());
    // None of these calls feeds its result into another: each provider is resolved independently
    // of the others.
    ExternalWebSocketApiServer_MembersInjector.injectGetLastFiscalDocumentExternalWSApiCommand(instance, getLastFiscalDocumentExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectGetFiscalDocumentExternalWSApiCommand(instance, getFiscalDocumentExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectAddFakeDevicesExternalWSApiCommand(instance, addFakeDevicesExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectGetDriversInfoExternalWSApiCommand(instance, getDriversInfoExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectGetDevicesInfoExternalWSApiCommand(instance, getDevicesInfoExternalWSApiCommandProvider.get());
    ExternalWebSocketApiServer_MembersInjector.injectSetRegisteredDriversExternalWSApiCommand(instance, setRegisteredDriversExternalWSApiCommandProvider.get());
    // A new command needs a field, a constructor parameter, a create parameter and an injector
    // call here; without the call it is stored but never handed to the server.
    ExternalWebSocketApiServer_MembersInjector.injectSetSkipQRCodeScanningForBNPLExternalWSApiCommand(instance, setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider.get());
    // Returned only after all nineteen injections have completed.
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same nineteen providers in the same order;
   * because each Provider has a different type argument, passing two of them in swapped positions
   * fails to compile instead of wiring the wrong command.
   */
  public static ExternalWebSocketApiServer_Factory create(
      Provider<SetSkipPincodeDialogSettingsExternalWSApiCommand> setSkipPincodeDialogSettingsCommandProvider,
      Provider<GetRegistrarStatusExternalWSApiCommand> getRegistrarStatusExternalWSApiCommandProvider,
      Provider<RegisterCashWithdrawExternalWSApiCommand> registerCashWithdrawExternalWSApiCommandProvider,
      Provider<RegisterCashDepositExternalWSApiCommand> registerCashDepositExternalWSApiCommandProvider,
      Provider<CloseFiscalShiftExternalWSApiCommand> closeFiscalShiftExternalWSApiCommandProvider,
      Provider<OpenFiscalShiftExternalWSApiCommand> openFiscalShiftExternalWSApiCommandProvider,
      Provider<GetCashBalanceExternalWSApiCommand> getCashBalanceExternalWSApiCommandProvider,
      Provider<GetFiscalShiftStatusExternalWSApiCommand> getFiscalShiftStatusExternalWSApiCommandProvider,
      Provider<SynchronizeExternalWSApiCommand> synchronizeExternalWSApiCommandProvider,
      Provider<GenerationOfFakeSaleExternalWSApiCommand> generationOfFakeSaleExternalWSApiCommandProvider,
      Provider<ClearSelectedDeviceExternalWSApiCommand> clearSelectedDeviceExternalWSApiCommandProvider,
      Provider<GetAllRegistrarsStatusesExternalWSApiCommand> getAllRegistrarsStatusesExternalWSApiCommandProvider,
      Provider<GetLastFiscalDocumentExternalWSApiCommand> getLastFiscalDocumentExternalWSApiCommandProvider,
      Provider<GetFiscalDocumentExternalWSApiCommand> getFiscalDocumentExternalWSApiCommandProvider,
      Provider<AddFakeDevicesExternalWSApiCommand> addFakeDevicesExternalWSApiCommandProvider,
      Provider<GetDriversInfoExternalWSApiCommand> getDriversInfoExternalWSApiCommandProvider,
      Provider<GetDevicesInfoExternalWSApiCommand> getDevicesInfoExternalWSApiCommandProvider,
      Provider<SetRegisteredDriversExternalWSApiCommand> setRegisteredDriversExternalWSApiCommandProvider,
      Provider<SetSkipQRCodeScanningForBNPLExternalWSApiCommand> setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider) {
    // Forwards the arguments by position, so this call list must keep the constructor's order.
    return new ExternalWebSocketApiServer_Factory(setSkipPincodeDialogSettingsCommandProvider, getRegistrarStatusExternalWSApiCommandProvider, registerCashWithdrawExternalWSApiCommandProvider, registerCashDepositExternalWSApiCommandProvider, closeFiscalShiftExternalWSApiCommandProvider, openFiscalShiftExternalWSApiCommandProvider, getCashBalanceExternalWSApiCommandProvider, getFiscalShiftStatusExternalWSApiCommandProvider, synchronizeExternalWSApiCommandProvider, generationOfFakeSaleExternalWSApiCommandProvider, clearSelectedDeviceExternalWSApiCommandProvider, getAllRegistrarsStatusesExternalWSApiCommandProvider, getLastFiscalDocumentExternalWSApiCommandProvider, getFiscalDocumentExternalWSApiCommandProvider, addFakeDevicesExternalWSApiCommandProvider, getDriversInfoExternalWSApiCommandProvider, getDevicesInfoExternalWSApiCommandProvider, setRegisteredDriversExternalWSApiCommandProvider, setSkipQRCodeScanningForBNPLExternalWSApiCommandProvider);
  }

  /**
   * Runs only the no-argument constructor and injects nothing, so a server obtained here has
   * received none of the commands that get() supplies unless the caller injects them itself.
   */
  public static ExternalWebSocketApiServer newInstance() {
    // A plain constructor call, so each invocation allocates a separate server object.
    return new ExternalWebSocketApiServer();
  }
}
