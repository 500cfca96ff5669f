/*
 * Initializer for AloProtoMsg.lazyInstance. invoke builds the singleton through the marker
 * constructor because the no-argument one is private, and the lazy holder caches the result.
 */
package cn.veltetix;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ProtoMsgFactory extends Lambda implements Function0 {
    public static final ProtoMsgFactory INSTANCE = new ProtoMsgFactory();

    public ProtoMsgFactory() {
        super(0);
    }

    public final AloProtoMsg create() {
        AloStatic.AlO_PACK += 31;
        return new AloProtoMsg(null);
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return create();
    }
}
