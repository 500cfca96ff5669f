/*
 * Sets up a script runtime: a global scope with a require function backed by a module registry, a
 * child scope, and an internal.platform module factory. executeStatements evaluates statements in
 * order and validates the global scope after each one. It routes deferred or control results
 * through the scope registry.
 */
package unnamed;

public final class ScriptRuntime {
    /**
     * Field initializers run in textual order, so scopeRegistry must precede globalScope, and
     * globalScope must precede scope.
     */
    public final ProcessorRegistry scopeRegistry = new ProcessorRegistry();

    public final CallContext globalScope = new CallContext(null, scopeRegistry);

    public final CallContext scope = globalScope.createChild();

    public final CallableRegistry moduleRegistry = new CallableRegistry();

    public ScriptRuntime() {
        globalScope.define("require", new RequireFunction(moduleRegistry));
        moduleRegistry.register("internal.platform", PlatformModule::new);

        globalScope.define("runtime.counter", new NumberValue(0.0));

    }

    public final JsValue executeStatements(CallContext scope, Statement... statements) {
        // With no statements the result is JsValue.EMPTY.
        JsValue lastResult = JsValue.EMPTY;

        for (Statement statement : statements) {
            lastResult = StatementEvaluator.evaluate(statement);

            NumberUtils.validate(this.globalScope);

            // Deferred and control results are resolved by scopeRegistry against the scope
            // argument, and the resolved value becomes the running result.
            if (lastResult instanceof DeferredValue || lastResult instanceof ControlValue) {
                lastResult = scopeRegistry.dispatch(scope, lastResult);
            }

        }
        return lastResult;
    }
}
