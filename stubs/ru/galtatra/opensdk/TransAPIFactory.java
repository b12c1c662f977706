// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: makes the API that
// sends a request to the installed terminal app by an Intent (Constants.ACTION / SOFTPOS_ACTION,
// request code Constants.REQUEST_CODE) and reads its answer from the result Intent.
// Written from its callers (periphery/drivers/paydroid/factory/OperationFactory). Only called members.
package ru.galtatra.opensdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

public class TransAPIFactory {

    private TransAPIFactory() {
    }

    public static ITransAPI createTransAPI(Activity activity) {
        return new IntentTransAPI(activity);
    }

    private static final class IntentTransAPI implements ITransAPI {

        private final Activity activity;

        IntentTransAPI(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean doTrans(BaseRequest request) {
            if (request == null || !request.checkArgs()) {
                return false;
            }
            String packageName = IntentUtil.getBaseAppInstalledName(activity);
            if (packageName == null) {
                return false;
            }
            boolean softPos = Constants.PACKAGE_NAME_SOFTPOS.equals(packageName);
            Intent intent = new Intent(softPos ? Constants.SOFTPOS_ACTION : Constants.ACTION);
            intent.setPackage(packageName);
            Bundle extras = request.toBundle(new Bundle());
            extras.putString(Constants.APP_PACKAGE, activity.getPackageName());
            intent.putExtras(extras);
            try {
                activity.startActivityForResult(intent, Constants.REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        }

        @Override
        public BaseResponse onResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != Constants.REQUEST_CODE || data == null || data.getExtras() == null) {
                return null;
            }
            TransResponse response = new TransResponse();
            response.fromBundle(data.getExtras());
            return response;
        }
    }
}
