// Stand-in for Cicerone 5's ru.terrakok.cicerone.Screen (not served by any registry): only what
// the app calls, written from its callers.
package ru.terrakok.cicerone;

/**
 * A screen the router can go to. Its key names it in the navigator's back stack.
 */
public abstract class Screen {
    protected String screenKey = getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
