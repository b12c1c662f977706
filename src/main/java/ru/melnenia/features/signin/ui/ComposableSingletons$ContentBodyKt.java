/*
 * Builds one composable lambda when the class loads, from ContentBody's body lambda under key
 * -508637644, and hands it out through a getter.
 */
package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ContentBodyKt {
    public static final ComposableSingletons$ContentBodyKt INSTANCE = new ComposableSingletons$ContentBodyKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-508637644,
            false, ComposableSingletons$ContentBodyKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 holds now, and the field is a non-final static.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$sign_in_feature_release() {
        return lambda_1;
    }
}
