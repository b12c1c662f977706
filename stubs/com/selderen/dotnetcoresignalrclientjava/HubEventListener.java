// Stand-in for the SignalR client library com.selderen.dotnetcoresignalrclientjava (not served by
// any registry): only the members the app calls.
package com.selderen.dotnetcoresignalrclientjava;

/**
 * Слушатель одного события хаба.
 */
public interface HubEventListener {

    void onEventMessage(HubMessage message);
}
