/*
 * Declares the operations of a composer: paired start and end calls for groups and nodes, change
 * checks for objects and for each primitive type, slot reads and writes, and access to the current
 * composition, applier, recompose scope and composition context. The companion exposes a shared
 * sentinel object. The interface holds no code, so every behaviour comes from implementations.
 */
package unnamed;

public interface UiComposer {
    public static final UiComposer.Companion companion = Companion.INSTANCE;

    <T> T consumeLocal(LocalKey<T> key);

    void endGroup();

    void recordSideEffect(NoArgFunction<UnitValue> effect);

    Action getApplier();

    void startGroup();

    boolean isSkipping();

    void skipToGroupEnd();

    void recordUsed(Object value);

    int getCompoundKeyHash();

    CompositionHandle getComposition();

    void endNode();

    void closeScope();

    void applyChanges(ProvidedEntry<?>[] values);

    void skipCurrentGroup();

    void endDefaults();

    boolean changed(Object value);

    <V, T> void updateValue(V value, TwoArgFunction<? super T, ? super V, UnitValue> block);

    void ensureStarted();

    RecomposeScopeHandle getCurrentRecomposeScope();

    boolean changedBoolean(boolean value);

    void markDirty();

    void startMovableGroup(int key);

    Object getNextSlot();

    boolean changedFloat(float value);

    void skipReusable();

    boolean changedInt(int value);

    boolean changedLong(long value);

    SlotStore getSlots();

    boolean changedIdentity(Object value);

    <T> void createNode(NoArgFunction<? extends T> factory);

    boolean isInserting();

    void setSkipping(boolean skipping);

    void beginNode();

    UiComposer withKey(int key);

    void insertSlot(int index, Object value);

    void endReplaceGroup();

    boolean getDefaultsInvalid();

    void cancelPendingGroup();

    MutableItemList<?> getCurrentMarker();

    void recordScope(RecomposeScopeHandle scope);

    void updateSlot(int index, Object value);

    CompositionParent getCompositionContext();

    void completeNode();

    final class Companion {
        public static final UiComposer.Companion INSTANCE = new UiComposer.Companion();
        /**
         * Fresh anonymous object that can only be equal to itself, so it can mark a slot as
         * holding nothing without clashing with any stored value, including null. toString prints
         * "Empty" for debugging.
         */
        public static final Object EMPTY = (new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        });

        public final Object getEmpty() {
            return EMPTY;
        }

        /**
         * Private, so INSTANCE is the only companion object.
         */
        private Companion() {
        }
    }

}
