/*
 * Builds one composable lambda when the class loads, from ContentHeader's body lambda under key
 * -858471458, and hands it out through a getter.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContentHeaderKt {
    public static final ComposableSingletons$ContentHeaderKt INSTANCE = new ComposableSingletons$ContentHeaderKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-858471458,
            false, ComposableSingletons$ContentHeaderKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 holds now, and the field is a non-final static.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$sign_in_feature_release() {
        return lambda_1;
    }
}
