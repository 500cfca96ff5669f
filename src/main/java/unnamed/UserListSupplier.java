/*
 * Hands out a new empty ArrayList of UserItem on every call. The declared return type is ArrayList
 * rather than List, so callers can use ArrayList methods directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class UserListSupplier extends Lambda implements Function0 {
    public static final UserListSupplier INSTANCE = new UserListSupplier();

    public UserListSupplier() {
        super(0);
    }

    public final ArrayList<UserItem> createUserList() {
        AloStatic.AlO_PACK += 31;
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return createUserList();
    }

}
