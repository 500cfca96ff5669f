/*
 * Unchecked exception whose message is a fixed decoded prefix followed by the detail text given at
 * construction; both level getters return 1 for any input.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class AppException extends RuntimeException {

    public transient int code;
    public transient float ratio;
    public final String detail;

    public AppException(String detail) {
        this.detail = detail;
    }

    public int getLevel() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getLevelAt(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public String getMessage() {
        AloStatic.AlO_PACK += 31;
        return StringDecoder.decode("IRoEQgVMKAUIFhE/XAAXHQYBGQ4HDQYcBBZOWQ===") + detail;
    }
}
