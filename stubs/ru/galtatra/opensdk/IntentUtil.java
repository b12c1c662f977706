// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: finds which terminal
// app (base financial app or SoftPOS app) is installed. Written from its callers
// (periphery/drivers/paydroid/PayDroidDriver, PayDroidDevice). Only called members.
package ru.galtatra.opensdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class IntentUtil {

    /** Пакеты приложений терминала, в порядке поиска. */
    private static final String[] PACKAGES = {
            Constants.PACKAGE_NAME,
            Constants.PACKAGE_NAME_TPTP,
            Constants.PACKAGE_NAME_SMARTVISTA,
            Constants.PACKAGE_NAME_CFT,
            Constants.PACKAGE_NAME_GOLOMT,
            Constants.PACKAGE_NAME_HYPERCOM,
            Constants.PACKAGE_NAME_OW,
            Constants.PACKAGE_NAME_TIETO,
            Constants.PACKAGE_NAME_SOFTPOS,
    };

    private IntentUtil() {
    }

    /** Имя пакета установленного приложения терминала или null, если такого нет. */
    public static String getBaseAppInstalledName(Context context) {
        PackageInfo info = getBaseAppInstalledPackageInfo(context);
        return info != null ? info.packageName : null;
    }

    public static PackageInfo getBaseAppInstalledPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : PACKAGES) {
            try {
                return packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // не установлено, ищем дальше
            }
        }
        return null;
    }
}
