// Stand-in for the SignalR client library com.selderen.dotnetcoresignalrclientjava (not served by
// any registry): only the members the app calls.
package com.selderen.dotnetcoresignalrclientjava;

/**
 * Сообщение хаба: аргументы вызванного сервером события.
 */
public class HubMessage {

    private final Object[] arguments;

    public HubMessage(Object[] arguments) {
        this.arguments = arguments;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
