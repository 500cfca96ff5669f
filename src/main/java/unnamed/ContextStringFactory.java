/*
 * Supplies a String built from a Context. On each get it pulls a Context from the provider, passes
 * it to AppStringModule.provide, and runs the result through xc3.c along with a message for a null
 * return.
 */
package unnamed;

import android.content.Context;

public final class ContextStringFactory implements a01<String> {
  public final ValueProvider4<Context> contextProvider;

  public ContextStringFactory(ValueProvider4<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextStringFactory create(ValueProvider4<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static String proxyProvideString(Context context) {
    return xc3.c(AppStringModule.provide(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideString(contextProvider.get());
  }
}
