package ru.melnenia.features.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds one composable lambda when the class loads, from the help-icon body under key 816311025,
 * and hands it out through a getter.
 */
public final class ComposableSingletons$SignInUIKt {
    public static final ComposableSingletons$SignInUIKt INSTANCE = new ComposableSingletons$SignInUIKt();
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(816311025,
            false, ComposableSingletons$SignInUIKt$1.INSTANCE);

    /**
     * Returns whatever lambda_1 holds now, and the field is a non-final static.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$sign_in_feature_release() {
        return lambda_1;
    }
}
