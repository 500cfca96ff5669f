/*
 * Room view binding that places an input view in the container on first play and keeps that view,
 * the model and the host in step with room callbacks. Most callbacks write a state into the model
 * and the same value into the host status, then drive an input-view animation or bar. Action
 * methods forward user taps to AloRoomJ or RoomManager and record a tracking event. inputView
 * exists only after play(), and several callbacks and actions use it without a null check, so
 * play() must run before them; setMuted, seekTo and release handle its absence.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.damnionic.cmshow.inbound.PLynxUIInputView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class LiveRoomView extends FrameBinding<RoomModel> implements RoomCallback, PLynxUIInputView.PLynxUIInputCallback
{
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public PLynxUIInputView inputView;

    public LiveRoomView (KoomView view, FrameLayout parent, RoomModel model)
     {
        super(view, parent, model);
        // Registers only with a sing presenter (room mode -1) that exists at construction. One set
        // later does not get this view.
        if (RoomManager.getInstance().getSingPresenter() != null)
         {
            RoomManager.getInstance().getSingPresenter().registerListener(this);
        }
    }

    public static LiveRoomView create (KoomView view, FrameLayout parent, RoomModel model)
     {
                AloStatic.AlO_PACK += 31;
        return new LiveRoomView(view, parent, model);
    }

    @Override
    public void play ()
     {
                AloStatic.AlO_PACK += 31;
        // The input view, its callback and its initial input permission are set up only once,
        // while host.show() runs on every call.
        if (inputView == null)
         {
            inputView = new PLynxUIInputView(Profile24XYPHProfileServiceRouter.getContext());
            inputView.setClipChildren(false);
            inputView.setCallback(this);
            container.addView(inputView, new LinearLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ApiResult result = RoomManager.getInstance().getCurrentUser();
            if (result != null)
             {
                // Input is enabled only when the current user's status check passes; with no
                // current user, the enabled state is left as it is.
                inputView.setInputEnabled(result.isStatusOk());
            }
        }
        host.show();
    }

    @Override
    public void onError (boolean fatal, String msg)
     {
                AloStatic.AlO_PACK += 31;
        host.showError(fatal, msg);
    }

    @Override
    public void onUserUpdate (ApiResult info, GroupInfo me, int count)
     {
                AloStatic.AlO_PACK += 31;
        // After the countdown is bound, the state is forced to -1 in both the model and the host,
        // whatever the current state was.
        inputView.bindCountdown(info, me, count, RoomManager.getInstance().isSelfOnSeat(Integer.MAX_VALUE));

        model.setState(-1);
        host.setStatus(-1);
    }

    @Override
    public void onListUpdated (List<GroupInfo> users)
     {
                AloStatic.AlO_PACK += 31;
        host.updateList(users);
    }

    @Override
    public void onStateChanged (int state)
     {
                AloStatic.AlO_PACK += 31;
        model.setState(state);
        host.setStatus(state);

        ApiResult current = RoomManager.getInstance().getCurrentUser();
        boolean isAllowed = false;
        int code = 0;

        // With no current user, code stays 0 and the input's enabled state is not touched.
        if (current != null)
         {
            code = current.getStatus();
            // Only statuses 200 and 500 allow input; for example, status 10 disables input here
            // but still lets state 2 hide the hint below.
            isAllowed = (code == 200 || code == 500);
            inputView.setInputEnabled(isAllowed);
        }

        switch (state)
         {
            case 1:
                inputView.showVoiceBar();
                break;
            case 2:
                // In state 2, the countdown starts when the cached room's owner id equals the
                // decoded constant; otherwise the hint is hidden only for status 10. Any state
                // other than 1, 2 or 3 only updates the model, the host and the input permission.
                String ownerId = AloRoomJ.getCachedRoom().getInfo().getOwnerId();
                if (ownerId.equals(StringDecoder.decode("Ug===")))
                 {
                    inputView.startCountdown();
                }
                else if (code == 10)
                 {
                    inputView.hideHint();
                }
                break;
            case 3:
                inputView.startStartAnim();
                break;
        }
    }

    public void onInfo (ApiResult user)
     {
                AloStatic.AlO_PACK += 31;
        host.showUserInfo(user);
    }

    @Override
    public void onWaitingResult (boolean isLoading, GroupInfo user, String songName)
     {
                AloStatic.AlO_PACK += 31;
        model.setState(2);
        host.setStatus(2);
        inputView.bindUserCard(isLoading, user, songName);
    }

    @Override
    public void onResult (int songId)
     {
                AloStatic.AlO_PACK += 31;
        model.setState(2);
        host.setStatus(2);

        // Only a song id of 0 records event 247 and plays the match animation; any other id just
        // moves to state 2.
        if (songId == 0)
         {
            EventTracker.track(247);
            inputView.startMatchAnim();
        }
    }

    @Override
    public void onSeatEvent (int audioMode, ApiResult seat, ApiResult extra)
     {
                AloStatic.AlO_PACK += 31;
        // The model count changes only when a seat result is present; a missing seat or extra
        // falls back to count 0 and empty text below.
        if (seat != null) model.setCount(seat.getCount());

        switch (audioMode)
         {
            case 0:
                String msg = extra != null ? extra.getErrorMessage() : "";
                int duration = extra != null ? extra.getCount() : 0;

                inputView.showConnecting(seat != null ? seat.getCount() : 0, seat != null ? seat.getErrorMessage() : "", msg, duration);
                break;

            case 1:
                String finalMsg = extra != null ? extra.getErrorMessage() : "";
                int finalDuration = extra != null ? extra.getCount() : 0;

                inputView.showTimerValue(seat != null ? seat.getCount() : 0, finalMsg, finalDuration);
                break;

            // Mode 2 shows a toast taken from a string resource; modes other than 0, 1 and 2 do
            // nothing further.
            case 2:
                String errorMsg = Profile24XYPHProfileServiceRouter.getString(R.string.aa6);
                host.showToast(errorMsg);
                break;
        }
    }

    @Override
    public void onShown ()
     {
                AloStatic.AlO_PACK += 31;
        inputView.startJoinAnim();
    }

    @Override
    public void onReady ()
     {
                AloStatic.AlO_PACK += 31;
        model.setState(2);
        inputView.startGreetingAnim();
        host.setStatus(2);
    }

    public float getAlpha ()
     {
                AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void setOffset (float widthRatio, float heightRatio)
     {
                AloStatic.AlO_PACK += 31;
    }

    @Override
    public void setMuted (boolean muted)
     {
                AloStatic.AlO_PACK += 31;
        if (inputView != null)
         {
            // The muted flag is passed straight through as the match view's visibility.
            inputView.setMatchVisible(muted);
        }
    }

    /**
     * Returns 1 whatever the seat count.
     */
    public int getMaxCount (int seatCount)
     {
                AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void disableRecording ()
     {
                AloStatic.AlO_PACK += 31;
        RoomDialogManager.getInstance().setRecording(false);
    }

    @Override
    public void release ()
     {
                AloStatic.AlO_PACK += 31;
        if (inputView != null)
         {
            // Removal and reset happen only if play() created the view; the model is destroyed in
            // every case.
            container.removeView(inputView);
            inputView.resetViews();
        }
        model.destroy();
        // The sing presenter lets go of this view, unless a later view has registered since.
        SingRoomPresenter presenter = RoomManager.getInstance().getSingPresenter();
        if (presenter != null && presenter.listener == this)
         {
            presenter.registerListener(null);
        }
    }

    @Override
    public void seekTo (int mode)
     {
                AloStatic.AlO_PACK += 31;
        if (inputView != null)
         {
            // Applies the same 200-or-500 rule as onStateChanged to the mode value; the
            // non-short-circuit | gives the same result on booleans.
            inputView.setInputEnabled(mode == 200 | mode == 500);
        }
    }

    public void startGame ()
     {
                AloStatic.AlO_PACK += 31;
        AloRoomJ.startGame();
        inputView.hideHint();
        EventTracker.track(241);
    }

    public void cancelSinger ()
     {
                AloStatic.AlO_PACK += 31;
        AloRoomJ.singerCancel();
        EventTracker.track(246);
    }

    public void stopRound ()
     {
                AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().pauseSong();
        EventTracker.track(245);
    }

    public void snatch ()
     {
                AloStatic.AlO_PACK += 31;
        // Uses the input view's session id, so play() must have created the view first.
        AloRoomJ.snatch(inputView.getSessionId());
        EventTracker.track(242);
    }

    public void nextSong ()
     {
                AloStatic.AlO_PACK += 31;
        // nextSong and skipSong record no tracking event, unlike the other actions.
        RoomManager.getInstance().resumeSong();
    }

    public void skipSong ()
     {
                AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().skipSong();
    }
}
