/*
 * Gson type token that captures SessionRecord as its generic type argument, so the type can be
 * read at runtime; the constructor ignores its fragment argument.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.reflect.TypeToken;

class ConfigTypeToken extends TypeToken<SessionRecord> {
    public transient long since;
    public transient int count;
    public transient float weight;

    public ConfigTypeToken(ChatMessageFragment chatMessageFragment) {
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setIndex(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public void adjust(float f, float f2) {
        AloStatic.AlO_PACK += 31;
    }
}
