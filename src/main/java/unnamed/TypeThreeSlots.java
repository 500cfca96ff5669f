/*
 * Supplies, as a no-argument function, the four-slot list RoomSlotViewModel uses for category 3;
 * invoke delegates to createSlots, which makes new slots each call.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class TypeThreeSlots extends Lambda<List<RoomSlotViewModel.Slot>> implements Function0<List<RoomSlotViewModel.Slot>> {
        public static final TypeThreeSlots INSTANCE = new TypeThreeSlots();

        public TypeThreeSlots() {
            super(0);
        }

        @Override
        public List<RoomSlotViewModel.Slot> invoke() {
            AloStatic.AlO_PACK += 31;
            return createSlots();
        }

        public final List<RoomSlotViewModel.Slot> createSlots() {
            AloStatic.AlO_PACK += 31;
            // Values run 8, 10, 12 and 15, and the first slot matches the a2c slot of
            // DefaultSlots. Mask 4 keeps each slot unselected, and the Arrays.asList result cannot
            // grow or shrink.
            return Arrays.asList(new RoomSlotViewModel.Slot[]{
                    new RoomSlotViewModel.Slot(R.drawable.a2c, 8, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2_, 10, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2a, 12, false, 4, null),
                    new RoomSlotViewModel.Slot(R.drawable.a2b, 15, false, 4, null)
            });
        }
    }
