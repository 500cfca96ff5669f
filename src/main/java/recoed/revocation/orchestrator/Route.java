package recoed.revocation.orchestrator;

/**
 * The screens that RangersAPMForSDKConfigActivity opens by route. The route strings are hidden,
 * so each holds its own name; an indexed route adds the index as a path segment.
 */
public abstract class Route {
    private final String route;

    Route(String route) {
        this.route = route;
    }

    public String getRoute() {
        return route;
    }

    public static final class SecondaryRoute extends Route {
        public static final SecondaryRoute INSTANCE = new SecondaryRoute();

        private SecondaryRoute() {
            super("SecondaryRoute");
        }
    }

    public static final class TertiaryRoute extends Route {
        public static final TertiaryRoute INSTANCE = new TertiaryRoute();

        private TertiaryRoute() {
            super("TertiaryRoute");
        }

        public static String indexedRoute(int index) {
            return INSTANCE.getRoute() + "/" + index;
        }
    }
}
