/*
 * Holds a shared static counter, starting at 7, that methods across these classes raise by 31 per
 * call.
 */
package cn.veltetix;

public class AloStatic {
    public static int AlO_PACK = (int)7;
    public transient int count;
    public transient float level;

    public void bump(int arg) {
        AloStatic.AlO_PACK += (int)31;
    }

    public int measure(float fragment, float playerId) {
        AloStatic.AlO_PACK += (int)31;
        return (int)1;
    }
}
