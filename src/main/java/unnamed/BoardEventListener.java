package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Every callback must be implemented, since none has a default body, so adding a method here
 * breaks all existing implementations.
 */
public interface BoardEventListener {
  void onItemsLoaded(List<SeatEntry> items, JSONObject info);
  void onEntriesLoaded(List<Order> entries, JSONObject info);
  void onPlayersUpdated(List<Badge> players, JSONObject info);
  void onConfigLoaded(JSONObject config);
  void onListUpdated(List<RoomUser> users, JSONObject info);
  void onSlotsUpdated(List<ServerConfig> slots, JSONObject info);
  void onSetUpdated(List<RoomUser> set, JSONObject info);
  void onScoreChanged(int score, JSONObject info);
  void onCountChanged(int count, JSONObject info);
  void onTimeChanged(int time, JSONObject info);
  void onLevelChanged(int id, int level, JSONObject info);
  void onProgress(int percent, JSONObject info);
  void onCodeReceived(int code);
  void onStateChanged(int state, JSONObject info);
  void onRangeChanged(int min, int max, JSONObject info);
  void onVisibilityChanged(int flags, JSONObject info);
  void onListChanged(List<RoomUser> list, int index);
  void onSelected(RoomUser user);
  void onDeselected(RoomUser user);
  void onNamed(int id, String name);
  void onNoteChanged(int id, String note);
  void onLabelChanged(int id, int index, String label);
  void onMoved(RoomUser user, int from, int to, JSONObject info);
  void onResized(RoomUser user, int w, int h, JSONObject info);
  void onSwapped(int offset, RoomUser a, RoomUser b, JSONObject info);
  void onLinked(RoomUser a, RoomUser b, JSONObject info);
  void onRemoved(RoomUser user);
  void onExchanged(RoomUser a, RoomUser b, int index, JSONObject info);
  void onBatchMoved(int count, int start, List<RoomUser> users);
  void onStatusChanged(int status, JSONObject info);
  void onRefresh();
  void onError(RoomConfig config);
  void onPaired(RoomUser a, RoomUser b, JSONObject info);
  void onTextChanged(int id, String text);
  void onTransferred(String key, RoomUser from, RoomUser to, int amount, JSONObject info);
  /**
   * Score, time and level are all ints, and selected and details are both RoomUser, so arguments
   * swapped at a call site still compile.
   */
  void onFullUpdate(int score, int time, CallInfo call,
                   RoomUser selected, RoomUser details,
                   int level, JSONObject info);
  void onBatchUpdated(List<RoomUser> users, List<Integer> scores, JSONObject info);
  /**
   * Here x and y are both ints, split by other parameters, and selected and details share a type,
   * so their order is checked only by name.
   */
  void onDetailed(int x, CallInfo call, RoomUser selected,
                 RoomUser details, int level, int y, JSONObject info);
  /**
   * Three ints with the same type can be swapped without a compile error.
   */
  void onCountersChanged(int green, int red, int blue);
  void onPlaced(RoomUser user, int rank, int lane, JSONObject info);
  void onBatchRemoved(List<RoomUser> users, int interval, List<Integer> scores);
  void onMessage(String message);
}
