/*
 * Shows looping video items, each with a cover image, title, count, index and an action button.
 * onCreateItemViewHolder inflates a row into a VideoViewHolder, which looks up its views and sets
 * up a player that asks for mute once prepared. onBindViewHolder then fills the holder from a
 * ChatSettings item and attaches new click listeners. Tapping the container opens
 * ViewerInfoActivity with the whole item list plus the page and cursor last set by setPaging.
 * Tapping the more button opens a dialog through ItemActionClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.adjugate.ViewerInfoActivity;
import recoed.whittaker.derived.reduction.TAccountClientManager;

public final class ViewerListAdapter extends BaseRecyclerAdapter {

    /**
     * Holds one row's views and its player; as an inner class it can reach the adapter's context
     * for the thumbnail it creates.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public transient long spareLong;

        public transient int spareInt;

        public transient float spareFloat;

        public final View containerView;

        public final TAccountClientManager player;

        public final TextView countView;

        public final TextView titleView;

        public final TextView indexView;

        public final ImageView moreButton;

        public final ImageView thumbView;

        /**
         * Each findViewById result is cast directly, so the row layout must hold these ids with
         * matching view types; a missing player id makes the callback call below throw
         * NullPointerException.
         */
        public VideoViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.bih);
            this.countView = (TextView) view.findViewById(R.id.bie);
            this.indexView = (TextView) view.findViewById(R.id.b4n);
            this.moreButton = (ImageView) view.findViewById(R.id.b4m);
            this.containerView = view.findViewById(R.id.bkw);
            TAccountClientManager vrVideoPlayer = (TAccountClientManager) view.findViewById(R.id.bl3);
            this.player = vrVideoPlayer;
            // Of these player callbacks, only onPrepared does more than add to AlO_PACK.
            vrVideoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                public transient char spareChar;

                public transient long spareLong;

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickBlank(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickResume(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                    // Asks the FullscreenVideoManager singleton to mute each time this row's video
                    // finishes preparing.
                    FullscreenVideoManager.getInstance().setNeedMute(true);
                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickStop(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onComplete(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                public long adjust(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void track(long start, long end) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onStartPrepared(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {
                    AloStatic.AlO_PACK += 31;
                }
            });
            // The thumbnail view is created here, not found in the layout, and handed to the
            // player through setThumbImageView; onBindViewHolder later loads the cover into it
            // through thumbViewOf.
            ImageView imageView = new ImageView(ViewerListAdapter.thumbContextOf(ViewerListAdapter.this));
            this.thumbView = imageView;
            vrVideoPlayer.setThumbImageView(imageView);
        }

        /**
         * Each of these static accessors adds to AlO_PACK and returns one holder field;
         * onBindViewHolder reaches the row views only through them.
         */
        public static ImageView thumbViewOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbView;
        }

        public static View containerViewOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.containerView;
        }

        public static TextView titleViewOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static TextView countViewOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.countView;
        }

        public static TextView indexViewOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.indexView;
        }

        public static ImageView moreButtonOf(VideoViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.moreButton;
        }

        /**
         * Loads url into the player with the true flag and an empty third argument, then turns on
         * looping so the clip repeats.
         */
        public void bindVideo(String url) {
            AloStatic.AlO_PACK += 31;
            this.player.setUp(url, true, "");
            this.player.setLooping(true);
        }

        /**
         * getAspectRatio, scoreAt and setProgress ignore their inputs; the first two always return
         * 1.
         */
        public float getAspectRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int scoreAt(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void setProgress(int progress) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Every bind shares these options, whose transformer is built once, when the adapter is
     * created, from 9 dp converted to pixels.
     */
    public final ImageOptions cornerOptions = new ImageOptions.Builder().setTransformer(new ViewConfig(DensityUtils2.dpToPx(9.0F))).build();

    /**
     * page and cursor change only through setPaging and are read when a row's container is tapped.
     */
    public int page;

    public int cursor;

    public transient char spareChar;

    public transient long spareLong;

    /**
     * viewerContextOf, thumbContextOf and getViewContext all return the same adapter context after
     * adding to AlO_PACK.
     */
    public static Context viewerContextOf(ViewerListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context thumbContextOf(ViewerListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static int cursorOf(ViewerListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.cursor;
    }

    public static int pageOf(ViewerListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.page;
    }

    public static Context getViewContext(ViewerListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        ChatSettings myItem = (ChatSettings) item;
        // The item's fields map to roles: getCode becomes the dialog code, getToken the cover URL,
        // getSize the count text, getQuantity the selected flag, getLabel the title and getCount
        // the shown index.
        int viewType = myItem.getCode();
        String coverUrl = myItem.getToken();
        int itemCount = myItem.getSize();
        int status = myItem.getQuantity();
        String title = myItem.getLabel();
        int position = myItem.getCount();
        // onCreateItemViewHolder returns a VideoViewHolder for every view type; any other holder
        // would fail this cast.
        VideoViewHolder viewholder = (VideoViewHolder) holder;
        ImageLoader2.getInstance().loadImage(coverUrl, VideoViewHolder.thumbViewOf(viewholder), this.cornerOptions);
        // The video URL comes from getTitle, not from the getToken value used for the cover.
        viewholder.bindVideo(myItem.getTitle());
        // A new listener is set on every bind so it holds this item and holder; a recycled row
        // then opens the item it currently shows.
        VideoViewHolder.containerViewOf(viewholder).setOnClickListener(new View.OnClickListener() {
            public transient long spareLong;

            public transient int spareInt;

            public transient float spareFloat;

            public long adjust(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long pack(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int level() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // The start index comes from indexOf, so it is the first equal item, or -1 if the
                // list no longer holds it; the adapter context must be an Activity for the cast.
                ViewerInfoActivity.start((Activity) ViewerListAdapter.viewerContextOf(ViewerListAdapter.this), (ArrayList) ViewerListAdapter.this.getItems(), ViewerListAdapter.this.getItems().indexOf(item), ViewerListAdapter.cursorOf(ViewerListAdapter.this), ViewerListAdapter.pageOf(ViewerListAdapter.this), true, VideoViewHolder.containerViewOf(viewholder));
            }
        });
        VideoViewHolder.titleViewOf(viewholder).setText(title);
        // Joining with an empty string turns the count into text, so 12 shows as "12".
        VideoViewHolder.countViewOf(viewholder).setText(itemCount + "");
        // Only a quantity of exactly 1 marks the count as selected; 0 or 2 clear it, so a recycled
        // row never keeps the last item's state.
        VideoViewHolder.countViewOf(viewholder).setSelected(status == 1);
        VideoViewHolder.indexViewOf(viewholder).setText(position + StringDecoder.decode(""));
        // getCount becomes the dialog's count and getCode its code: with count 3 and code 7 the
        // dialog opens with 3, and confirming starts the next activity with 7.
        VideoViewHolder.moreButtonOf(viewholder).setOnClickListener(new ItemActionClickListener(this, position, viewType));
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's parameters resolve against it.
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.l4, parent, false));
    }

    /**
     * combineChars and getSpanCount ignore any input and always return 1.
     */
    public long combineChars(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Rows read page and cursor when they are tapped, not when they are bound, so new values reach
     * rows that are already on screen at their next tap.
     */
    public void setPaging(int page, int cursor) {
        AloStatic.AlO_PACK += 31;
        this.page = page;
        this.cursor = cursor;
    }
}
