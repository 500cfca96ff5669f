/*
 * Wraps another SaveableStateRegistry and forwards every registry call to it unchanged after
 * Kotlin null checks. It adds a dispose hook that runs a caller-supplied callback. Disposal is
 * separate from the delegate: dispose never touches the wrapped registry.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class DisposableSaveableRegistry implements SaveableStateRegistry {
    
    /**
     * Runs on each dispose call; nothing here stops it from running more than once.
     */
    public final Function0<Unit> onDispose;
    
    public final SaveableStateRegistry saveableStateRegistry;
    
    /**
     * Null arguments fail here, before any field is set.
     */
    public DisposableSaveableRegistry(SaveableStateRegistry saveableStateRegistry, Function0<Unit> onDispose) {
        super();
        Intrinsics.checkNotNullParameter(saveableStateRegistry, "saveableStateRegistry");
        Intrinsics.checkNotNullParameter(onDispose, "onDispose");
        this.onDispose = onDispose;
        this.saveableStateRegistry = saveableStateRegistry;
    }
    
    @Override
    public boolean canBeSaved(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.saveableStateRegistry.canBeSaved(value);
    }
    
    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(valueProvider, "valueProvider");
        return this.saveableStateRegistry.registerProvider(key, valueProvider);
    }
    
    public final void dispose() {
        this.onDispose.invoke();
    }
    
    /**
     * Returns whatever the delegate saves, because this wrapper has no saved state of its own to
     * add.
     */
    @Override
    public Map<String, List<Object>> performSave() {
        return this.saveableStateRegistry.performSave();
    }
    
    @Override
    public Object consumeRestored(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.saveableStateRegistry.consumeRestored(key);
    }
}
