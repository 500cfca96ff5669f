/*
 * Passes text through a static hook when one is set and otherwise returns it unchanged;
 * setHook(null) restores pass-through.
 */
package unnamed;

public final class StringTranslator {

	public static TranslatorHook hook;

	public static void setHook(TranslatorHook newHook) {
		hook = newHook;
	}

	public static String translate(String text) {
		TranslatorHook current = hook;
		if (current == null) {
			return text;
		} else {
			return ((ListenerDispatcher) current).translateText(text);
		}
	}
}
