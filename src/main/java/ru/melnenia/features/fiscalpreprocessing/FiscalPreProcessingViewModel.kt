/*
 * Turns a stored sale session into the parameters that start fiscalization on the fiscal
 * registrar. On init, the view model loads the session and decides whether the receipt is a
 * correction. It then expands the shipped items into sub-positions: one per mark for marked goods,
 * one per shipment purpose otherwise. From those sub-positions, the current cashier and the
 * outlet's legal entity it builds either a sale receipt or a correction receipt. The generated
 * request guid is written into the session and the session is saved before the coordinator
 * receives the parameters. Most builders read the lateinit session field, so they only work after
 * the init coroutine has set it.
 */
package ru.melnenia.features.fiscalpreprocessing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.deals.CorrectionBasis
import ru.melnenia.api.models.deals.CorrectionData
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.core.interactors.chestniyznackcheck.DeleteCheckedMarkPositionInteractor
import ru.melnenia.core.interactors.chestniyznackcheck.GetMarkIsValidByPositionInteractor
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.getCorrectionData
import ru.melnenia.core.tools.extentions.getFractionalCountOfMarkedPosition
import ru.melnenia.core.tools.extentions.getPeripheryMeasureOfQuantity
import ru.melnenia.core.tools.extentions.getPlannedGoodStatus
import ru.melnenia.core.tools.extentions.getPricePerUnitForFiscalization
import ru.melnenia.core.tools.extentions.getQuantityForFiscalization
import ru.melnenia.core.tools.extentions.getRecipientInnAdditionalAttributeForFiscalRegistrar
import ru.melnenia.core.tools.extentions.getSettlementSubjectType
import ru.melnenia.core.tools.extentions.getTaxCode
import ru.melnenia.core.tools.extentions.calculateTotalSum
import ru.melnenia.core.tools.extentions.acceptedSumByAnyCashless
import ru.melnenia.core.tools.extentions.acceptedSumByCash
import ru.melnenia.core.tools.extentions.isCorrection
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.putFiscalizeOperationRequestGuid
import ru.melnenia.core.tools.extentions.takeUnlessRus
import ru.melnenia.core.tools.extentions.toFiscalFormat
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.fiscalization.FiscalizationFeature
import ru.melnenia.periphery.drivers.ktn.KtnTagGenerator
import ru.melnenia.periphery.drivers.marking.BarcodeTypeDetector
import ru.melnenia.periphery.drivers.marking.MarkingGoodCodeGenerator
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFOIV
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAgentData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTFractionalCountOfMarkedPosition
import ru.melnenia.periphery.models.fiscalregistrars.common.FTGoodCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTSupplierData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import kotlin.math.roundToLong

/**
 * Подготовка данных для фичи фискализации
 */
class FiscalPreProcessingViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val asCorrection: Boolean?,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getMarkIsValidByPositionInteractor: GetMarkIsValidByPositionInteractor,
    private val deleteCheckedMarkPositionInteractor: DeleteCheckedMarkPositionInteractor,
) : BaseViewModel<FiscalPreProcessingFeature.Coordinator>() {

    /**
     * Set once at the start of the init coroutine and read by the sub-position, receipt and header
     * builders; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var saleSession: ISaleSession

    /**
     * Fixed midnight-UTC timestamp sent as the basis document date of every industry attribute
     * built from a mark check, paired with BASIS_DOCUMENT_NUMBER.
     */
    private val defaultAttributeDate = OffsetDateTime.of(
        LocalDate.of(2023, 11, 21),
        LocalTime.MIN,
        ZoneOffset.UTC
    )

    /**
     * Running this command performs the whole preprocessing and hands the result to the
     * coordinator.
     */
    val initCommand = Command(::onInitCommand)

    /**
     * All steps run one after another inside a single coroutine, so a step that throws stops every
     * later step, including the session update and coordinator completion.
     */
    private fun onInitCommand() {
        // Started from onCreateView, inside the flow's fragment transaction: dispatched, so that
        // reads that return without suspending don't navigate while that transaction executes.
        viewModelScope.launch(Dispatchers.Main) {
            // requireNotNull throws IllegalArgumentException when no session exists for this
            // session and sale guid pair, before anything is built or saved.
            saleSession = requireNotNull(getSaleSessionInteractor(sessionGuid, saleGuid))
            val correctionData = processCorrectionData(saleSession)
            val processedPositions = processSubPositions(saleSession)
            // The correction decision picks the receipt kind: null gives a sale receipt, non-null
            // a correction receipt.
            val params = createFiscalizationParams(correctionData, processedPositions)
            // The request guid is stored in the session and persisted before completion, so the
            // saved session already references the request the coordinator is about to start.
            saleSession.putFiscalizeOperationRequestGuid(params.requestGuid)
            updateSaleSessionInteractor(saleSession)
            // The coordinator receives the params only after the session update has returned.
            coordinator.complete(params)
        }
    }

    /**
     * Полная обработка данных чека коррекции
     *
     * @param session Текущая сделка, для которой производится фискализация.
     * @return Данные о коррекции или `null`, если чек не коррекционный.
     */
    private fun processCorrectionData(session: ISaleSession): CorrectionData? {
        // A correction already on the session takes priority over the asCorrection argument. The
        // argument only matters for a session that is not yet a correction, and both false and
        // null mean a regular receipt.
        return if (session.isCorrection()) {
            // Режим коррекции уже включен; значит нужно получить существующие данные
            session.getCorrectionData()
        } else if (asCorrection == true) {
            // Режим коррекции может быть запрошен через аргумент asCorrection
            val basisForCorrection = CorrectionBasis(
                OffsetDateTime.now() // Дата документа-основания
            )
            // A requested correction is always self-driven, with its basis document dated at the
            // moment of preprocessing; only the date is passed to CorrectionBasis.
            val correctionData = CorrectionData(
                FECorrectionTypes.SELF_DRIVEN,
                basisForCorrection
            )
            correctionData
        } else {
            // Чек не коррекционный
            null
        }
    }

    /**
     * Преобразование списка товаров и возвратов товаров этой сделки в подпозиции [SubPositionModel]
     */
    private fun processSubPositions(session: ISaleSession): List<SubPositionModel> {
        // A session without actions, a shipping action or purposes yields an empty list, so the
        // receipt is built with no positions.
        val purposes = session.actions?.shippingAction?.purposes ?: return emptyList()
        return buildList {
            // Output keeps the order of the purposes, which becomes the position order on the
            // receipt. Each purpose must reference a sale position by guid, otherwise first throws
            // NoSuchElementException. A marked position contributes one sub-position per mark, or
            // nothing when its marks list is null; an unmarked position contributes exactly one.
            purposes.forEach { purpose ->
                // Получаем обычную позицию, которую имеет в виду позиция в purpose
                val dealPosition = (saleSession.sale as Sale).positions
                    .first { it.guid == purpose.position.guid }
                // Если позиция маркируемая
                if (dealPosition.isMarkable) {
                    // Для каждой марки формируем отдельную подпозицию
                    purpose.markingAttributes?.marks
                        ?.map { mark -> handleMarkedPosition(dealPosition, mark) }
                        ?.let { addAll(it) }
                } else {
                    // Не маркируемые позиции
                    handleNotMarkedPosition(dealPosition, purpose)
                        .let { add(it) }
                }
            }
        }
    }

    /**
     * Обработка маркированной единицы товара
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun handleMarkedPosition(dealPosition: DealPosition, mark: Mark): SubPositionModel {
        // The mark's forQuantity drives every quantity-dependent value below, so each sub-position
        // carries only that mark's share of the deal position, not its full quantity.
        val fractional = mark.forQuantity
        val markingCode = mark.markingCode
        // The same marking code is kept in two forms: a KTN tag encoding for the position code and
        // raw UTF-8 bytes for the marking code field. Both are null when the mark has no code.
        val code = markingCode?.let { KtnTagGenerator.encodeToTag(it) }
        val fiscalMarkingCode = markingCode?.toByteArray(Charsets.UTF_8)
        // With a null marking code, createGoodCode takes its barcode-only branch.
        val goodCode = createGoodCode(dealPosition.barcode, markingCode)
        val fiscalQuantity = dealPosition.getQuantityForFiscalization(fractional)
        val fiscalPricePerUnit = dealPosition.getPricePerUnitForFiscalization(fractional)
        val fiscalTotalSum = dealPosition.calculateTotalSum(fractional).value
        val fiscalFractionalCountOfMarkedPosition = dealPosition.getFractionalCountOfMarkedPosition(fractional)
        // The mark is passed so the settlement subject type can depend on it; unmarked positions
        // pass null instead.
        val subject = dealPosition.getSettlementSubjectType(mark)
        return SubPositionModel(
            markingCode = fiscalMarkingCode,
            code = code,
            goodCode = goodCode,
            quantity = fiscalQuantity,
            pricePerUnit = fiscalPricePerUnit,
            totalPrice = fiscalTotalSum,
            fractionalCountOfMarkedPosition = fiscalFractionalCountOfMarkedPosition,
            subject = subject,
            dealPosition = dealPosition
        )
    }

    /**
     * Обработка не маркированной позиции товара
     */
    private fun handleNotMarkedPosition(
        dealPosition: DealPosition,
        purpose: ShippingActionPurpose,
    ): SubPositionModel {
        // Unmarked positions have no marking code, so the good code is built from the barcode
        // alone.
        val gtinCode = null
        val goodCode = createGoodCode(dealPosition.barcode, gtinCode)
        // Price comes from the sale price, and quantity from the shipment purpose rather than the
        // deal position, so the line reflects what this purpose actually ships.
        val fiscalPricePerUnit = dealPosition.salePrice.value
        val fiscalQuantity = purpose.quantity
        // Total is rounded to the nearest whole unit of the Long price, with halves going up. For
        // example, quantity 1.5 at price 1999 gives 2998.5, which becomes 2999.
        val fiscalTotalSum = (fiscalQuantity * fiscalPricePerUnit).roundToLong()
        val subject = dealPosition.getSettlementSubjectType(null)
        return SubPositionModel(
            goodCode = goodCode,
            quantity = fiscalQuantity,
            pricePerUnit = fiscalPricePerUnit,
            totalPrice = fiscalTotalSum,
            subject = subject,
            dealPosition = dealPosition
        )
    }

    /**
     * Создание [FTGoodCodes]
     */
    private fun createGoodCode(barcode: String?, markingCode: String?): FTGoodCodes {
        // Получаем штрих-код и его тип
        val barcodeType = barcode?.let { BarcodeTypeDetector.detect(it) }
        // Присутствие штрих-кода в указанном формате
        val code13 = barcode.takeIf { barcodeType == BarcodeTypeDetector.Type.EAN_13 }
        // The detected type is a single value, so at most one of code13, code8 and code14 is
        // non-null. With a null barcode or an unrecognised type, all three are null.
        val code8 = barcode.takeIf { barcodeType == BarcodeTypeDetector.Type.EAN_8 }
        val code14 = barcode.takeIf { barcodeType == BarcodeTypeDetector.Type.ITF_14 }
        // Обычно они несовместны друг с другом
        return if (markingCode == null) {
            FTGoodCodes(unknown = "", ean8 = code8, ean13 = code13, itf14 = code14)
        } else {
            // A marking code is classified by MarkingGoodCodeGenerator. A Gs1mCode result goes
            // into gs1m and a KmkCode result into kmk, alongside the barcode fields. An
            // UnknownCode result falls back to the same shape as the no-marking branch.
            when (val result = MarkingGoodCodeGenerator.generate(markingCode)) {
                is MarkingGoodCodeGenerator.Result.Gs1mCode -> {
                    FTGoodCodes(ean8 = code8, ean13 = code13, itf14 = code14, gs1m = result.code)
                }
                is MarkingGoodCodeGenerator.Result.KmkCode -> {
                    FTGoodCodes(ean8 = code8, ean13 = code13, itf14 = code14, kmk = result.code)
                }
                is MarkingGoodCodeGenerator.Result.UnknownCode -> {
                    FTGoodCodes(unknown = "", ean8 = code8, ean13 = code13, itf14 = code14)
                }
            }
        }
    }

    /**
     * Формирование [FiscalizationFeature.Params] для запуска фичи фискализации
     */
    private suspend fun createFiscalizationParams(
        correctionData: CorrectionData?,
        positions: List<SubPositionModel>,
    ): FiscalizationFeature.Params {
        // Сотрудник
        val cashier = getCurrentEmployeeInteractor.execute()
        // Торговая точка
        val outlet = getCurrentOutletInteractor.execute()
        // Запрос на фискализацию
        val fiscalizationRequest = createGuid()
        // Необходимые данные для фискализации
        val fiscalizationData = when (correctionData) {
            // Only the presence of correction data chooses between the two receipt builders.
            null -> createReceipt(positions, cashier, outlet)
            else -> createReceiptOfCorrection(correctionData, positions, cashier, outlet)
        }
        // A fresh guid identifies each fiscalization request. The receipt is always printed, no
        // metadata is attached, and the sale number is read from the session's sale.
        return FiscalizationFeature.Params(
            requestGuid = fiscalizationRequest,
            metadata = null,
            receiptParams = fiscalizationData,
            printReceipt = true,
            saleNumber = (saleSession.sale as Sale).number
        )
    }

    /**
     * Создание чека коррекции прихода/расхода
     */
    private suspend fun createReceiptOfCorrection(
        correctionData: CorrectionData,
        positions: List<SubPositionModel>,
        cashier: Employee?,
        outlet: Outlet?,
    ): FCRegisterReceiptOfCorrectionParams {
        // These casts throw when the session's sale is not a Sale or when the outlet or its legal
        // entity is null or of another type. first() throws NoSuchElementException when the legal
        // entity lists no tax systems.
        val sale = saleSession.sale as Sale
        // У торговой точки есть юрлицо, а у юрлица — налоговые системы; используется первая из них
        val legalEntity = (outlet?.legalEntity as LegalEntity)
        // The chosen tax system is used twice: for the receipt itself and for each position's tax
        // code in formPositions.
        val lastTaxSystem = legalEntity.taxSystems.first()
        val correctionType = correctionData.correctionType
        // Basis date and tax service document number are copied unchanged from the correction
        // data.
        val correctionBasis = FTCorrectionBasis(
            correctionData.basisForCorrection.date,
            correctionData.basisForCorrection.taxServiceDocNumber
        )
        // A direct session registers as inflow and any other as inflow refund; the sale receipt
        // uses the same rule.
        val operationType = if (saleSession.isDirect())
            FEOperationTypes.INFLOW
        else
            FEOperationTypes.INFLOW_REFUND
        // Only the cash and cashless sums come from the session. Prepayment, postpayment,
        // consideration and total discount are always sent as zero.
        return FCRegisterReceiptOfCorrectionParams(
            correctionType = correctionType,
            basisForCorrection = correctionBasis,
            operationType = operationType,
            taxSystem = lastTaxSystem,
            additionalAttributes = sale.getRecipientInnAdditionalAttributeForFiscalRegistrar(
                getDefaultFiscalRegistrarInteractor.execute()
            )?.let {
                // The recipient INN attribute becomes a one-element list, or the field stays null
                // when the helper returns null.
                listOf(it)
            }?.takeIf { it.isNotEmpty() },
            cashierName = cashier?.name,
            customerContacts = sale.customerData?.contacts,
            customerData = calculateFTCustomerData(sale),
            settlementLocation = getSettlementLocation(saleSession),
            positions = formPositions(
                positions = positions,
                taxSystem = lastTaxSystem
            ),
            sumByCard = saleSession.acceptedSumByAnyCashless(),
            sumByCash = saleSession.acceptedSumByCash(),
            sumByPrepayment = 0,
            sumByPostpayment = 0,
            sumByConsiderations = 0,
            totalDiscount = 0,
            printableHeader = calculatePrintableHeader(saleSession),
            printableFooter = sale.additionalAttributes?.printableFooter
        )
    }

    /**
     * Создание чека продажи/возврата продажи
     */
    private suspend fun createReceipt(
        positions: List<SubPositionModel>,
        cashier: Employee?,
        outlet: Outlet?,
    ): FCRegisterReceiptParams {
        // Same preconditions as the correction receipt: the sale must be a Sale, the outlet must
        // have a LegalEntity, and that entity must list at least one tax system.
        val sale = saleSession.sale as Sale
        // У торговой точки есть юрлицо, а у юрлица — налоговые системы; используется первая из них
        val legalEntity = (outlet?.legalEntity as LegalEntity)
        val lastTaxSystem = legalEntity.taxSystems.first()
        val operationType = if (saleSession.isDirect())
            FEOperationTypes.INFLOW
        else
            FEOperationTypes.INFLOW_REFUND
        // Fills the same customer, position, payment and header fields as the correction receipt,
        // plus the operation type and tax system. The sender email and all receipt-level extra
        // attributes stay null.
        return FCRegisterReceiptParams(
            additionalAttributes = sale.getRecipientInnAdditionalAttributeForFiscalRegistrar(
                getDefaultFiscalRegistrarInteractor.execute()
            )?.let {
                listOf(it)
            }?.takeIf { it.isNotEmpty() },
            cashierName = cashier?.name,
            customerContacts = sale.customerData?.contacts,
            customerData = calculateFTCustomerData(sale),
            settlementLocation = getSettlementLocation(saleSession),
            positions = formPositions(
                positions = positions,
                taxSystem = lastTaxSystem
            ),
            sumByCard = saleSession.acceptedSumByAnyCashless(),
            sumByCash = saleSession.acceptedSumByCash(),
            sumByPrepayment = 0,
            sumByPostpayment = 0,
            sumByConsiderations = 0,
            totalDiscount = 0,
            printableHeader = calculatePrintableHeader(saleSession),
            printableFooter = sale.additionalAttributes?.printableFooter,
            operationType = operationType,
            taxSystem = lastTaxSystem,
            receiptSenderEmail = null,
            additionalReceiptAttribute = null,
            additionalUserAttribute = null,
            industryReceiptAttributes = null,
            operationalReceiptAttributes = null
        )
    }

    private fun calculateFTCustomerData(sale: Sale): FTCustomerData? {
        // A sale without customer data produces no customer block at all.
        val saleCustomerData = sale.customerData ?: return null
        // Citizenship passes through takeUnlessRus and the document type through toFiscalFormat;
        // the other fields are copied as they are.
        return FTCustomerData(
            customerName = saleCustomerData.name,
            customerInn = saleCustomerData.inn,
            customerDateOfBirth = saleCustomerData.dateOfBirth,
            citizenship = saleCustomerData.citizenship?.takeUnlessRus(),
            identityDocumentTypeCode = saleCustomerData.identityDocumentType?.toFiscalFormat(),
            identityDocumentData = saleCustomerData.identityDocumentData,
            customerAddress = saleCustomerData.address
        )
    }

    /**
     * Settlement location is sent only for direct sessions; refunds always get null.
     */
    private fun getSettlementLocation(session: ISaleSession): String? =
        if (session.isDirect()) {
            (session.sale as Sale).additionalAttributes?.settlementLocation
        } else {
            null
        }

    private fun calculatePrintableHeader(session: ISaleSession): List<String>? {
        val sale = session.sale as Sale
        return if (session.isDirect()) {
            // For direct sessions, the discount total is recomputed from the sale through the
            // calculation adapter rather than read from stored attributes.
            val discountData = sale
                .createCalculationAdapter()
                .getSaleInfo()
                .allDiscounts
            // This return leaves the function. A discount appends one line after the stored header
            // lines: a header ["A"] with a discount becomes ["A", "Скидка: <amount>"]. With
            // neither header lines nor a discount, the empty list becomes null.
            return (sale.additionalAttributes?.printableHeader ?: emptyList())
                .let { header ->
                    if (discountData != null) {
                        header.plus("Скидка: ${discountData.toReadableStringWithoutCurrencySymbol()}")
                    } else {
                        header
                    }
                }
                .takeIf { it.isNotEmpty() }
        } else {
            // Refunds print the stored header unchanged, with no discount line, and it may be
            // null.
            sale.additionalAttributes?.printableHeader
        }
    }

    /**
     * Back navigation is ignored while preprocessing runs.
     */
    override fun onGoBackCommand() = Unit

    /**
     * Получение позиций для регистрации в ФР
     */
    private suspend fun formPositions(
        positions: List<SubPositionModel>,
        taxSystem: TaxSystems,
    ): List<FCReceiptPosition> {
        // One receipt position is produced per sub-position, in the same order; the list is
        // pre-sized to that count.
        val result = ArrayList<FCReceiptPosition>(positions.size)
        // The stored mark check is looked up by the deal position's guid. Sub-positions split from
        // one marked position share that guid, so they all query the same record.
        positions.forEach { subPosition ->
            // ---------------------------
            // Новый маркировочный реквизит
            // ---------------------------
            // Получение проверки, если она была
            val chestniyZnakCheckInfo = getMarkIsValidByPositionInteractor.execute(subPosition.dealPosition.guid)
            // Реквизит заполняется только при наличии проверки
            val industryAttribute = if (chestniyZnakCheckInfo != null) {
                // Сброс информации о проверке; после этого повторно использовать данные о проверке уже нельзя
                deleteCheckedMarkPositionInteractor.execute(subPosition.dealPosition.guid)
                // The check info was captured before deletion, so its request id and timestamp are
                // still usable here, combined with the fixed basis date and number. Without a
                // check, an empty FTIndustryAttribute is sent, so each position carries exactly
                // one industry attribute.
                FTIndustryAttribute(
                    foiv = FEFOIV.INDUSTRY_AND_TRADE_MINISTRY,
                    basisDocumentDate = defaultAttributeDate,
                    basisDocumentNumber = BASIS_DOCUMENT_NUMBER ,
                    attributeValue = "UUID=${chestniyZnakCheckInfo.reqId}&Time=${chestniyZnakCheckInfo.reqTimestamp}"
                )
            } else {
                // Нет проверки => пустой реквизит
                FTIndustryAttribute()
            }
            // Every position is registered as full payment. Code, markingCode and
            // fractionalCountOfMarkedPosition stay null for unmarked sub-positions because their
            // model leaves those defaults.
            FCReceiptPosition(
                // Полный расчёт
                method = FESettlementMethods.FULL_PAYMENT,
                // Тип предмета расчета из расширенного списка
                subject = subPosition.subject,
                // Код товара, сформированный из кода маркировки
                code = subPosition.code,
                // ------------
                // ОТРАСЛЕВЫЕ РЕКВИЗИТЫ
                // ------------
                // Отраслевой реквизит предмета расчёта
                industryAttributes = listOf(industryAttribute),
                // ------------
                // АГЕНТ/ПОСТАВЩИК
                // ------------
                // Признак агента
                asAgentTypeOf = subPosition.dealPosition.additionalAttributes?.asAgentTypeOf,
                // Параметры агента
                agentData = formAgentData(subPosition.dealPosition),
                // Параметр поставщик
                supplierData = formSupplierData(subPosition.dealPosition),
                // ИНН поставщика
                supplierInn = subPosition.dealPosition.additionalAttributes?.supplierInn,
                // ------------
                // ПРОЧЕЕ
                // ------------
                // Номер таможенной декларации
                declarationNumber = subPosition.dealPosition.additionalAttributes?.declarationNumber,
                // Наименование предмета расчета
                name = subPosition.dealPosition.name,
                // Цена за единицу
                pricePerUnit = subPosition.pricePerUnit,
                // Код системы налогообложения
                vatRate = subPosition.dealPosition.getTaxCode(taxSystem),
                // Сумма позиции
                totalPrice = subPosition.totalPrice,
                // Сумма акцизов
                exciseFee = subPosition.dealPosition.additionalAttributes?.exciseFee,
                // Количество
                quantity = subPosition.quantity,
                // Единица измерения количества
                measureOfQuantity = subPosition.dealPosition.getPeripheryMeasureOfQuantity(),
                // ---------------------
                // Информация о маркировке
                // ---------------------
                goodCode = subPosition.goodCode,
                // Маркированный код (может быть черновым)
                markingCode = subPosition.markingCode,
                // Планируемый статус товара
                plannedGoodStatus = subPosition.dealPosition.getPlannedGoodStatus(saleSession),
                // Дробное количество маркированного товара (дробность количества товара)
                fractionalCountOfMarkedPosition = subPosition.fractionalCountOfMarkedPosition
            ).let { result.add(it) }
        }
        return result
    }

    /**
     * Формирование параметров агента
     */
    private fun formAgentData(dealPosition: DealPosition): FTAgentData {
        // Missing additional attributes leave the scalar agent fields null and replace each phone
        // set with an empty set, so agent data is always created.
        val additionalAttributes = dealPosition.additionalAttributes
        return FTAgentData(
            payingAgentOperation = additionalAttributes?.payingAgentOperation,
            payingAgentPhones = additionalAttributes?.payingAgentPhones ?: hashSetOf(),
            paymentOperatorPhones =  additionalAttributes?.paymentOperatorPhones ?: hashSetOf(),
            transferOperatorAddress = additionalAttributes?.transferOperatorAddress,
            transferOperatorInn = additionalAttributes?.transferOperatorInn,
            transferOperatorName = additionalAttributes?.transferOperatorName,
            transferOperatorPhones = additionalAttributes?.transferOperatorPhones ?: hashSetOf()
        )
    }

    /**
     * Формирование параметров поставщика
     */
    private fun formSupplierData(dealPosition: DealPosition): FTSupplierData {
        // Follows the same pattern as agent data: the name may be null, but the phone set is never
        // null.
        val additionalAttributes = dealPosition.additionalAttributes
        return FTSupplierData(
            supplierName = additionalAttributes?.supplierName,
            supplierPhones = additionalAttributes?.supplierPhones ?: hashSetOf()
        )
    }

    /**
     * Intermediate per-line value between a shipment purpose or mark and a registrar position.
     * Marking fields default to null and are filled only for marked goods. Prices and totals are
     * Long, quantity is Double, and dealPosition is kept for the tax code, agent, supplier and
     * other attributes read in formPositions.
     */
    private data class SubPositionModel(
        val code: ByteArray? = null,
        val markingCode: ByteArray? = null,
        val goodCode: FTGoodCodes?,
        val quantity: Double,
        val pricePerUnit: Long,
        val totalPrice: Long,
        val fractionalCountOfMarkedPosition: FTFractionalCountOfMarkedPosition? = null,
        val subject: FESettlementSubjectTypes,
        val dealPosition: DealPosition,
    )

    companion object {
        /** Номер документа, указываемый в отраслевом реквизите */
        private const val BASIS_DOCUMENT_NUMBER = "1944"
    }
}
