package unnamed;

import cn.veltetix.AloStatic;

/**
 * Supplier for the lazy adapter. Each invoke builds a new GameAdapter, so each fragment gets its
 * own.
 */
public final class GameAdapterFactory extends AbstractLambda implements NoArgFunction {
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
