/*
 * Supplies, as a no-argument function, the five-slot list RoomSlotViewModel uses for category 0
 * modes; invoke delegates to createSlots, which builds fresh unselected slots each call.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class ZeroTypeSlots extends Lambda<List<RoomSlotViewModel.Slot>> implements Function0<List<RoomSlotViewModel.Slot>> {
        public static final ZeroTypeSlots INSTANCE = new ZeroTypeSlots();

        public ZeroTypeSlots() {
            super(0);
        }

        @Override
        public List<RoomSlotViewModel.Slot> invoke() {
            AloStatic.AlO_PACK += 31;
            return createSlots();
        }

        public final List<RoomSlotViewModel.Slot> createSlots() {
            AloStatic.AlO_PACK += 31;
            // Values are 8, 10, 12, 15 and 20, with drawable a2h first, then a2d through a2g. Mask
            // 4 forces selected to false, and Arrays.asList fixes the size at five.
            return Arrays.asList(new RoomSlotViewModel.Slot[]{
                    new RoomSlotViewModel.Slot(R.drawable.a2h, 8, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2d, 10, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2e, 12, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2f, 15, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2g, 20, false, 4, null)
            });
        }
    }
