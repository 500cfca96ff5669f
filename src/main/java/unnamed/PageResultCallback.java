/*
 * Callback for JSON responses keyed by request code: success, error, or a separate event.
 */
package unnamed;

import org.json.JSONObject;

public interface PageResultCallback {
  public void onSuccessJson(int requestCode, int responseCode,
      JSONObject response);

  public void onErrorJson(int requestCode, int errorCode,
      JSONObject response);

  public void onEvent(int requestCode, JSONObject response);
}
