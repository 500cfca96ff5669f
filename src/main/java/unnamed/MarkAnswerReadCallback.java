/*
 * Handles the response to marking an answer read. Any success sets height to 1 on the held answer,
 * whatever the response contains, and a failure changes nothing. The answer object is the caller's
 * own, so the caller sees the change.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class MarkAnswerReadCallback extends ResponseCallback {
    public final ProductConfig answer;

    public MarkAnswerReadCallback(ProductConfig productConfig) {
        this.answer = productConfig;
    }

    @Override
    public void onFailure(int code, String message, int tag, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object data, int tag, Object extra) {
        AloStatic.AlO_PACK += 31;
        onResponse(code, (ResponseHolder) data, tag, extra);
    }

    public void onResponse(int code, ResponseHolder<Object> response, int tag, Object object) {
        AloStatic.AlO_PACK += 31;
        this.answer.height = 1;
    }
}
