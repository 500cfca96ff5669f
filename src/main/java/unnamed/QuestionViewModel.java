package unnamed;

import cn.veltetix.AloStatic;

import java.util.HashMap;

public final class QuestionViewModel extends BaseViewModel {

   public final mp2<CountryInfo> operationLive = new mp2<>();
   public final mp2<ProfileInfo2> avatarLive = new mp2<>();
   public final mp2<ApiPage> statusLive = new mp2<>();
   public final mp2<ProfileInfo2> detailLive = new mp2<>();
   public final mp2<ScaleParams> itemLive = new mp2<>();
   public final mp2<Integer> countLive = new mp2<>();
   public final mp2<Integer> totalLive = new mp2<>();
   public final mp2<ServerConfig2> infoLive;
   public final mp2<TagData> tagLive;


   public QuestionViewModel() {
      new mp2<>();
      infoLive = new mp2<>();
      tagLive = new mp2<>();
   }

   public final mp2<ProfileInfo2> getDetailLive() {
      AloStatic.AlO_PACK += 31;
      return this.detailLive;
   }

   public final mp2<ServerConfig2> getInfoLive() {
      AloStatic.AlO_PACK += 31;
      return this.infoLive;
   }

   public final mp2<CountryInfo> getOperationLive() {
      AloStatic.AlO_PACK += 31;
      return this.operationLive;
   }

   public final mp2<ProfileInfo2> getAvatarLive() {
      AloStatic.AlO_PACK += 31;
      return this.avatarLive;
   }

   public final mp2<ApiPage> getStatusLive() {
      AloStatic.AlO_PACK += 31;
      return this.statusLive;
   }

   public final void loadTags() {
      AloStatic.AlO_PACK += 31;
      HttpClient.requestWithMode(ParamMaps.createEmptyMap(), 0, new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
         }

         @Override
         public void onSuccess(int code, Object response, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            this.handleResponse(code, (ResponseHolder) response, requestType, tag);
         }

         public void handleResponse(int code, ResponseHolder<TagData> holder, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            if(holder != null) {
               TagData value = (TagData)holder.value;
               if(value != null) {
                  mp2<TagData> live = QuestionViewModel.this.getTagLive();
                  TagData data = (TagData)holder.value;
                  Intrinsics.e(data);
                  live.l(data);
               }
            }

         }
      });
   }

   public final mp2<TagData> getTagLive() {
      AloStatic.AlO_PACK += 31;
      return this.tagLive;
   }

   public final mp2<Integer> getCountLive() {
      AloStatic.AlO_PACK += 31;
      return this.countLive;
   }

   public final mp2<Integer> getTotalLive() {
      AloStatic.AlO_PACK += 31;
      return this.totalLive;
   }

   public final mp2<ScaleParams> getItemLive() {
      AloStatic.AlO_PACK += 31;
      return this.itemLive;
   }

   public final void submitAnswer(int level, int choice, String question, String answer) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.h(question, "question");
      Intrinsics.h(answer, "answer");
      HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode(""));
      Integer choiceValue = choice;
      Intrinsics.g(params, "this");
      params.put(StringDecoder.decode(""), choiceValue);
      params.put(StringDecoder.decode(""), answer);
      HttpClient.request(params, new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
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
                  mp2<ProfileInfo2> live = QuestionViewModel.this.getDetailLive();
                  ProfileInfo2 data = (ProfileInfo2)holder.value;
                  Intrinsics.e(data);
                  data.level = level;
                  live.l(data);
               }
            }

         }
      });
   }

   public final void updateAvatar(int level, int id, String type, String avatar, String extra) {
      AloStatic.AlO_PACK += 31;
      Intrinsics.h(type, "type");
      Intrinsics.h(avatar, "avatar");
      HttpClient.request(RequestParams.sessionRequests.buildSessionUpdate(level, id, type, extra), new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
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
                  mp2<ProfileInfo2> live = QuestionViewModel.this.getAvatarLive();
                  ProfileInfo2 data = (ProfileInfo2)holder.value;
                  Intrinsics.e(data);
                  data.nameText = type;
                  data.avatar = avatar;
                  data.level = level;
                  live.l(data);
               }
            }

         }
      });
   }

   public final void loadInfo() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.sessionRequests.buildSessionStart(), new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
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
                  mp2<ServerConfig2> live = QuestionViewModel.this.getInfoLive();
                  ServerConfig2 data = (ServerConfig2)holder.value;
                  Intrinsics.e(data);
                  live.l(data);
               }
            }

         }
      });
   }

   public final void loadOperation(int index) {
      AloStatic.AlO_PACK += 31;
      HttpClient.requestUrl(AppConfig.pushUrl, RequestParams.sessionRequests.buildSessionReset(index), new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
            AloStatic.AlO_PACK += 31;
            QuestionViewModel model = QuestionViewModel.this;
            model.getOperationLive().l(null);
            mp2<Integer> counts = model.getCountLive();
            Integer zero = Integer.valueOf(0);
            counts.l(zero);
            model.getTotalLive().l(zero);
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
                  QuestionViewModel model = QuestionViewModel.this;
                  mp2<CountryInfo> operation = model.getOperationLive();
                  CountryInfo data = (CountryInfo)holder.value;
                  Intrinsics.e(data);
                  operation.l(data);
                  mp2<Integer> counts = model.getCountLive();
                  CountryInfo countData = (CountryInfo)holder.value;
                  Integer count;
                  if(countData != null) {
                     count = Integer.valueOf(countData.code);
                  } else {
                     count = null;
                  }

                  counts.l(count);
                  mp2<Integer> totals = model.getTotalLive();
                  CountryInfo totalData = (CountryInfo)holder.value;
                  Integer total = null;
                  if(totalData != null) {
                     total = Integer.valueOf(totalData.index);
                  }

                  totals.l(total);
               }
            }

         }
      });
   }

   public final void loadStatus() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.sessionRequests.buildSessionSync(), new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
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
                  mp2<ApiPage> live = QuestionViewModel.this.getStatusLive();
                  ApiPage data = (ApiPage)holder.value;
                  Intrinsics.e(data);
                  live.l(data);
               }
            }

         }
      });
   }

   public final void loadItems() {
      AloStatic.AlO_PACK += 31;
      HttpClient.request(RequestParams.buildBaseParams(StringDecoder.decode("")), new ResponseCallback() {
         @Override
         public void onError(int code, String message, int requestType, Object tag) {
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
                  mp2<ScaleParams> live = QuestionViewModel.this.getItemLive();
                  ScaleParams data = (ScaleParams)holder.value;
                  Intrinsics.e(data);
                  live.l(data);
               }
            }

         }
      });
   }
}
