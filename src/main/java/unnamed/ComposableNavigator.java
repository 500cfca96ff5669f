/*
 * Navigator registered under the name "composable". Its destinations carry a content function that
 * takes a back stack entry, a Composer and an Integer. Navigating pushes entries onto the
 * navigator's shared state, and popping hands the target entry and the saved-state flag to that
 * same state.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@Navigator.Name("composable")
public final class ComposableNavigator extends Navigator<ComposableNavigator.ComposableDestination> {

    static {
        new ComposableNavigator.Companion(null);
    }

    @Override
    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // Entries are pushed in list order, so the last entry in the list ends up on top.
        for (NavBackStackEntry entry : entries) {
            getState().push(entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        Intrinsics.checkNotNullParameter(popUpTo, "popUpTo");
        // The state pops back to popUpTo; savedState decides whether the popped entries' state is
        // kept.
        getState().pop(popUpTo, savedState);
    }

    @Override
    public ComposableNavigator.ComposableDestination createDestination() {
        // A new destination starts with the default content from ComposeNavigatorLambdas until it
        // is given its own.
        return new ComposableNavigator.ComposableDestination(this, ComposeNavigatorLambdas.INSTANCE.getDefaultContent());
    }

    public static final class ComposableDestination extends NavDestination {

        public final Function3<NavBackStackEntry, Composer, Integer, Unit> content;

        public ComposableDestination(ComposableNavigator navigator,
                Function3<? super NavBackStackEntry, ? super Composer, ? super Integer, Unit> content) {
            super(navigator);
            Intrinsics.checkNotNullParameter(navigator, "navigator");
            Intrinsics.checkNotNullParameter(content, "content");
            // The wildcard function type is narrowed by an unchecked cast so that the field can be
            // typed exactly.
            this.content = (Function3<NavBackStackEntry, Composer, Integer, Unit>) content;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
