/*
 * Loads Attachment pages for PagedListPresenter. loadPage sends an HttpClient request built from
 * the page offset and routes the outcome back into the presenter's onError or onPageLoaded, and
 * both of those drop stale replies.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class CountingListAdapter extends PagedListPresenter<Attachment> {
  public transient int padInt;
  public transient float padFloat;

  /**
   * Ignores both positions and always returns 1.
   */
  public float computeScore(
      int positionFromStart, int positionFromEnd) {
    AloStatic.AlO_PACK += 31;
    return 1f;
  }

  public int getSpanCount() {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  @Override
  public void loadPage(boolean refresh, int page) {
    AloStatic.AlO_PACK += 31;
    HttpClient.request(ParamsFactory.createPairParams(page, 0), page, new ResponseCallback() {
      public transient float padFloat;
      public transient char padChar;
      public transient long padLong;

      @Override
      public void onFailure(int errCode, String message, int pos, Object tag) {
        AloStatic.AlO_PACK += 31;
        // The pos handed back by HttpClient is what onError compares with pageIndex.
        CountingListAdapter.this.onError(refresh, pos, errCode, message);
      }

      @Override
      public void onSuccess(int code, Object response, int extra, Object tag) {
        AloStatic.AlO_PACK += 31;
        // response must be a ResponseHolder; any other type fails this cast.
        handleResponse(code, (ResponseHolder) response, extra, tag);
      }

      public void touch(float first, float second) {
        AloStatic.AlO_PACK += 31;
      }

      public long stamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
      }

      public float ratio(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
      }

      public void handleResponse(int code, ResponseHolder<PageList<Attachment>> responseHolder, int extra, Object tag) {
        AloStatic.AlO_PACK += 31;
        List<Attachment> list = responseHolder.getValue().items;
        // Uses the refresh and page captured from loadPage, so onPageLoaded checks against the
        // offset that was requested.
        CountingListAdapter.this.onPageLoaded(refresh, page, list);
      }
    });
  }
}
