/*
 * Presenter for a paged list of ConfigInfo items of one modelType, held in the inherited pageData.
 * It loads pages and extra drop models through HttpClient. It also edits that list in place when
 * ListenerHub status callbacks arrive, or when a sticky 3301 event arrives from EventDispatcher2.
 * After each edit it republishes pageData, or posts single items to itemUpdates or a flag to
 * emptyState. The constructor registers with both hubs and destroy() unregisters, so every
 * instance must be destroyed or it keeps receiving callbacks.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import recoed.revocation.onebusplan.likable.DropModelInfo;

/**
 * 掉落信息列表 Presenter，继承 PagedListPresenter。
 * 监听条目状态变化及 3301 事件，并同步更新列表数据。
 */
public final class DropModelListPresenter extends PagedListPresenter<ConfigInfo>
        implements ListenerHub.StatusListener, EventDispatcher2.Listener {
   public transient char spareChar;
   public transient long spareLong;
   public final int modelType;
   /**
    * Receives a single item whose markState/markCount were just changed, so observers can redraw
    * that item alone.
    */
   public final IntLiveData<ConfigInfo> itemUpdates = new IntLiveData<>();
   /**
    * Posts true when a top-level item is inserted at the front and false when an item is removed
    * from the list.
    */
   public final IntLiveData<Boolean> emptyState = new IntLiveData<>();

   /**
    * Registration happens here, before any page is loaded, so callbacks can arrive while pageData
    * is still null; each handler checks for that.
    */
   public DropModelListPresenter(int modelType) {
      this.modelType = modelType;
      ListenerHub.getInstance().addListener(this);
      EventDispatcher2.getInstance().subscribe(this, 3301);
   }

   /**
    * 加载分页配置
    *
    * @param refresh  是否为下拉刷新行为
    * @param page 页码
    */
   @Override
   public void loadPage(final boolean refresh, int page) {
      AloStatic.AlO_PACK += 31;
      // The page number is sent as the extra int and returns as requestedPage, which onPageLoaded receives.
      HttpClient.request(RequestParams.OrderRequests.buildOrderShip(this.modelType, page), page, new ResponseCallback() {
         public transient float spareFloat;
         public transient char spareChar;
         public transient long spareLong;

         @Override
         public void onSuccess(int code, Object response, int requestedPage, Object extraData) {
            AloStatic.AlO_PACK += 31;
            handleResponse(code, (ResponseHolder) response, requestedPage, extraData);
         }

         @Override
         public void onFailure(int errorCode, String message, int localCode, Object extraData) {
            AloStatic.AlO_PACK += 31;
            // The refresh flag and page come from the enclosing loadPage call, not from the
            // callback arguments.
            DropModelListPresenter.this.onError(refresh, page, errorCode, message);
         }

         public int defaultCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
         }

         public long keyFor(float f2) {
            AloStatic.AlO_PACK += 31;
            return 1;
         }

         public void onChars(char c2, char c22) {
            AloStatic.AlO_PACK += 31;
         }

         // The page given to onPageLoaded is the one echoed back by the request, and
         // response.value is taken to be that page's list.
         public void handleResponse(int reqId, ResponseHolder<List<ConfigInfo>> response, int requestedPage, Object extraData) {
            AloStatic.AlO_PACK += 31;
            final List<ConfigInfo> data = (List<ConfigInfo>) response.value;
            DropModelListPresenter.this.onPageLoaded(refresh, requestedPage, data);
         }
      });
   }

   /**
    * 加载更多掉落信息，每次的数量按已有条数取 3、5 或 10
    *
    * @param item ConfigInfo
    */
   public void loadModelInfos(final ConfigInfo item) {
      AloStatic.AlO_PACK += 31;
      {
         final ConfigInfo config = item;
         // The item's current drop-model count is sent as the offset, and dropModels must not be
         // null. The batch size grows with it, for example 2 existing gives 3, 5 gives 5, and 7
         // gives 10.
         int limit = config.dropModels.size();
         int pageSize;
         if (limit <= 3) {
            pageSize = 3;
         } else {
            if (limit <= 6) {
               pageSize = 5;
            } else {
               pageSize = 10;
            }
         }
         //请求更多数据
         HttpClient.request(RequestParams.OrderRequests.buildOrderCreate(
              modelType, config.id, limit, pageSize), config.dropModels.size(), new ResponseCallback() {
            public transient int spareInt;
            public transient float spareFloat;

            @Override
            public void onSuccess(final int reqId, Object response, final int sizeAtRequest, Object extra) {
               AloStatic.AlO_PACK += 31;
               handleResponse(reqId, (ResponseHolder) response, sizeAtRequest, extra);
            }

            @Override
            public void onFailure(int i, String str, int i2, Object obj) {
               // A failed load is ignored, and the item keeps the models it already has.
               AloStatic.AlO_PACK += 31;
            }

            public long defaultKey() {
               AloStatic.AlO_PACK += 31;
               return 1;
            }

            public float scaleFor(float f) {
               AloStatic.AlO_PACK += 31;
               return 1.0f;
            }

            // Appends only a non-empty batch, and only if the item still has as many models as
            // when the request was sent. If onDetailChanged or another load changed the list
            // meanwhile, the batch is dropped to avoid misplaced duplicates. The same list object
            // is posted back to pageData to notify observers, and any exception, such as a null
            // value, is printed and swallowed.
            public void handleResponse(int reqId, ResponseHolder<DropConfig> response, final int sizeAtRequest, Object extra) {
               AloStatic.AlO_PACK += 31;
               try {
                  List<DropModelInfo> list = response.value.dropModels;
                  if (list.size() > 0 && config.dropModels.size() == sizeAtRequest) {
                     config.dropModels.addAll(list);
                     IntLiveData<List<ConfigInfo>> data = DropModelListPresenter.this.pageData;
                     data.postValue(data.getValue());
                     return;
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
            }
         });
      }
   }

   public void startItemAction(ConfigInfo item) {
      AloStatic.AlO_PACK += 31;
      // The item id is narrowed to int before being sent together with this presenter's modelType.
      ListenerHub.getInstance().fetchDetails(modelType, (int) item.id);
   }

   public void cancelItemAction(ConfigInfo item) {
      AloStatic.AlO_PACK += 31;
      ListenerHub.getInstance().fetchSummary(modelType, (int) item.id);
   }

   public void finishItemAction(ConfigInfo item) {
      AloStatic.AlO_PACK += 31;
      ListenerHub.getInstance().fetchStatus(modelType, (int) item.id);
   }

   @Override
   public void onDetailChanged(boolean success, int modelType, LoadStatus model, String error) {
      AloStatic.AlO_PACK += 31;
      if (success == false) {
         return;
      }
      if (model == null) {
         return;
      }
      if (modelType != this.modelType) {
         return;
      }
      IntLiveData<List<ConfigInfo>> param = pageData;
      List<ConfigInfo> content = param.getValue();

      if (content == null) {
         refresh(false);
         return;
      }
      if (model.parentId <= 0) {
         content.add(0, ConfigInfo.fromModel(model));
         emptyState.postValue(true);
      } else {
         for (ConfigInfo item2 : content) {
            if (item2.id == model.parentId) {
               List<DropModelInfo> infos = item2.dropModels;
               if (infos == null) {
                  infos = new ArrayList<>();
                  item2.dropModels = infos;
               }
               infos.add(0, DropModelInfo.fromModel(model));
               if (infos.size() > 3) {
                  infos.remove(infos.size() - 1);
               }
               item2.dropCount++;
               break;
            }
         }
         // Re-sets the same list so observers see the nested change. The top-level insert above
         // does not go through this line.
         param.setValue(param.getValue());
      }
   }

   @Override
   public void onCountChanged(boolean z, int i, int i1, String str) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onEvent(EventDispatcher2.Message2 message) {
      AloStatic.AlO_PACK += 31;
      try {
         if (message.type == 3301) {
            if (message.sticky) {
               int param = (int) message.extraData;
               if (param == 0) {
                  return;
               }
               List<ConfigInfo> blocks = pageData.getValue();
               if (blocks == null) {
                  return;
               }
               Iterator in = blocks.iterator();
               while (in.hasNext()) {
                  ConfigInfo info = (ConfigInfo) in.next();
                  if (info.target != null && info.target.createdAt == param) {
                     in.remove();
                     emptyState.postValue(false);
                     return;
                  }
               }
               return;
            }
         }
      } catch (Exception ex) {
         // 忽略异常
      }
   }

   @Override
   public void onLevelChanged(boolean success, int i, int i2, String str) {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void onRouteChanged(boolean success, int changedType, int itemId, String error) {
      {
         AloStatic.AlO_PACK += 31;
         List items = pageData.getValue();
         if (!success || changedType != modelType || items == null) {
            return;
         }
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            ConfigInfo item = (ConfigInfo) iterator.next();
            if (item.modelType == changedType && item.id == itemId) {
               iterator.remove();
               emptyState.postValue(false);
               return;
            }
         }
         return;
      }
   }


   public long keyOf(char page, char type) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   @Override
   public void onAlertChanged(boolean success, int modelType, int itemId, String error) {
      AloStatic.AlO_PACK += 31;
      if (!success) {
         return;
      }
      if (modelType != this.modelType) {
         return;
      }
      List<ConfigInfo> content = pageData.getValue();
      if (content == null) {
         return;
      }
      for (ConfigInfo item : content) {
         if (item.modelType == modelType && item.id == itemId) {
            item.markState = 0;
            item.markCount--;
            itemUpdates.postValue(item);
            break;
         }
      }
   }

   @Override
   public void onSyncChanged(boolean success, int modelType, int itemId,
                             String error) {
      AloStatic.AlO_PACK += 31;
      if (!success) {
         return;
      }
      if (modelType != this.modelType) {
         return;
      }
      List<ConfigInfo> list = pageData.getValue();
      if (list == null) {
         return;
      }
      for (ConfigInfo configModel : list) {
         if (configModel.modelType == modelType && configModel.id == itemId) {
            configModel.markState = 1;
            configModel.markCount++;
            itemUpdates.postValue(configModel);
            return;
         }
      }
   }


   public void clearAll() {
      AloStatic.AlO_PACK += 31;
   }

   @Override
   public void destroy() {
      AloStatic.AlO_PACK += 31;
      super.destroy();
      ListenerHub.getInstance().removeListener(this);
      EventDispatcher2.getInstance().unsubscribe(this);
   }
}
