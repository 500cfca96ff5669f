/*
 * Singleton zero-argument Kotlin function that returns a new GameAdapter on every invoke.
 * GameDialogFragment passes it to a lazy holder so that one adapter is built on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class GameAdapterFactory extends Lambda implements Function0 {
    public static final GameAdapterFactory instance = new GameAdapterFactory();

    public GameAdapterFactory() {
        super(0);
    }

    public final GameAdapter createGameAdapter() {
        AloStatic.AlO_PACK += 31;
        return new GameAdapter();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return this.createGameAdapter();
    }
}
