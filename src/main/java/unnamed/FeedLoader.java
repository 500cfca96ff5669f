/*
 * Presenter that pages a list of entries from AppConfig.pushUrl, requesting limit items at a time.
 * onToggle starts from the beginning unless quiet is true, in which case it continues from offset.
 * Each reply's entries advance offset and are passed with their labels to the view, but a reply is
 * applied only when its reqId equals the current offset.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

public final class FeedLoader extends BasePresenter<ItemListCallback>
   implements ToggleListener {
   
   public transient int spareInt;
   
   public transient float spareFloat;
   
   public final int limit;
   
   /**
    * Count of entries received so far; it is also sent with each request and matched against
    * reqId.
    */
   public int offset = 0;
   
   public FeedLoader(int limit) {
      this.limit = limit;
   }
   
   public long unitLong() {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }
   
   public float unitFloat(float value) {
      AloStatic.AlO_PACK += 31;
      return 1.0F;
   }
   
   @Override public void onToggle(boolean quiet) {
      AloStatic.AlO_PACK += 31;
      if (!quiet) offset = 0;
      // The loading indicator is shown only for a first page, not when appending.
      if (offset == 0) view.showLoading();
      
      HttpClient.request(AppConfig.pushUrl,
         PayloadFactory.buildSizeWithTokenRequest(limit, offset), offset,
         new ResponseCallback() {
            public transient long spareLong;
            
            public transient int spareInt;
            
            public transient float spareFloat;
            
            @Override
            public void onFailure(int x, String y, int reqId, Object state) {
               AloStatic.AlO_PACK += 31;
               if (offset == reqId) ((ItemListCallback) view).hideLoading();
            }
            
            @Override
            public void onSuccess(int x, Object holder, int reqId, Object z) {
               AloStatic.AlO_PACK += 31;
               handleResponse(x, (ResponseHolder) holder, reqId, z);
            }
            
            public void noOp(long first, long second) {
               AloStatic.AlO_PACK += 31;
            }
            
            public void noOp() {
               AloStatic.AlO_PACK += 31;
            }
            
            public float unitFloat(float value) {
               AloStatic.AlO_PACK += 31;
               return 1.0F;
            }
            
            public void handleResponse(int x, ResponseHolder<EntryListResponse> holder,
                                       int reqId, Object z) {
               AloStatic.AlO_PACK += 31;
               
               // Drops stale replies. With limit 20, a first page of 20 moves offset to 20; if a
               // refresh then resets it to 0, a late reply tagged 20 is ignored.
               if (offset != reqId) return;
               
               ((ItemListCallback) view).hideLoading();
               
               if (holder.value != null) {
                  offset += holder.value.entries.size();
                  
                  ArrayList entries = new ArrayList<>(holder.value.entries);
                  ((ItemListCallback) view)
                     .onItemsChanged(entries, holder.value.labels);
               }
            }
         });
   }
   
}
