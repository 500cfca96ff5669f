/*
 * Supplies, as a no-argument function, the five-slot list RoomSlotViewModel uses for category 9;
 * invoke calls createSlots, which builds new unselected slots on each call.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class TypeNineSlots extends Lambda<List<RoomSlotViewModel.Slot>> implements Function0<List<RoomSlotViewModel.Slot>> {
        public static final TypeNineSlots INSTANCE = new TypeNineSlots();

        public TypeNineSlots() {
            super(0);
        }

        @Override
        public List<RoomSlotViewModel.Slot> invoke() {
            AloStatic.AlO_PACK += 31;
            return createSlots();
        }

        public final List<RoomSlotViewModel.Slot> createSlots() {
            AloStatic.AlO_PACK += 31;
            // Arrays.asList gives a fixed-size list in this order, with values 10, 12, 14, 17 and
            // 18. Add or remove throws UnsupportedOperationException, while set and setSelected on
            // a slot still work.
            return Arrays.asList(new RoomSlotViewModel.Slot[]{
                    new RoomSlotViewModel.Slot(R.drawable.a25, 10, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a26, 12, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a27, 14, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a28, 17, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a29, 18, false, 4, null)
            });
        }
    }
