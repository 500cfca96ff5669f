package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Decompiled library internals (obfuscated library types) moved out of CommonUtils, so that
 * CommonUtils' own helpers build; like the other decompiled Compose internals, this file is left
 * out of the build.
 */
public final class CommonUtilsInternals {

    public static void sendToRouter(s06 target, String str) {

        target.d().r().a(str);
    }

    public static void sendToWindow(s06 target, String str) {

        target.d().w().a(str);
    }

    public static int mixTimeIndex(long time, int offset, int frames) {

        // Adds offset to n30.s(time) before multiplying by frames.
        return (n30.s(time) + offset) * frames;
    }

    public static Function2 bindAndFetch(j80.a companion, m80 composer, ni2 first, m80 otherComposer, yl0 second) {

        // Both tx4.c calls run before companion.c() is fetched.
        tx4.c(composer, first, companion.d());
        tx4.c(otherComposer, second, companion.b());
        Function2 result = companion.c();

        return result;
    }

    public static g11 buildConfig(int i, g11.b builder) {

        return builder.b(xi.b().c(i).a()).a();
    }

    public static Iterator loadServices() {

        try {
            return Arrays.asList(new se0[]{new la()}).iterator();
        } catch (Throwable e) {
            // Any failure is rethrown as ServiceConfigurationError, keeping the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static ky1 createLogger(String str) {

        // A null str throws NullPointerException here.
        o80.x(str.toString());

        return new ky1();
    }

    public static e84 resolveChain(j80.a companion, m80 composer, o45 value, m80 skipComposer, m80 nodeComposer) {

        tx4.c(composer, value, companion.f());
        skipComposer.h();

        return e84.a(e84.b(nodeComposer));
    }

    public static u15 buildRequest(pq1 input, String str, String str2) {

        Intrinsics.checkNotNullParameter(input, str);
        input.b(str2);
        u15 request = input.a();

        return request;
    }
}
