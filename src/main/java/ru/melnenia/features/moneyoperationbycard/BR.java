/*
 * Holds the integer ids that name this module's bindable properties and layout variables, used
 * when setting or notifying binding values. The ids run from 0 to 67 without gaps, one per name,
 * in ASCII order of the names. Capitals therefore sort before lower case, so canRetry is 11 and
 * cancelCommand is 12.
 */
package ru.melnenia.features.moneyoperationbycard;

public class BR {
	/**
	 * _all sorts first and takes 0. Notifying id 0 tells a binding that every property changed.
	 */
	public static final int _all = 0;
	public static final int acceptedSaleViewModel = 1;
	public static final int acceptedSumByAnyCashless = 2;
	public static final int acceptedSumByCash = 3;
	public static final int acceptedSumTotal = 4;
	public static final int amount = 5;
	public static final int appName = 6;
	public static final int backCommand = 7;
	public static final int canEnterNewCode = 8;
	public static final int canPrintReceiptCopy = 9;
	public static final int canPrintSlipReceipt = 10;
	public static final int canRetry = 11;
	public static final int cancelCommand = 12;
	public static final int clickListener = 13;
	public static final int command = 14;
	public static final int commandText = 15;
	public static final int continueWithErrorCommand = 16;
	public static final int currencyCode = 17;
	/**
	 * Ids are local to a module: dataInputModel is 18 here, while the permission-request and
	 * market mappers list it as 1.
	 */
	public static final int dataInputModel = 18;
	public static final int date = 19;
	public static final int declineReason = 20;
	public static final int deviceClass = 21;
	public static final int deviceViewModel = 22;
	public static final int displayDivider = 23;
	public static final int drawable = 24;
	public static final int driverName = 25;
	public static final int email = 26;
	public static final int error = 27;
	public static final int errorCode = 28;
	public static final int errorDescription = 29;
	public static final int errorMessage = 30;
	public static final int errorTitle = 31;
	public static final int filter = 32;
	public static final int frStatus = 33;
	public static final int fullName = 34;
	public static final int guid = 35;
	public static final int handlers = 36;
	public static final int index = 37;
	public static final int inputModel = 38;
	public static final int isReceiptOfCorrection = 39;
	/**
	 * A name sorts before any longer name it begins, so item is 40 and itemViewModel is 41.
	 */
	public static final int item = 40;
	public static final int itemViewModel = 41;
	public static final int message = 42;
	public static final int notFiscalized = 43;
	public static final int numberOfNestedCategoriesAndGoods = 44;
	public static final int onClickCommand = 45;
	public static final int outlet = 46;
	public static final int paymentDate = 47;
	public static final int paymentPartStatus = 48;
	public static final int paymentType = 49;
	public static final int phoneNumber = 50;
	public static final int popupCallback = 51;
	public static final int price = 52;
	public static final int primaryCommand = 53;
	public static final int progress = 54;
	public static final int progressText = 55;
	public static final int requestCommand = 56;
	public static final int retryCommand = 57;
	public static final int saleDiscountInfo = 58;
	public static final int shortName = 59;
	public static final int showButtonsDivider = 60;
	public static final int showRefundIndicator = 61;
	public static final int showWarning = 62;
	public static final int skipCommand = 63;
	public static final int state = 64;
	public static final int supportPhoneNumber = 65;
	public static final int text = 66;
	/**
	 * This is the highest id, so there are 68 ids in all.
	 */
	public static final int viewModel = 67;
}
