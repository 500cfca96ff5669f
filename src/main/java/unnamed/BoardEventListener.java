/*
 * Declares the callbacks for board and room events, and each one returns void, so a listener can
 * only react and cannot hand a result back through the call. Most callbacks pair a typed payload
 * (loaded lists, ints, ApiResult users, CallInfo) with a JSONObject, while onCodeReceived,
 * onRefresh, onRoomConfig and a few others carry no JSON. An implementing class must supply every
 * method, even those it ignores.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface BoardEventListener {
  void onSeatEntriesLoaded(List<SeatEntry> items, JSONObject info);
  void onEntriesLoaded(List<Order> entries, JSONObject info);
  void onRecordsLoaded(List<RoomRecord> records, JSONObject info);
  void onConfigLoaded(JSONObject config);
  void onListUpdated(List<ApiResult> users, JSONObject info);
  void onSlotsUpdated(List<ServerConfig> slots, JSONObject info);
  void onSetUpdated(List<ApiResult> set, JSONObject info);
  void onScoreChanged(int score, JSONObject info);
  void onCodeChanged(int count, JSONObject info);
  void onTimeChanged(int time, JSONObject info);
  /**
   * Both id and level are ints, so the compiler will not catch them passed in the wrong order.
   */
  void onLevelChanged(int id, int level, JSONObject info);
  void onProgress(int percent, JSONObject info);
  void onCodeReceived(int code);
  void onStateChanged(int state, JSONObject info);
  void onRangeChanged(int min, int max, JSONObject info);
  void onVisibilityChanged(int flags, JSONObject info);
  void onListChanged(List<ApiResult> list, int index);
  void onSelected(ApiResult user);
  void onDeselected(ApiResult user);
  void onTipReceived(int id, String name);
  void onNoteChanged(int id, String note);
  void onLabelChanged(int id, int index, String label);
  void onMoved(ApiResult user, int from, int to, JSONObject info);
  void onResized(ApiResult user, int w, int h, JSONObject info);
  /**
   * Arguments a and b share the ApiResult type, so swapping them at a call site still compiles.
   */
  void onExchanged(int offset, ApiResult a, ApiResult b, JSONObject info);
  void onLinked(ApiResult a, ApiResult b, JSONObject info);
  void onRemoved(ApiResult user);
  void onMatched(ApiResult a, ApiResult b, int index, JSONObject info);
  void onBatchMoved(int count, int start, List<ApiResult> users);
  void onStatusChanged(int status, JSONObject info);
  void onRefresh();
  void onRoomConfig(RoomConfig config);
  void onPaired(ApiResult a, ApiResult b, JSONObject info);
  void onTextChanged(int id, String text);
  void onTransferred(String key, ApiResult from, ApiResult to, int amount, JSONObject info);
  /**
   * Score, time and level are all ints, and selected and details are both ApiResult, so arguments
   * swapped at a call site still compile.
   */
  void onFullUpdate(int score, int time, CallInfo call,
                   ApiResult selected, ApiResult details,
                   int level, JSONObject info);
  /**
   * The signature does not tie users and scores to the same length, so a listener that pairs them
   * by index relies on the caller keeping them aligned.
   */
  void onBatchUpdated(List<ApiResult> users, List<Integer> scores, JSONObject info);
  /**
   * It has the same hazard as onFullUpdate: x, level and y are all ints, in a different order, so
   * code moving between the two callbacks must map arguments by name, not position.
   */
  void onDetailedUpdate(int x, CallInfo call, ApiResult selected,
                 ApiResult details, int level, int y, JSONObject info);
  void onCountersChanged(int green, int red, int blue);
  void onPlaced(ApiResult user, int rank, int lane, JSONObject info);
  /**
   * Like onBatchUpdated, users and scores are separate lists with no size link in the signature.
   */
  void onRoomResult(List<ApiResult> users, int interval, List<Integer> scores);
  void onDisconnected(String message);
  void onUserUpdated(ApiResult user);
  void onUserJoined(ApiResult user);
  void onUserLeft(ApiResult user);
  void onRoomNotice(int type, JSONObject data);
  void onRoomEvent(int eventType, JSONObject data);
  void onRoomPush(int pushType, JSONObject data);
  void onGameStateChanged(int type, JSONObject data);
  void onSeatInvited(ApiResult user, int seatIndex, int type, JSONObject data);
  void onMicChanged(ApiResult user, int seatIndex, int action, JSONObject data);
  void onSeatLocked(ApiResult user, int seatIndex, int type, JSONObject data);
  void onAdminNotice(ApiResult user, ApiResult target, JSONObject data);
  void onUserRoleChanged(ApiResult operator, ApiResult target, JSONObject data);
  /**
   * onRankChanged and onFollowersChanged have the same parameters, so only the method name tells a
   * listener which list it received.
   */
  void onRankChanged(List<ApiResult> users, JSONObject data);
  void onFollowersChanged(List<ApiResult> users, JSONObject data);
}
