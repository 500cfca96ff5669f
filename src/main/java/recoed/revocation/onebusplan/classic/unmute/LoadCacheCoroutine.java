/*
 * Restores a saved draft on the IO dispatcher that loadCache chose. It reads the properties
 * saveDraft wrote and keeps only photos and a sound whose files still exist. It takes the topic
 * from the launching intent when the intent has one, and otherwise from the draft. It then deletes
 * the file and launches LoadCacheTextCoroutine on the main dispatcher to show photos, sound row
 * and text. An exception before the delete leaves the file in place and calls the activity's
 * gotoFrom with the same mode.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.veltetix.AloStatic;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.Dispatchers;
import unnamed.FileStorage;
import kotlin.jvm.functions.Function2;
import unnamed.ImageLoader;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.JsonUtils;
import unnamed.PhotoItem;
import unnamed.PostEditorViewModel;
import unnamed.ProfileManager;
import unnamed.MediaItem;
import kotlin.ResultKt;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.TopicInfo;
import kotlin.Unit;
import unnamed.UserProfile2;

@DebugMetadata(c = "recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity$loadCache$1", f = "ConcreteContentActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The CoroutineScope receiver, set in create; the follow-up is launched in it.
    public Object scope;
    // The page type from loadCache; 1 also loads a hint first, and the value is passed to gotoFrom
    // on failure.
    public final int mode;
    public final ConcreteContentActivity target;
    public final File source;

    public LoadCacheCoroutine(int i, ConcreteContentActivity concreteContentActivity, File file, Continuation<? super LoadCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mode = i;
        this.target = concreteContentActivity;
        this.source = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AloStatic.AlO_PACK += 31;
        // A fresh instance with the same arguments, which then remembers the scope it runs in.
        LoadCacheCoroutine loadCacheCoroutine = new LoadCacheCoroutine(mode, target, source, (Continuation) continuation);
        loadCacheCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) loadCacheCoroutine;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        AloStatic.AlO_PACK += 31;
        return ((LoadCacheCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The result is unused; the body never suspends, so it runs straight through.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FileInputStream fileInputStream = null;
        try {
            if (this.mode == 1) {
                ((PostEditorViewModel) this.target.presenter).loadHint(StringDecoder.decode("Uw==="), StringDecoder.decode("Uw==="));
            }
            fileInputStream = new FileInputStream(this.source);
            Properties properties = new Properties();
            properties.load(fileInputStream);
            // getProperty with a default returns an empty string, not null, when the draft has no
            // photo entry.
            String photosJson = properties.getProperty(ConcreteContentActivity.photoListPropKey, "");
            // Cleared before parsing, so a draft replaces whatever was selected.
            this.target.getSelectedPhotos().clear();
            if (photosJson != null) {
                Iterable photos = (List) JsonUtils.fromJsonType(photosJson, new PhotoListTypeToken().getType());
                if (photos != null) {
                    Intrinsics.checkNotNullExpressionValue(photos, "photos");
                    for (PhotoItem photoItem : (Iterable<PhotoItem>) photos) {
                        // Photos whose files are gone since saving are dropped without notice.
                        if (new File(photoItem.path).exists()) {
                            this.target.getSelectedPhotos().add(photoItem);
                        }
                    }
                }
            }
            String recordJson = properties.getProperty(ConcreteContentActivity.recordPropKey);
            if (recordJson != null) {
                MediaItem recordMusicInfo = JsonUtils.fromJson(recordJson, MediaItem.class);
                // A sound is kept only with width above 0, a non-empty token and an existing file
                // at that path; otherwise recordMusic is set to null. With no sound entry at all,
                // recordMusic is left as it was.
                if (recordMusicInfo != null && recordMusicInfo.width > 0 && !TextUtils.isEmpty(recordMusicInfo.token) && new File(recordMusicInfo.token).exists()) {
                    this.target.setRecordMusic(recordMusicInfo);
                    MediaItem recordMusic = this.target.getRecordMusic();
                    // Types 2 and 3 show both avatars, as in handleIntent.
                    if ((recordMusic == null || recordMusic.duration != 2) && ((recordMusic = this.target.getRecordMusic()) == null || recordMusic.duration != 3)) {
                        this.target.getAvatarLayout().setVisibility(View.GONE);
                    } else {
                        this.target.getAvatarLayout().setVisibility(View.VISIBLE);
                        UserProfile2 userInfo = ProfileManager.getInstance().getCurrentOrDefault();
                        if (userInfo != null) {
                            ImageLoader2.getInstance().loadImage(userInfo.getAvatarUrl(), this.target.getUserAvatarView(), ImageOptions.DEFAULT);
                        }
                        ImageLoader imageLoader = ImageLoader2.getInstance();
                        MediaItem recordMusic2 = this.target.getRecordMusic();
                        Intrinsics.checkNotNull(recordMusic2);
                        imageLoader.loadImage(recordMusic2.imageUrl, this.target.getFromUserAvatarView(), ImageOptions.DEFAULT);
                    }
                } else {
                    this.target.setRecordMusic(null);
                }
            }
            Intent intent = this.target.getIntent();
            String key = ConcreteContentActivity.topicInfoKey;
            // The intent's topic wins over the draft's and also loads its hint. postValue is used
            // because this code runs off the main thread.
            if (intent.hasExtra(key)) {
                TopicInfo topicInfo = (TopicInfo) this.target.getIntent().getParcelableExtra(key);
                if (topicInfo != null) {
                    ((PostEditorViewModel) this.target.presenter).getTopic().postValue(topicInfo);
                    PostEditorViewModel postEditorViewModel = (PostEditorViewModel) this.target.presenter;
                    String type = StringDecoder.decode("UQ===");
                    String tpid = topicInfo.tpid;
                    Intrinsics.checkNotNullExpressionValue(tpid, "tpid");
                    postEditorViewModel.loadHint(type, tpid);
                }
            } else {
                String topicJson = properties.getProperty(ConcreteContentActivity.topicPropKey);
                if (topicJson != null) {
                    TopicInfo topicInfo2 = JsonUtils.fromJson(topicJson, TopicInfo.class);
                    // A draft topic is restored only when its tpid parses to a number above 0, and
                    // no hint is loaded for it.
                    if (topicInfo2 != null && StringUtils.parseNumber(topicInfo2.tpid) > 0) {
                        ((PostEditorViewModel) this.target.presenter).getTopic().postValue(topicInfo2);
                    }
                }
            }
            String descText = properties.getProperty(ConcreteContentActivity.descPropKey);
            // The draft is consumed: deleted once read, before the UI update.
            this.source.delete();
            // Photos, sound row and text are applied on the immediate main dispatcher in the same
            // scope.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LoadCacheTextCoroutine(this.target, descText, null));
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back as if no draft existed.
            this.target.gotoFrom(this.mode);
        } finally {
            FileStorage.closeQuietly(fileInputStream);
        }
        return Unit.INSTANCE;
    }
}
