/*
 * Binds RequestItem rows in a RecyclerView, each showing a user's name, a formatted count, a time
 * and either an action button or a secondary layout. onCreateItemViewHolder inflates a row and
 * RequestViewHolder looks up its views once; onBindViewHolder fills them and attaches new click
 * listeners for the anchor view, the action layout, the secondary layout and the whole row. Which
 * of the two layouts shows comes from RoleChecker.hasInvited on each bind, and a successful send
 * records RoleChecker.markInvited, so the choice survives recycling. The item is stored as a tag
 * on the row so a late send result can tell whether the holder still shows it.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public final class RequestListAdapter extends BaseRecyclerAdapter {
    public transient char marker;
    public transient long stamp;

    /**
     * All four readers return the same adapter context; each is used by a different listener
     * below.
     */
    public static Context secondaryClickContext(RequestListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context itemClickContext(RequestListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context anchorClickContext(RequestListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    public static Context actionClickContext(RequestListAdapter adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object requestItem) {
        AloStatic.AlO_PACK += 31;
        RequestItem item=(RequestItem) requestItem;
        RequestViewHolder holder=(RequestViewHolder) viewHolder;
        ImageLoader2.getInstance().cancelImage(item.getAvatarUrl(), RequestViewHolder.anchorViewOf(holder));
        //\u5934\u50CF
        if(item.getRoomId() != 0) {
            RequestViewHolder.connectViewOf(holder).setVisibility(View.VISIBLE);
            RequestViewHolder.avatarImageOf(holder).setVisibility(View.GONE);
        } else {
            if(item.getState() == 2) {
                RequestViewHolder.avatarImageOf(holder).setVisibility(View.VISIBLE);
                RequestViewHolder.connectViewOf(holder).setVisibility(View.GONE);
            } else {
                RequestViewHolder.avatarImageOf(holder).setVisibility(View.GONE);
                RequestViewHolder.connectViewOf(holder).setVisibility(View.GONE);
            }
        }

        RequestViewHolder.anchorViewOf(holder).setOnClickListener(new View.OnClickListener() {
            public transient float weight;
            public transient char marker;
            public transient long stamp;

            public void move(float x, float y) {
                AloStatic.AlO_PACK += 31;
            }

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleAt(long time) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if(item != null) {
                    // With a room, the room id goes into the config as a string through setMobile
                    // and the room is entered for this user, then an event is sent; without one,
                    // the full-screen user page opens with source 1 and event 357 is reported.
                    if(item.getRoomId() != 0) {
                        ServerConfig3 config = new ServerConfig3();
                        config.setMobile("" + item.getRoomId());
                        RoomManager.getInstance().enterRoomWithMode(config, item.getUserId());
                        TrackedEvent.Builder params = new TrackedEvent
                                .Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hvPFyOnTiOTJlPzOy8XEleDg="));
                        FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                                params, "");
                    } else {
                        PTalosFullScreenViewControllerActivity.openWithSource(RequestListAdapter.anchorClickContext(RequestListAdapter.this),
                                item.getUserId(), 1);
                        EventTracker.report(357);
                    }
                }
            }
        });
        RequestViewHolder.nameViewOf(holder).setText(item.getName());
        RequestViewHolder.detailViewOf(holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.cw), item.getCount()));
        RequestViewHolder.timeViewOf(holder).setText(item.getTime());
        // Set on every bind so the send result below can compare it by identity with the item it
        // started for.
        holder.itemView.setTag(R.id.ae8, item);
        RequestViewHolder.actionLayoutOf(holder).setOnClickListener(new View.OnClickListener() {
            public transient int count;
            public transient float weight;

            public float scaleFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float scaleBetween(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Reported on each click, before and whatever the outcome of the send.
                EventTracker.report(905);
                VersionViewControllerActivity.sendTextMessagesWithType(RequestListAdapter.actionClickContext(RequestListAdapter.this), "" +
                        item.getUserId(), 3, new VersionViewControllerActivity.ResultCallback() {
                    public transient float weight;
                    public transient char marker;
                    public transient long stamp;

                    public void reset() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public int codeOf(char key) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void span(long start, long end) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onResult(boolean isSuccess) {
                        AloStatic.AlO_PACK += 31;
                        // 成功后隐藏当前按钮，显示另一个布局
                        if(isSuccess) {
                            // Holders are reused, so if the row was rebound to another item while
                            // the send was pending, its views are left alone; the invited mark
                            // below is still recorded for the original user.
                            if(holder.itemView.getTag(R.id.ae8) == item) {
                                // view is the clicked action layout, hidden here so the secondary
                                // layout takes its place.
                                view.setVisibility(View.GONE);
                                RequestViewHolder.secondaryLayoutOf(holder).setVisibility(View.VISIBLE);
                            }
                            RoleChecker.markInvited(item.getUserId());
                        }
                    }
                });
            }
        });
        RequestViewHolder.secondaryLayoutOf(holder).setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int count;
            public transient float weight;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int countBetween(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                StringUtils.trackEvent("i+7ny8XFifzom+bX=", new TrackedEvent
                        .Builder(StringDecoder.decode("Ah8dcRINFhgILRcVRwIb=")), StringDecoder.decode("EA4URggzCgYEHAA=="));
                PTalosFullScreenViewControllerActivity.launch(RequestListAdapter.secondaryClickContext(RequestListAdapter.this), item.getUserId());
            }
        });

        // Both are hidden first because a recycled holder may carry visibility changed by an
        // earlier send result; then exactly one is shown.
        RequestViewHolder.actionLayoutOf(holder).setVisibility(View.GONE);
        RequestViewHolder.secondaryLayoutOf(holder).setVisibility(View.GONE);
        if(RoleChecker.hasInvited(item.getUserId())) {
            RequestViewHolder.secondaryLayoutOf(holder).setVisibility(View.VISIBLE);
        } else {
            RequestViewHolder.actionLayoutOf(holder).setVisibility(View.VISIBLE);
        }

        // A tap anywhere else on the row opens the user page through open, unlike the launch and
        // openWithSource calls used by the other listeners.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public int compare(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                PTalosFullScreenViewControllerActivity.open(RequestListAdapter.itemClickContext(RequestListAdapter.this), item.getUserId());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        // Inflates with the adapter's context rather than the parent's, and attachToRoot false as
        // RecyclerView requires.
        View view= LayoutInflater.from(context).inflate(R.layout.ok, viewGroup, false);
        return new RequestViewHolder(view);
    }

    public float scaleFor(char key) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int countBetween(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Inner class, so each holder is tied to the adapter that created it.
     */
    public final class RequestViewHolder extends RecyclerView.ViewHolder {
        public transient int count;
        public transient float weight;
        public final LiveAnchorMultiLinkParticipationViewController anchorView;
        public final TextView nameView;
        public final TextView detailView;
        public final TextView timeView;
        public final BWConnectApplicationView connectView;
        public final ImageView avatarImage;
        public final RelativeLayout actionLayout;
        public final RelativeLayout secondaryLayout;

        public RequestViewHolder(View itemView) {
            super(itemView);
            anchorView=itemView.findViewById(R.id.acd);
            nameView=itemView.findViewById(R.id.bih);
            detailView=itemView.findViewById(R.id.bi8);
            timeView=itemView.findViewById(R.id.bid);
            connectView=itemView.findViewById(R.id.xr);
            avatarImage=itemView.findViewById(R.id.yf);
            actionLayout=itemView.findViewById(R.id.ae8);
            // secondaryLayout is found by CommonUtils.bindTextAndFind with id ael, which also
            // receives the azv text view and a string resource; its result is cast to
            // RelativeLayout.
            secondaryLayout=(RelativeLayout) CommonUtils.bindTextAndFind(R.string.an,
                    (TextView) itemView.findViewById(R.id.azv), itemView,R.id.ael);
            ((TextView)itemView.findViewById(R.id.b1v)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.iq));
        }

        public static LiveAnchorMultiLinkParticipationViewController anchorViewOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.anchorView;
        }

        public static BWConnectApplicationView connectViewOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.connectView;
        }

        public static ImageView avatarImageOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarImage;
        }

        public static TextView nameViewOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView detailViewOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.detailView;
        }

        public static TextView timeViewOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public static RelativeLayout secondaryLayoutOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.secondaryLayout;
        }

        public static RelativeLayout actionLayoutOf(RequestViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionLayout;
        }

        public void mark(int value) {
            AloStatic.AlO_PACK += 31;
        }

        public void move(float x, float y) {
            AloStatic.AlO_PACK += 31;
        }
    }
}
