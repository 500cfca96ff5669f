/*
 * View model that sends HTTP requests through HttpClient and publishes each successful result into
 * its own MutableLiveData for observers. Each load or submit method builds a parameter map and
 * passes an anonymous ResponseCallback. On success the callback unwraps ResponseHolder.value and
 * posts it with postValue, which may be called off the main thread and delivers on it. A null
 * holder or null value posts nothing. Only loadOperation reacts to failure, by resetting the
 * operation, count and total streams; other failures leave earlier values in place.
 */
package unnamed;



import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class QuestionViewModel extends BaseViewModel {

   /**
    * Updated together with countLive and totalLive on both the success and failure paths of
    * loadOperation.
    */
   public final MutableLiveData<CountryInfo> operationLive = new MutableLiveData<>();
   /**
    * Fed only by updateAvatar, which overwrites fields of the returned profile before posting.
    */
   public final MutableLiveData<ProfileInfo2> avatarLive = new MutableLiveData<>();
   /**
    * Fed only by loadStatus.
    */
   public final MutableLiveData<ApiPage> statusLive = new MutableLiveData<>();
   /**
    * Fed only by submitAnswer. avatarLive carries the same ProfileInfo2 type but from a different
    * request.
    */
   public final MutableLiveData<ProfileInfo2> detailLive = new MutableLiveData<>();
   /**
    * Fed only by loadItems.
    */
   public final MutableLiveData<ScaleParams> itemLive = new MutableLiveData<>();
   /**
    * Holds the code field of the latest CountryInfo, or 0 after a failed loadOperation.
    */
   public final MutableLiveData<Integer> countLive = new MutableLiveData<>();
   /**
    * Holds the index field of the latest CountryInfo, or 0 after a failed loadOperation.
    */
   public final MutableLiveData<Integer> totalLive = new MutableLiveData<>();
   /**
    * Assigned in the constructor rather than at declaration. loadInfo posts into it.
    */
   public final MutableLiveData<ServerConfig2> infoLive;
   /**
    * Assigned in the constructor. loadTags posts into it.
    */
   public final MutableLiveData<TagData> tagLive;


   public QuestionViewModel() {
      new MutableLiveData<>();
      infoLive = new MutableLiveData<>();
      tagLive = new MutableLiveData<>();
   }

   /**
    * Each getter returns the same LiveData instance every time. The callbacks post through these
    * getters, so an observer attached once sees every later response.
    */
   public final MutableLiveData<ProfileInfo2> getDetailLive() {
      AloStatic.AlO_PACK += 31;
      return this.detailLive;
   }

   public final MutableLiveData<ServerConfig2> getInfoLive() {
      AloStatic.AlO_PACK += 31;
      return this.infoLive;
   }

   public final MutableLiveData<CountryInfo> getOperationLive() {
      AloStatic.AlO_PACK += 31;
      return this.operationLive;
   }

   public final MutableLiveData<ProfileInfo2> getAvatarLive() {
      AloStatic.AlO_PACK += 31;
      return this.avatarLive;
   }

   public final MutableLiveData<ApiPage> getStatusLive() {
      AloStatic.AlO_PACK += 31;
      return this.statusLive;
   }

   /**
    * Sends an empty parameter map with request type 0. A response with a non-null value is posted
    * to tagLive.
    */
   public final void loadTags() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(ParamMaps.createEmptyMap(), 0, new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         // The cast in onSuccess is unchecked. A holder carrying another type therefore fails
         // here, at the explicit TagData cast, with ClassCastException.
         public void handleResponse(int code, ResponseHolder<TagData> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               TagData value = (TagData)holder.value;
               if(value != null) {
                  MutableLiveData<TagData> live = QuestionViewModel.this.getTagLive();
                  TagData data = (TagData)holder.value;
                  Intrinsics.checkNotNull(data);
                  live.postValue(data);
               }
            }

         }
      });
   }

   public final MutableLiveData<TagData> getTagLive() {
      AloStatic.AlO_PACK += 31;
      return this.tagLive;
   }

   public final MutableLiveData<Integer> getCountLive() {
      AloStatic.AlO_PACK += 31;
      return this.countLive;
   }

   public final MutableLiveData<Integer> getTotalLive() {
      AloStatic.AlO_PACK += 31;
      return this.totalLive;
   }

   public final MutableLiveData<ScaleParams> getItemLive() {
      AloStatic.AlO_PACK += 31;
      return this.itemLive;
   }

   /**
    * Boxes choice and puts it into the base parameter map together with answer before sending.
    * level is not sent; the callback captures it and copies it into the response.
    */
   public final void submitAnswer(int level, int choice, String question, String answer) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(question, "question");
      Intrinsics.checkNotNullParameter(answer, "answer");
      HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      Integer choiceValue = choice;
      Intrinsics.checkNotNullExpressionValue(params, "this");
      params.put(StringDecoder.decode(""), choiceValue);
      params.put(StringDecoder.decode(""), answer);
      HttpClient.request(params, new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<ProfileInfo2> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               ProfileInfo2 value = (ProfileInfo2)holder.value;
               if(value != null) {
                  MutableLiveData<ProfileInfo2> live = QuestionViewModel.this.getDetailLive();
                  ProfileInfo2 data = (ProfileInfo2)holder.value;
                  Intrinsics.checkNotNull(data);
                  // Stamps the level passed to submitAnswer onto the response object before
                  // posting. Observers read that level, not one sent by the server.
                  data.level = level;
                  live.postValue(data);
               }
            }

         }
      });
   }

   /**
    * Only level, id, type and extra go into the request. avatar is used only when the response
    * arrives.
    */
   public final void updateAvatar(int level, int id, String type, String avatar, String extra) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      HttpClient.request(RequestParams.SessionRequests.buildSessionUpdate(level, id, type, extra), new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<ProfileInfo2> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               ProfileInfo2 value = (ProfileInfo2)holder.value;
               if(value != null) {
                  MutableLiveData<ProfileInfo2> live = QuestionViewModel.this.getAvatarLive();
                  ProfileInfo2 data = (ProfileInfo2)holder.value;
                  Intrinsics.checkNotNull(data);
                  // Overwrites nameText, detailText and level on the response with the type,
                  // avatar and level passed in. The posted profile therefore shows the request's
                  // values rather than the server's.
                  data.nameText = type;
                  data.detailText = avatar;
                  data.level = level;
                  live.postValue(data);
               }
            }

         }
      });
   }

   /**
    * Sends the session-start parameters and posts a non-null ServerConfig2 to infoLive.
    */
   public final void loadInfo() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.SessionRequests.buildSessionStart(), new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<ServerConfig2> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               ServerConfig2 value = (ServerConfig2)holder.value;
               if(value != null) {
                  MutableLiveData<ServerConfig2> live = QuestionViewModel.this.getInfoLive();
                  ServerConfig2 data = (ServerConfig2)holder.value;
                  Intrinsics.checkNotNull(data);
                  live.postValue(data);
               }
            }

         }
      });
   }

   /**
    * Unlike the other requests, this one names AppConfig.pushUrl explicitly and sends the reset
    * parameters built for index.
    */
   public final void loadOperation(int index) {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(AppConfig.pushUrl, RequestParams.SessionRequests.buildSessionReset(index), new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            // On failure all three streams are reset, operation to null and count and total to 0.
            // Observers see a cleared state instead of the previous response.
            AloStatic.AlO_PACK += 31;
            QuestionViewModel.this.getOperationLive().postValue(null);
            MutableLiveData<Integer> counts = QuestionViewModel.this.getCountLive();
            Integer zero = Integer.valueOf(0);
            counts.postValue(zero);
            QuestionViewModel.this.getTotalLive().postValue(zero);
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<CountryInfo> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               CountryInfo value = (CountryInfo)holder.value;
               if(value != null) {
                  MutableLiveData<CountryInfo> operation = QuestionViewModel.this.getOperationLive();
                  CountryInfo data = (CountryInfo)holder.value;
                  Intrinsics.checkNotNull(data);
                  // Posts the operation first, then count from code and total from index. For
                  // example, a CountryInfo with code 3 and index 10 posts 3 to countLive and 10 to
                  // totalLive. Each stream is posted separately, so no single observer callback
                  // receives all three.
                  operation.postValue(data);
                  MutableLiveData<Integer> counts = QuestionViewModel.this.getCountLive();
                  CountryInfo countData = (CountryInfo)holder.value;
                  Integer count;
                  if(countData != null) {
                     count = Integer.valueOf(countData.code);
                  } else {
                     count = null;
                  }

                  counts.postValue(count);
                  MutableLiveData<Integer> totals = QuestionViewModel.this.getTotalLive();
                  CountryInfo totalData = (CountryInfo)holder.value;
                  Integer total = null;
                  if(totalData != null) {
                     total = Integer.valueOf(totalData.index);
                  }

                  totals.postValue(total);
               }
            }

         }
      });
   }

   /**
    * Sends the session-sync parameters. A non-null ApiPage goes to statusLive.
    */
   public final void loadStatus() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.SessionRequests.buildSessionSync(), new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<ApiPage> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               ApiPage value = (ApiPage)holder.value;
               if(value != null) {
                  MutableLiveData<ApiPage> live = QuestionViewModel.this.getStatusLive();
                  ApiPage data = (ApiPage)holder.value;
                  Intrinsics.checkNotNull(data);
                  live.postValue(data);
               }
            }

         }
      });
   }

   /**
    * Sends the base parameter map with no extra fields. A non-null ScaleParams goes to itemLive.
    */
   public final void loadItems() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.buildBaseParams(StringDecoder.decode("")), new ResponseCallback() {
         @Override
         public void onFailure(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<ScaleParams> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               ScaleParams value = (ScaleParams)holder.value;
               if(value != null) {
                  MutableLiveData<ScaleParams> live = QuestionViewModel.this.getItemLive();
                  ScaleParams data = (ScaleParams)holder.value;
                  Intrinsics.checkNotNull(data);
                  live.postValue(data);
               }
            }

         }
      });
   }
}
