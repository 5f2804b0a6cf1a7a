package com.quarevel;

import kotlin.jvm.functions.Function0;

public final class NullSupplier extends LambdaBase implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultValueHolder.INSTANCE;
    }
}
