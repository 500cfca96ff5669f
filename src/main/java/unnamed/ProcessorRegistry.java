/*
 * Routes script call nodes to processors by operation name. The constructor registers seven
 * processors, each under every operator key it lists. dispatch then picks the processor for a
 * call's name, or the fallback when no processor is registered for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProcessorRegistry {
    // 按操作名注册的处理器
    public final HashMap handlers;
    // 未注册的操作名交给此处理器
    public final FallbackProcessor fallback;

    public ProcessorRegistry() {
        this.handlers = new HashMap<>();
        this.fallback = new FallbackProcessor();
        // 注册所有处理器
        this.register(new LogicalOperatorProcessor());
        this.register(new ComparisonOperatorProcessor());
        this.register(new ControlFlowProcessor());
        this.register(new FunctionCallProcessor());
        this.register(new ArithmeticOperatorProcessor());
        this.register(new ObjectAccessProcessor());
        this.register(new VariableProcessor());
    }

    // 注册方法
    public final void register(Processor processor) {
        // A later registration overwrites an earlier one on a shared key, so the order in the
        // constructor decides which processor wins a duplicate name.
        for(Object object: processor.operators) {
            ScriptOperator procedure = (ScriptOperator)object;
            String procedureName = procedure.getKey().toString();
            this.handlers.put(procedureName, processor);
        }
    }

    public final JsValue dispatch(CallContext context, JsValue node) {
        // Runs on the context before the node type is checked, for call and non-call nodes alike.
        ActionParamsHolder.check(context);

        if(node instanceof JsCall) {
            ArrayList args = ((JsCall)node).getArguments();
            String procedureName = ((JsCall)node).getName();
            // The name is passed to evaluate, so one processor can serve several keys;
            // unregistered names go to the fallback.
            return (this.handlers.containsKey(procedureName) ? ((Processor)this.handlers.get(procedureName)) : this.fallback).evaluate(procedureName, context, args);
        }
        // Non-call nodes are returned as they are.
        return node;
    }
}
