/*
 * Builds one composable lambda when the class loads, from the skip-PIN-code sheet's body lambda
 * under key 461693146, and hands it out through a getter.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContentBottomSheetSkipPinCodeKt {
    public static final ComposableSingletons$ContentBottomSheetSkipPinCodeKt INSTANCE = new ComposableSingletons$ContentBottomSheetSkipPinCodeKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(461693146,
            false, ComposableSingletons$ContentBottomSheetSkipPinCodeKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 holds now, and the field is a non-final static.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$sign_in_feature_release() {
        return lambda_1;
    }
}
