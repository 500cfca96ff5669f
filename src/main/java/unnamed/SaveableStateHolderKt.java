/*
 * Composable that remembers one SaveableStateHolderImpl across recompositions and saved-state
 * restoration. It links the holder to the SaveableStateRegistry read from the composition local,
 * all inside a replaceable group with optional tracing.
 */
package unnamed;

public final class SaveableStateHolderKt {
    public static final SaveableStateHolder rememberSaveableStateHolder(Composer composer, int i) {
        // startReplaceableGroup and endReplaceableGroup must stay paired on every path.
        composer.startReplaceableGroup(15454635);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(15454635, i, -1, "androidx.compose.runtime.saveable.rememberSaveableStateHolder (SaveableStateHolder.kt:58)");
        }
        SaveableStateHolderImpl holder = RememberSaveableKt.rememberSaveable(new Object[0], SaveableStateHolderImpl.Companion.getSaver(), null, SaveableStateHolderFactory.INSTANCE, composer, 3080, 4);
        CompositionLocal localRegistry = LocalSaveableStateRegistry.getCompositionLocal();
        Object obj = composer.consume(localRegistry);
        // The parent registry is set on every composition, so a changed registry reaches the
        // existing holder.
        holder.setParentSaveableStateRegistry((SaveableStateRegistry) obj);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return holder;
    }
}
