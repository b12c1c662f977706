/*
 * Builds one composable lambda when the class loads, from ContentControls' body lambda under key
 * 90009100, and hands it out through a getter.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContentControlsKt {
    public static final ComposableSingletons$ContentControlsKt INSTANCE = new ComposableSingletons$ContentControlsKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(90009100,
            false, ComposableSingletons$ContentControlsKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 holds now, and the field is a non-final static.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$sign_in_feature_release() {
        return lambda_1;
    }
}
