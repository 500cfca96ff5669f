/*
 * Builds a slot list as a no-argument Kotlin function: invoke delegates to createSlots, which
 * returns one unselected slot with drawable a2c and value 8, built new on each call, and INSTANCE
 * is the shared copy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

public final class DefaultSlots extends Lambda<List<RoomSlotViewModel.Slot>> implements Function0<List<RoomSlotViewModel.Slot>> {
        public static final DefaultSlots INSTANCE = new DefaultSlots();

        public DefaultSlots() {
            super(0);
        }

        @Override
        public List<RoomSlotViewModel.Slot> invoke() {
            AloStatic.AlO_PACK += 31;
            return createSlots();
        }

        public final List<RoomSlotViewModel.Slot> createSlots() {
            AloStatic.AlO_PACK += 31;
            // Mask 4 makes the Slot constructor force selected to false.
            return ListBuilders.singletonList2(new RoomSlotViewModel.Slot(R.drawable.a2c, 8, false, 4, null));
        }
    }
