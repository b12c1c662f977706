/*
 * Holds the string keys and integer codes that request and response classes share: intent URIs and
 * actions, target package names, processing identifiers, bundle extra keys and command type
 * numbers, which MessageUtils.generateRequest switches on. There are no methods. Every member is a
 * compile-time constant, so Java copies the values into each class that reads them; after changing
 * a value, recompile all users or they keep the old one.
 */
package ru.galtatra.opensdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

	public static final String URI =  			"ru_galtatra://ru.galtatra.basefinancialapp.payment.entry";

	public static final String SOFTPOS_URI =  	"ru_galtatra://ru.galtatra.softposapp.payment.entry";

	public static final String ACTION =  									"ru.galtatra.basefinancialapp.payment.entry";

	public static final String SOFTPOS_ACTION =  						"ru.galtatra.softposapp.payment.entry";

	/* Managements */
	public static final String PACKAGE_NAME_CFT = 			"ru.galtatra.basefinancialapp.cft";
	public static final String PACKAGE_NAME_OW = 				"ru.galtatra.basefinancialapp.ow";
	public static final String PACKAGE_NAME_GOLOMT =    "ru.galtatra.basefinancialapp.golomt";
	public static final String PACKAGE_NAME_HYPERCOM =  "ru.galtatra.basefinancialapp.hypercom";
	public static final String PACKAGE_NAME_TIETO = 		"ru.galtatra.basefinancialapp.tieto";
	public static final String PACKAGE_NAME_TPTP = 			"ru.galtatra.basefinancialapp.tptp";
	public static final String PACKAGE_NAME_SMARTVISTA = "ru.galtatra.basefinancialapp.smartvista";
	public static final String PACKAGE_NAME_SOFTPOS = 	"ru.galtatra.softposapp";

	/**
	 * Every PACKAGE_NAME_ constant above except PACKAGE_NAME_SOFTPOS is this value followed by a
	 * dot and a suffix.
	 */
	public static final String PACKAGE_NAME = "ru.galtatra.basefinancialapp";

	/**
	 * Bundle keys, not values; APP_ID and APP_PACKAGE are used as extra names.
	 */
	public static final String APP_ID = "app_id";

	public static final String APP_PACKAGE  = "app_package";

	/**
	 * Each value equals its constant's name. PSP and COMPASS have no matching PACKAGE_NAME_
	 * constant above.
	 */
	public static final String HYPERCOM = 	"HYPERCOM";
	public static final String CFT = 				"CFT";
	public static final String GOLOMT = 		"GOLOMT";
	public static final String TIETO = 			"TIETO";
	public static final String PSP = 				"PSP";
	public static final String OPENWAY = 		"OPENWAY";
	public static final String COMPASS = 		"COMPASS";
	public static final String SMARTVISTA = "SMARTVISTA";
	public static final String SOFTPOS = 		"SOFTPOS";

	/**
	 * SDK_VERSION is the key and SDK_VERSION_VALUE the number stored under it.
	 */
	public static final String SDK_VERSION = "sdk_version";
	public static final int SDK_VERSION_VALUE = 1;

	/**
	 * SOURCE retention means the compiler drops the annotation, so it is absent from class files
	 * and reflection; it declares no members and restricts no values.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface CommandType {}

	/* Command types in requests */
	public static final String COMMAND_TYPE = "command_type";
	/**
	 * Codes must stay unique: generateRequest uses them as case labels, and two equal labels would
	 * not compile.
	 */
	public static final int PRE_AUTH = 1;
	public static final int SALE = 2;
	public static final int CANCEL = 3;
	public static final int REFUND = 4;
	public static final int SETTLE = 5;
	public static final int CLOSE_DAY = 6;
	public static final int CANCEL_LAST_TRANSACTION = 7;
	/**
	 * Values are not in declaration order: SERVICE is 64 while CHECK_CONNECT and LOAD_KEYS below
	 * it are 62 and 63.
	 */
	public static final int SERVICE = 64;
	public static final int CHECK_CONNECT = 62;
	public static final int LOAD_KEYS = 63;
	public static final int LOG_ON = 65;
	public static final int LOG_OFF = 66;
	public static final int KEY_BINDING = 67;
	public static final int UPLOAD_LOGS = 68;
	public static final int SA_UPDATE = 69;

	/**
	 * Print codes 60 and 61 sit just below the 62 to 69 range, so new codes must avoid 60 through
	 * 69 as well as 1 through 7.
	 */
	public static final int PRINT_TRANS_RSP = 60;
	public static final int PRINT_TOTAL_RSP = 61;


	@Retention(RetentionPolicy.SOURCE)
	public @interface Protocol {}

	/**
	 * 100 differs from every command code above.
	 */
	public static final int REQUEST_CODE = 100;

	/**
	 * Holds only constants; the private constructor blocks instances.
	 */
	public static class Req {
		// Request parameters
		public static final String REQ_AMOUNT = "request_amount";
		/**
		 * Not every request key has the "request_" prefix: transaction_id, currency_code,
		 * mail_address and phone_number lack it, so match keys exactly.
		 */
		public static final String REQ_TRANSACTION_ID = "transaction_id";
		public static final String REQ_ORIGINAL_AMOUNT = "request_original_amount";
		public static final String REQ_CURRENCY_CODE = "currency_code";
		public static final String REQ_AUTH_CODE = "request_auth_code";
		public static final String REQ_ORIGINAL_REF_NO = "request_org_ref_no";
		public static final String REQ_OPER_TYPE = "request_oper_type";
		public static final String REQ_PRINT_TYPE = "request_print_type";
		public static final String REQ_FLAG_WITHOUT_CLOSE_DAY = "request_flag_without_close_day";
		public static final String REQ_SALE_REF_ID = "request_sale_ref_id";
		public static final String REQ_ORIGINAL_TRANS_TIME = "request_original_trans_time";
		public static final String REQ_MAIL_ADDRESS = "mail_address";
		public static final String REQ_RECEIPT_NO = "request_receipt_no";
		public static final String REQ_PHONE_NUMBER = "phone_number";
		public static final String REQ_SERVICE_TYPE = "request_service_type";

		private Req() {
		}
	}

	/**
	 * Every response key here begins with "response_".
	 */
	public static class Resp {
		// Response fields
		public static final String RSP_CODE = "response_code";
		public static final String RSP_MSG = "response_message";
		public static final String RSP_AMOUNT = "response_amount";
		public static final String RSP_AUTH_CODE = "response_auth_code";
		public static final String RSP_BATCH_NO = "response_batch_no";
		public static final String RSP_MERCHANT_ID = "response_merchant_id";
		public static final String RSP_TERMINAL_ID = "response_terminal_id";
		public static final String RSP_REF_NO = "response_ref_no";
		public static final String RSP_TRANSACTION_ID = "response_transaction_id";
		public static final String RSP_TRANS_TIME = "response_trans_time";
		public static final String RSP_CD_CVM_FLAG = "response_customer_device_cvm_performed_flag";
		public static final String RSP_OPER_TYPE = "response_oper_type";
		public static final String RSP_CARD_NO = "response_card_no";
		public static final String RSP_CARDHOLDER_NAME = "response_card_holder_name";
		public static final String RSP_ISSUER_NAME = "response_issuer_name";
		public static final String RSP_MERCHANT_NAME = "response_merchant_name";
		public static final String RSP_APP_LABEL = "response_app_label";
		public static final String RSP_VOUCHER_NO = "response_voucher_no";
		public static final String RSP_EXP_DATE = "response_exp_date";
		public static final String RSP_ENTER_PIN_FLAG = "response_enter_pin_flag";
		public static final String RSP_SIGNATURE_FLAG = "response_signature_flag";
		public static final String RSP_NO_CVM_FLAG = "response_no_cvm_flag";
		public static final String RSP_CH_SIGNATURE_PATH = "response_cardholder_signature_path";
		public static final String RSP_CH_SIGNATURE = "response_cardholder_signature";

		public static final String RSP_REPORT_TEXT_DATA = "response_report_text_data";
		public static final String RSP_REPORT_IMG_FILE_PATH = "response_report_img_path";

		public static final String RSP_TRANS_HOST_TIME = "response_trans_host_time";
		public static final String RSP_CARD_TYPE = "response_card_type";
		public static final String RSP_HOST_CODE = "response_host_code";
		public static final String RSP_TVR = "response_tvr";
		public static final String RSP_TSI = "response_tsi";
		public static final String RSP_ACQUIRER_NAME = "response_acquirer_name";
		public static final String RSP_REPORT_LIST_DATA = "response_report_list_data";
		public static final String RSP_PAYMENT_SYSTEM_NAME = "response_payment_system_name";

		private Resp() {
		}
	}
}
