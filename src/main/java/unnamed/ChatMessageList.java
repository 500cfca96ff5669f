package unnamed;

import java.util.ArrayList;

/** The room's chat messages in display order, oldest first; RoomManager adds, marks and clears them. */
public class ChatMessageList<E> extends ArrayList<E> {
}
