/*
 * Base for script-style objects, each made of a class name and a mutable property map, with
 * subclasses supplying invokeMethod. Identity comes from className alone, so equals and hashCode
 * ignore the properties. Conversions follow script-object rules, giving NaN as a number and true
 * as a boolean. Reads, key checks and iteration all use the same map that put updates.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsObject implements JsValue, StorageBackend {

    public final String className;

    /**
     * Never holds a null value, since put removes the key instead of storing null.
     */
    public final HashMap properties = new HashMap();

    public JsObject(String className) {
        this.className = className;
    }

    @Override
    public JsValue self() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsObject)) {
            return false;
        }
        String str = this.className;
        // Two objects with equal class names are equal whatever their properties. A null name
        // equals only the same instance, which matches hashCode returning 0.
        return str != null ? str.equals(((JsObject) other).className) : false;
    }

    @Override
    public final String getStringValue() {
        return this.className;
    }

    @Override
    public final int hashCode() {
        String str = this.className;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    public abstract JsValue invokeMethod(CallContext callContext, List list);

    @Override
    public final Iterator keys() {
        return ObjectFunctions.wrapKeyIterator(this.properties);
    }

    @Override
    public final boolean containsKey(String str) {
        return this.properties.containsKey(str);
    }

    public final String getClassName() {
        return this.className;
    }

    @Override
    public final JsValue callMethod(String str, CallContext callContext, List list) {
        // toString is answered here with the class name, before any property lookup. Every other
        // name goes to ObjectFunctions.callFunction.
        if ("toString".equals(str)) {
            return new JsString(this.className);
        }
        return ObjectFunctions.callFunction(this, new JsString(str), callContext, list);
    }

    @Override
    public final JsValue get(String str) {
        // A missing key yields JsValue.UNDEFINED, not null.
        return this.properties.containsKey(str) ? (JsValue) this.properties.get(str) : JsValue.UNDEFINED;
    }

    @Override
    public final void put(String str, JsValue jsValue) {
        if (jsValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, jsValue);
        }
    }
}
