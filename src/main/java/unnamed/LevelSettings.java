/*
 * Loads one page of data for the current level. loadPage builds a request from the fixed value 1,
 * the current level and the page number. An anonymous callback sends the result back to
 * onLoadSuccess or onLoadFailed, carrying forceRefresh and page through unchanged. setLevel must
 * run before loadPage for the request to use the intended level. Every method also adds 31 to the
 * shared static AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.List;

public final class LevelSettings extends BaseTracker {

      public transient int scaleFactor;
      public transient float sizeValue;
      public int level;

      /**
       * Ignores its argument and always returns 1.0.
       */
      public float getScale(int value) {
         AloStatic.AlO_PACK += 31;
         return 1.0F;
      }

      /**
       * Leaves sizeValue and scaleFactor unchanged; only the shared counter moves.
       */
      public void setSize(float value, float limit) {
         AloStatic.AlO_PACK += 31;
      }

      @Override
      public void loadPage(boolean forceRefresh, int page) {
         AloStatic.AlO_PACK += 31;
         // The page number goes into the params and is also passed to request as its own argument.
         HttpClient.request(EventParams.tripleValueParams(1, this.level, page), page, new ResponseCallback() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public float getScaleFor(int value) {
               AloStatic.AlO_PACK += 31;
               return 1.0F;
            }

            public void handleItems(int code, ResponseHolder<List<PageInfo>> response, int page, Object transData) {
               AloStatic.AlO_PACK += 31;
               List<PageInfo> resultList = response.value;
               // The list reaches the outer tracker as is, with no null or empty check here.
               LevelSettings.this.onLoadSuccess(forceRefresh, page, resultList);
            }

            @Override
            public void onFailure(int code, String message, int page, Object transData) {
               AloStatic.AlO_PACK += 31;
               LevelSettings.this.onLoadFailed(forceRefresh, page, code, message);
            }

            @Override
            public void onSuccess(int code, Object data, int page, Object transData) {
               AloStatic.AlO_PACK += 31;
               // A raw cast: a value that is not a ResponseHolder throws ClassCastException here, and
               // the list's element type is not checked.
               handleItems(code, (ResponseHolder) data, page, transData);
            }

            public long getStamp() {
               AloStatic.AlO_PACK += 31;
               return 1L;
            }

            public long computeDelay(float value0, float value1) {
               AloStatic.AlO_PACK += 31;
               return 1L;
            }
         });
      }

      public void setLevel(final int level) {
         AloStatic.AlO_PACK += 31;
         // Only later loadPage calls use this value, because the level is read when the request is
         // built.
         this.level = level;
      }
   }
