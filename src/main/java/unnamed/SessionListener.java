/*
 * Callback contract extending PlayerControls, with hooks for open, close, errors, message counts,
 * item lists and call updates.
 */
package unnamed;

import java.util.List;

public interface SessionListener extends PlayerControls {
    void onMessage(int filterType, PackItem message, int count);

    void onError3(VolumeInfo error);

    void onClose();

    void onOpen();

    void onItems(List<? extends ApiResult> items);

    void onUpdate(int updateType, CallInfo callInfo);
}
