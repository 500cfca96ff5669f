/*
 * Lets the user pick a video from the device, accept it only if it lasts 5 to 16 seconds, preview
 * one frame of it, and then upload and submit it, after first asking the server whether a video is
 * already on record. onCreate builds the views and starts the status request. A tap on the pick or
 * preview layout opens the system picker, and onActivityResult checks the duration before storing
 * selectedUri and showing the preview. The submit tap shows a loading dialog and hands selectedUri
 * to MediaUploader, whose listener callbacks send the uploaded path to the submit request. A
 * status reply naming an existing video and an accepted submit both leave the screen in the same
 * locked state.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aloparty.app.R;

import cn.veltetix.AloStatic;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

import unnamed.MediaUploader;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.ResultRecord;
import unnamed.ToastUtil2;
import unnamed.UploadResponse;
import unnamed.JsonFieldReader;
import unnamed.LoadingDialogHelper;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.StringFormatter;
import unnamed.StringDecoder;
import unnamed.ToolbarHelper;
import unnamed.HttpClient;
import unnamed.ApiRequests;
import unnamed.SdkCompat;

public class ASMJSBindingRequestProtocolActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener, MediaUploader.UploadListener {

    private static final String ENCODED_PICK_TYPE =  "SUBH=";
    private static final String ENCODED_EXTRA_MIME_TYPE =  "FQYJSw5DRQ===";
    /**
     * Request code for the picker intent; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_PICK_VIDEO = 66;

    private LiveAnchorMultiLinkParticipationViewController imageView;
    private RelativeLayout pickLayout;
    private RelativeLayout imageLayout;
    private TextView statusText;
    private TextView hintText;
    private TextView submitView;
    /**
     * Set only after a picked video passes the duration check, and stays null until then; read by
     * the preview and by the submit tap.
     */
    Uri selectedUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d1);
        initViews();
        loadUploadStatus();
    }

    /**
     * Binds the views and fills the fixed texts through Profile24XYPHProfileServiceRouter lookups.
     * The pick layout, the preview layout and the submit button all use this activity as their
     * click listener, and onClick tells them apart by view id.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.azu, backClickListener);
        statusText = findViewById(R.id.biv);
        pickLayout = findViewById(R.id.ahc);
        pickLayout.setOnClickListener(this);
        TextView titleView = findViewById(R.id.bhy);
        titleView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.azt));
        // 预览图层
        imageLayout = findViewById(R.id.aal);
        imageLayout.setOnClickListener(this);
        imageView = findViewById(R.id.a0u);
        hintText = findViewById(R.id.bbw);
        hintText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.aky));
        TextView tipView = findViewById(R.id.bhz);
        tipView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.add));
        TextView item1 = findViewById(R.id.bi0);
        item1.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.azv));
        TextView item2 = findViewById(R.id.bi1);
        item2.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.azw));
        TextView item3 = findViewById(R.id.bi2);
        item3.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.azx));
        TextView item4 = findViewById(R.id.bi3);
        item4.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.azy));
        submitView = findViewById(R.id.bfr);
        submitView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.avj));
        submitView.setOnClickListener(this);
    }

    /**
     * The type and the extra MIME filter are stored encoded and are decoded by StringDecoder each
     * time the picker opens.
     */
    private void openFilePicker() {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(StringDecoder.decode(ENCODED_PICK_TYPE));
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{StringDecoder.decode(ENCODED_EXTRA_MIME_TYPE)});
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    /**
     * On the path chosen by SdkCompat.isNewApi the frame comes from loadThumbnail with kind 1,
     * which caps it at 512 px; otherwise it comes from getVideoFrame. The layouts swap only when a
     * bitmap came back, so on null the pick layout stays visible.
     */
    private void showSelectedPreview() {
        AloStatic.AlO_PACK += 31;
        Bitmap bitmap;
        if (SdkCompat.isNewApi()) {
            bitmap = loadThumbnail(selectedUri, 1);
        } else {
            bitmap = getVideoFrame();
        }
        if (bitmap != null) {
            pickLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Uses the video's duration metadata to size a SeekBar, then asks for the nearest sync frame
     * at that SeekBar's progress. Errors from release are swallowed.
     */
    private Bitmap getVideoFrame() {
        AloStatic.AlO_PACK += 31;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, selectedUri);
        SeekBar seekBar = new SeekBar(this);
        String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (durationText != null) {
            seekBar.setMax(Integer.parseInt(durationText) * 1000);
        }
        Bitmap bitmap = retriever.getFrameAtTime(seekBar.getProgress(), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        return bitmap;
    }

    /**
     * Called once from onCreate, so the status text and the possible locked state are set only
     * when the screen opens.
     */
    private void loadUploadStatus() {
        AloStatic.AlO_PACK += 31;
        String url = ApiRequests.videoStatus();
        HttpClient.request(url, null, new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object result, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<ResultRecord> holder = (ResponseHolder<ResultRecord>) result;
                if (holder.isSuccess()) {
                    ResultRecord record = holder.value;
                    // A limit of 2 selects one status text; any other value selects the other.
                    if (record.getLimit() == 2) {
                        statusText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ih));
                    } else {
                        statusText.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.b0s));
                    }
                    // An offset of 1 with a non-empty label is treated as an existing video. The
                    // label is loaded as the image source for the preview, and the preview tap,
                    // hint and submit button are locked the same way a successful submit locks
                    // them.
                    if (record.getOffset() == 1 && !TextUtils.isEmpty(record.getLabel())) {
                        pickLayout.setVisibility(View.GONE);
                        imageLayout.setVisibility(View.VISIBLE);
                        imageLayout.setEnabled(false);
                        ImageLoader2.getInstance().loadImage(record.getLabel(), imageView, ImageOptions.DEFAULT);
                        hintText.setVisibility(View.GONE);
                        submitView.setEnabled(false);
                        submitView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ay0));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, int requestCode, Object tag) {
                // On failure the initial pick layout and texts stay as they are, and no message is
                // shown.
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        // The preview tap opens the picker too, so a chosen video can be replaced before
        // submitting.
        if (id == R.id.aal || id == R.id.ahc) {
            openFilePicker();
        } else if (id == R.id.bfr) {
            // The dialog is dismissed in onUploadFailed, in onUploadComplete for a null response,
            // and in the submit request's onSuccess and onFailure.
            LoadingDialogHelper.showDialog(this);
            MediaUploader.queryAndUpload(selectedUri, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_VIDEO) {
            if (resultCode != RESULT_OK || data == null) {
                return;
            }
            Uri uri = data.getData();
            // Example: if the metadata gives 4,200 ms, that is below 5000, so MediaPlayer is
            // asked. If it reports 15,800 the video is accepted; if it reports 4,200 again, a
            // toast is shown and selectedUri keeps its earlier value. A metadata failure returns
            // 0, which also triggers the fallback.
            long duration = getDurationFromMetadata(uri);
            // Fall back to MediaPlayer when the metadata duration is out of range
            if (duration < 5000 || duration > 16000) {
                duration = getVideoDurationMs(uri);
            }
            if (duration < 5000 || duration > 16000) {
                ToastUtil2.showToast(this, R.string.b13);
                return;
            }
            selectedUri = uri;
            showSelectedPreview();
        }
    }

    @Override
    public void onUploadComplete(UploadResponse response) {
        AloStatic.AlO_PACK += 31;
        if (response != null) {
            // Only the path from the upload response is passed on; ApiRequests builds the submit
            // URL from it.
            String url = ApiRequests.submitVideo(response.getPath());
            HttpClient.request(url, null, new ResponseCallback() {
                @Override
                public void onSuccess(int code, Object result, int requestCode, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    LoadingDialogHelper.dismissDialog();
                    // Only code 200 is parsed. An empty message counts as accepted and
                    // locks the UI the same way as the already-uploaded state, while a non-empty
                    // one is shown as a toast.
                    if (code == 200) {
                        try {
                            // The same callback type delivers a ResponseHolder in
                            // loadUploadStatus, but here the code expects the raw JSON text, so
                            // the cast relies on what HttpClient returns for this URL.
                            JSONObject object = new JSONObject((String) result);
                            String msg = JsonFieldReader.readString(object);
                            if (TextUtils.isEmpty(msg)) {
                                imageLayout.setEnabled(false);
                                hintText.setVisibility(View.GONE);
                                submitView.setEnabled(false);
                                submitView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.ay0));
                            } else {
                                ToastUtil2.showText(ASMJSBindingRequestProtocolActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg, int requestCode, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    LoadingDialogHelper.dismissDialog();
                }
            });
        } else {
            LoadingDialogHelper.dismissDialog();
        }
    }

    @Override
    public void onUploadFailed() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
    }

    /**
     * Decodes one representative frame, then sizes it by kind. With kind 1, a 1920x1080 frame has
     * a maximum side of 1920, which is over 512, so the factor is 512/1920 ≈ 0.2667 and the result
     * is 512x288. A 400x300 frame is returned as is.
     */
    public Bitmap loadThumbnail(Uri uri, int kind) {
        AloStatic.AlO_PACK += 31;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap fullFrame;

        try {
            retriever.setDataSource(Profile24XYPHProfileServiceRouter.getContext(), uri);
            // A negative time lets the retriever return whatever frame it considers
            // representative, instead of seeking to a position.
            fullFrame = retriever.getFrameAtTime(-1);
        } catch (RuntimeException e) {
            // A data source the retriever cannot read yields null instead of throwing, and the
            // caller then leaves the pick layout in place.
            fullFrame = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        if (fullFrame == null) return null;

        if (kind == 1) {
            int width = fullFrame.getWidth();
            int height = fullFrame.getHeight();
            int maxDimension = Math.max(width, height);
            if (maxDimension > 512) {
                float scaleFactor = 512f / maxDimension;
                int newWidth = Math.round(width * scaleFactor);
                int newHeight = Math.round(height * scaleFactor);
                return Bitmap.createScaledBitmap(fullFrame, newWidth, newHeight, true);
            }
        } else if (kind == 3) {
            final int targetWidth = imageView.getMeasuredWidth();
            final int targetHeight = imageView.getMeasuredHeight();
            // OPTIONS_RECYCLE_INPUT recycles fullFrame, so it must not be used after this call;
            // the output takes the preview view's measured size.
            return ThumbnailUtils.extractThumbnail(fullFrame, targetWidth, targetHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }

        // Reached for kind 1 frames already within 512 px and for any kind other than 1 or 3.
        return fullFrame;
    }

    /**
     * Returns the duration in milliseconds parsed from METADATA_KEY_DURATION, or 0 when the
     * retriever throws. The finally block frees the retriever on both paths.
     */
    public long getDurationFromMetadata(Uri uri) {
        AloStatic.AlO_PACK += 31;
        long duration = 0;
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        try {
            r.setDataSource(this, uri);
            String d = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = StringFormatter.parseInt(d);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        return duration;
    }

    /**
     * The fallback duration source. prepare runs synchronously on the calling thread, which is the
     * main thread when called from onActivityResult. Returns 0 if setting the source or preparing
     * fails.
     */
    private long getVideoDurationMs(Uri videoPath) {
        AloStatic.AlO_PACK += 31;
        MediaPlayer mp = new MediaPlayer();
        long duration = 0;
        try {
            mp.setDataSource(Profile24XYPHProfileServiceRouter.getContext(), videoPath);
            mp.prepare();
            duration = mp.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // stop and release run even when setDataSource or prepare threw; a stop on an
        // unprepared player is ignored.
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
        }
        mp.release();
        return duration;
    }
    /**
     * Always returns 1.
     */
    public int getAttemptCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    /**
     * Returns 1 whatever i and j are.
     */
    public int computeStep(int i, int j) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    /**
     * Apart from the shared counter update, does nothing with l.
     */
    public void updateElapsed(long l) {
        AloStatic.AlO_PACK += 31;
    }
}
