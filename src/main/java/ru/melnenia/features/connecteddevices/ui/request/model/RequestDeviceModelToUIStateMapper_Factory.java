/*
 * Supplies RequestDeviceModelToUIStateMapper instances for Dagger. create always returns one
 * shared factory held by InstanceHolder, while each get call builds a new mapper through the
 * no-argument constructor.
 */
package ru.melnenia.features.connecteddevices.ui.request.model;

import dagger.internal.Factory;

public final class RequestDeviceModelToUIStateMapper_Factory implements Factory<RequestDeviceModelToUIStateMapper> {
    @Override
    public RequestDeviceModelToUIStateMapper get() {
        return newInstance();
    }

    public static RequestDeviceModelToUIStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RequestDeviceModelToUIStateMapper newInstance() {
        return new RequestDeviceModelToUIStateMapper();
    }

    /**
     * The JVM initializes this holder class, and so the shared INSTANCE, only when create first
     * reads it.
     */
    private static final class InstanceHolder {
        private static final RequestDeviceModelToUIStateMapper_Factory INSTANCE =
                new RequestDeviceModelToUIStateMapper_Factory();
    }
}
