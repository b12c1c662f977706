package ru.melnenia.api.models.deals

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * A purchase deal whose whole state lives in DealBase. Passing Purchase::class.java as type tells
 * the shared base which concrete deal it holds. Required fields are openedAt, totalSum, positions
 * and guid. Without other values, state is NEW, paymentStatus is NOT_PAID, shippingStatus is
 * NOT_SHIPPED, and every reference, timestamp and metadata field is null. The secondary
 * constructors below give fixed-arity, positional entry points, since Kotlin defaults alone
 * produce no JVM overloads. Each one forwards to this constructor by name, so any parameter it
 * omits takes the default listed here. In those constructors guid always comes after organization
 * and before extensions, meta, metaData and the timestamps, and totalSum and positions come after
 * the three status values. Keep that order when adding one, or calls that differ only in the
 * position of a nullable argument can become ambiguous.
 */
class Purchase(

	openedAt: OffsetDateTime,

	openedBy: Reference<Employee>? = null,

	workplace: Reference<Workplace>? = null,

	number: String? = null,

	comment: String? = null,

	state: DealState = DealState.NEW,

	paymentStatus: DealPaymentStatus = DealPaymentStatus.NOT_PAID,

	shippingStatus: DealShippingStatus = DealShippingStatus.NOT_SHIPPED,

	totalSum: Money,

	positions: List<DealPosition>,

	customerData: CustomerData? = null,

	additionalAttributes: AdditionalDealAttributes? = null,

	outlet: Reference<Outlet>? = null,

	organization: Reference<Organization>? = null,

	guid: String,

	extensions: Extensions? = null,

	meta: String? = null,

	metaData: HashMap<String, String>? = null,

	createdAt: OffsetDateTime? = null,

	updatedAt: OffsetDateTime? = null,

	deletedAt: OffsetDateTime? = null

) : DealBase<Purchase>(openedAt = openedAt, openedBy = openedBy, workplace = workplace, guid = guid, extensions = extensions, meta = meta, metaData = metaData, number = number, comment = comment, state = state, paymentStatus = paymentStatus, shippingStatus = shippingStatus, totalSum = totalSum, positions = positions, customerData = customerData, additionalAttributes = additionalAttributes, outlet = outlet, organization = organization, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt, clazz = Purchase::class.java), GSONConvertible<Purchase> {

	/**
	 * Equality is structural over the deal data held by DealBase, restricted to instances of
	 * exactly this class.
	 */
	override fun equals(other: Any?): Boolean {
		// The identity shortcut avoids the full base comparison when an instance is compared with
		// itself.
		if (this === other) return true
		// Comparing exact runtime classes means a Purchase is never equal to another DealBase
		// subclass or to null, even when every shared field matches. Purchase is not declared
		// open, so no subclass of it can reach this check.
		if (javaClass != other?.javaClass) return false
		// Delegates the field-by-field comparison to DealBase. Running it after the class check
		// guarantees that other is a Purchase here.
		if (!super.equals(other)) return false

		// Reaching this line means the base state compared equal. Purchase declares no properties
		// of its own, because its constructor parameters are not val or var and all go to
		// DealBase. A field added here must also be compared here and mixed into hashCode.
		return true
	}

	/**
	 * This stays consistent with equals only while equality depends on nothing but DealBase state.
	 * Equal purchases then hash alike, so they behave as one key in hash-based maps and sets.
	 */
	override fun hashCode(): Int = super.hashCode()

	/**
	 * Produces the JSON text for this purchase. Nothing in this class changes what gets written.
	 */
	override fun toJSON(): String {
		// Serializes this instance through the shared toJson helper, which satisfies
		// GSONConvertible<Purchase>. Which fields appear, and under which names, is decided by
		// that helper and by the DealBase properties, not by anything declared in Purchase.
		return toJson(this)
	}

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
			    guid: String,
			    extensions: Extensions?) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid,
					extensions = extensions)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 * @param extensions расширения для клиента от сервиса обмена сообщениями
	 * @param meta метаданные для клиента с сервиса обмена сообщениями
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
	            guid: String,
	            extensions: Extensions?,
			    meta: String?) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid,
					extensions = extensions,
					meta = meta)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 * @param extensions расширения для клиента от сервиса обмена сообщениями
	 * @param meta метаданные для клиента с сервиса обмена сообщениями
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
	            guid: String,
	            extensions: Extensions?,
	            meta: String?,
			    metaData: HashMap<String, String>?) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid,
					extensions = extensions,
					meta = meta,
					metaData = metaData)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 * @param extensions расширения для клиента от сервиса обмена сообщениями
	 * @param meta метаданные для клиента с сервиса обмена сообщениями
	 * @param metaData метаданные
	 * @param createdAt дата и время создания сущности на сервере
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
	            guid: String,
	            extensions: Extensions?,
	            meta: String?,
	            metaData: HashMap<String, String>?,
			    createdAt: OffsetDateTime?) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid,
					extensions = extensions,
					meta = meta,
					metaData = metaData,
					createdAt = createdAt)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param comment комментарий к транзакции
	 * @param state состояние транзакции
	 * @param paymentStatus статус оплаты заказа
	 * @param shippingStatus статус доставки заказа
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param customerData данные покупателя
	 * @param additionalAttributes дополнительные атрибуты покупки
	 * @param outlet точка продажи
	 * @param organization организация
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 * @param extensions расширения для клиента от сервиса обмена сообщениями
	 * @param meta метаданные для клиента с сервиса обмена сообщениями
	 * @param metaData метаданные
	 * @param createdAt дата и время создания сущности на сервере
	 * @param updatedAt дата и время последнего обновления записи
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            comment: String?,
	            state: DealState,
	            paymentStatus: DealPaymentStatus,
	            shippingStatus: DealShippingStatus,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            customerData: CustomerData?,
	            additionalAttributes: AdditionalDealAttributes?,
	            outlet: Reference<Outlet>?,
	            organization: Reference<Organization>?,
	            guid: String,
	            extensions: Extensions?,
	            meta: String?,
	            metaData: HashMap<String, String>?,
	            createdAt: OffsetDateTime?,
			    updatedAt: OffsetDateTime?) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					comment = comment,
					state = state,
					paymentStatus = paymentStatus,
					shippingStatus = shippingStatus,
					totalSum = totalSum,
					positions = positions,
					customerData = customerData,
					additionalAttributes = additionalAttributes,
					outlet = outlet,
					organization = organization,
					guid = guid,
					extensions = extensions,
					meta = meta,
					metaData = metaData,
					createdAt = createdAt,
					updatedAt = updatedAt)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param number номер транзакции на стороне клиента
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            number: String?,
	            totalSum: Money,
	            positions: List<DealPosition>,
	            guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					number = number,
					totalSum = totalSum,
					positions = positions,
					guid = guid)

	/**
	 * Дополнительный конструктор с минимальным набором обязательных полей
	 * @param openedAt дата и время открытия транзакции со стороны клиента
	 * @param openedBy кем открыта транзакция
	 * @param workplace кассовое место совершения транзакции
	 * @param totalSum сумма покупки
	 * @param positions список позиций покупки
	 * @param guid [Guid] транзакции, генерируемый на стороне клиента
	 */
	@Suppress("unused")
	constructor(openedAt: OffsetDateTime,
	            openedBy: Reference<Employee>?,
	            workplace: Reference<Workplace>?,
	            totalSum: Money,
	            positions: List<DealPosition>,
			    guid: String) :
			this(deletedAt = null, openedAt = openedAt,
					openedBy = openedBy,
					workplace = workplace,
					totalSum = totalSum,
					positions = positions,
					guid = guid)
}
