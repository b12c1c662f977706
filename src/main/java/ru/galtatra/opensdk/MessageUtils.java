/*
 * Turns an incoming Intent into the request object matching its command type and forwards bundle
 * conversion, type lookup and argument checks to request or response objects. Each pair of
 * overloads is chosen at compile time by the argument's declared type, BaseRequest or
 * BaseResponse.
 */
package ru.galtatra.opensdk;

import android.content.Intent;
import android.os.Bundle;

public class MessageUtils {

	private MessageUtils() {
	}

	public static BaseRequest generateRequest(Intent intent) {
        // A missing extra reads as 0, which has no case, so the method returns null. Codes without
        // a case, such as PRE_AUTH (1), also return null.
        switch (intent.getIntExtra(Constants.COMMAND_TYPE, 0)) {
            case Constants.SALE:
                // getExtras returns null when the intent carries no extras; each Request
                // constructor receives that bundle as is.
                return new SaleMsg.Request(intent.getExtras());
            case Constants.CANCEL:
                return new CancelMsg.Request(intent.getExtras());
            case Constants.REFUND:
                return new RefundMsg.Request(intent.getExtras());
            case Constants.SETTLE:
                return new SettleMsg.Request(intent.getExtras());
            case Constants.CLOSE_DAY:
                return new CloseDayMsg.Request(intent.getExtras());
            case Constants.SERVICE:
                return new ServiceMsg.Request(intent.getExtras());
            case Constants.CHECK_CONNECT:
                return new CheckConnectMsg.Request(intent.getExtras());
            case Constants.LOAD_KEYS:
                return new LoadKeyMsg.Request(intent.getExtras());
            case Constants.CANCEL_LAST_TRANSACTION:
                return new CancelLastTransactionMsg.Request(intent.getExtras());
            case Constants.PRINT_TRANS_RSP:
                return new PrintTransMsg.Request(intent.getExtras());
            case Constants.PRINT_TOTAL_RSP:
                return new PrintTotalMsg.Request(intent.getExtras());
            case Constants.LOG_ON:
                return new LogOn.Request(intent.getExtras());
			case Constants.LOG_OFF:
				return new LogOff.Request(intent.getExtras());
			case Constants.KEY_BINDING:
				return new KeyBindingMsg.Request(intent.getExtras());
			case Constants.UPLOAD_LOGS:
				return new UploadLogsMsg.Request(intent.getExtras());
			case Constants.SA_UPDATE:
				return new SaUpdateMsg.Request(intent.getExtras());
        }
        return null;
    }

    /**
     * A null request throws NullPointerException here, as in every forwarding method below.
     */
    public static int getType(BaseRequest request) {
        return request.getType();
    }

    /**
     * Whatever bundle the request returns is passed back unchanged; params is handed through as
     * given.
     */
    public static Bundle toBundle(BaseRequest request, Bundle params) {
        return request.toBundle(params);
    }

    public static void fromBundle(BaseRequest request, Bundle bundle) {
        request.fromBundle(bundle);
    }

    public static boolean checkArgs(BaseRequest request) {
        return request.checkArgs();
    }

    public static int getType(BaseResponse response) {
        return response.getType();
    }

    public static Bundle toBundle(BaseResponse response, Bundle params) {
        return response.toBundle(params);
    }

    public static void fromBundle(BaseResponse response, Bundle bundle) {
        response.fromBundle(bundle);
    }

    public static boolean checkArgs(BaseResponse response) {
        return response.checkArgs();
    }
}
