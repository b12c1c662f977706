// Stand-in for Cicerone 5's ru.terrakok.cicerone.Cicerone (not served by any registry).
package ru.terrakok.cicerone;

/**
 * Ties a router to its navigator holder: the router's commands go to the navigator set there.
 */
public class Cicerone<T extends BaseRouter> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }

    public static Cicerone<Router> create() {
        return create(new Router());
    }

    public static <T extends BaseRouter> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }
}
