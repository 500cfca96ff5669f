/*
 * A dialog panel that shows the state of the shared PlaybackManager singleton and sends button
 * taps and volume changes back to it. Once the view exists it registers as a playback and progress
 * listener, binds its widgets and syncs them to the manager's current playlist, volume and play
 * mode. It unregisters in onDestroyView. Playlist callbacks go to onPlaylistChanged, which chooses
 * the empty or list layout and hands off to showNowPlaying; that method applies its view changes
 * on the UI thread. onClick routes each tap by view id to a manager call or an activity launch.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.damnionic.cmshow.kebab.LocalMusicActivity;
import recoed.revocation.damnionic.cmshow.kebab.HomeDesRecommendModelActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class PlaybackPanelFragment extends BaseDialogFragment implements PlaybackManager.PlaybackListener, View.OnClickListener, PlaybackManager.ProgressListener {

    public transient char marker;
    public transient long stamp;
    public TextView extraButton;
    public TextView titleView;
    public FrameLayout emptyView;
    public ImageView playPauseButton;
    public ImageView nextButton;
    public ImageView muteButton;
    public ImageView prevButton;
    public TextView nowPlayingView;
    public SeekBar volumeBar;
    public LinearLayout listLayout;
    public LinearLayout nowPlayingLayout;
    public ImageView infoButton;
    public ImageView repeatButton;
    public TextView progressLabel;

    /**
     * Builds the fragment with an empty argument Bundle, so no state is passed through arguments.
     */
    public static PlaybackPanelFragment newInstance() {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        PlaybackPanelFragment fragment = new PlaybackPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PlaybackPanelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.ov, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Both listeners are removed before the base teardown, so later manager callbacks no
        // longer reach this fragment's views.
        PlaybackManager.getInstance().removeListener(this);
        PlaybackManager.getInstance().removeProgressListener(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Listeners are registered before the view lookups below, so a callback that arrives
        // immediately runs on fields that are still null.
        PlaybackManager.getInstance().addListener(this);
        PlaybackManager.getInstance().addProgressListener(this);
        titleView = view.findViewById(R.id.auj);
        extraButton = view.findViewById(R.id.ao1);
        emptyView = view.findViewById(R.id.kt);
        nowPlayingView = view.findViewById(R.id.aky);
        muteButton = view.findViewById(R.id.u7);
        volumeBar = view.findViewById(R.id.ak6);
        prevButton = view.findViewById(R.id.sp);
        nextButton = view.findViewById(R.id.sv);
        playPauseButton = view.findViewById(R.id.sc);
        infoButton = view.findViewById(R.id.sa);
        listLayout = view.findViewById(R.id.a4f);
        nowPlayingLayout = view.findViewById(R.id.a58);
        repeatButton = view.findViewById(R.id.st);
        progressLabel = view.findViewById(R.id.ax0);
        // In right-to-left layouts the two drawables are swapped between the next button and the
        // play/pause button, so their arrows point the right way.
        if (StringUtils.isRtl()) {
            nextButton.setImageResource(R.drawable.a5s);
            playPauseButton.setImageResource(R.drawable.a61);
        } else {
            nextButton.setImageResource(R.drawable.a61);
            playPauseButton.setImageResource(R.drawable.a5s);
        }
        titleView.setText(getLocalString(R.string.a2_));
        extraButton.setText(getLocalString(R.string.ci));
        extraButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        // Draws the repeat icon for the play mode the manager already holds, before any tap.
        refreshRepeatIcon();

        // The seek bar's listener is attached only further down, so setting the progress here does
        // not update the label; the label is set by hand on the next line.
        volumeBar.setMax(100);
        volumeBar.setProgress(PlaybackManager.getInstance().volume);
        progressLabel.setText(StringUtils.format(StringDecoder.decode("RhxICw==="), PlaybackManager.getInstance().volume));
        // Sends the stored volume back to the manager so the manager and the bar start at the same
        // value.
        PlaybackManager.getInstance().setVolume(PlaybackManager.getInstance().volume);
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public transient float lastWeight;
            public transient char lastChar;
            public transient long lastStamp;

            public void adjustOffset(long delta) {
                AloStatic.AlO_PACK += 31;
            }

            public long span(float left, float right) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float currentWeight() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AloStatic.AlO_PACK += 31;
                if (fromUser) {
                    PlaybackManager.getInstance().setVolume(progress);
                }
                progressLabel.setText(StringUtils.format(StringDecoder.decode("RhxICw==="), progress));
                // The mute button shows as selected whenever the volume reaches 0, including when
                // the user drags it to 0.
                muteButton.setSelected(progress == 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AloStatic.AlO_PACK += 31;
            }
        });

        onPlaylistChanged(PlaybackManager.getInstance().getSongs());
    }

    @Override
    public void showNowPlaying(int activeIndex, SongInfo song) {
        AloStatic.AlO_PACK += 31;
        Activity act = getActivity();
        // Returns early when no live activity is attached, because the view updates need that
        // activity's UI thread.
        if (act == null || act.isDestroyed() || act.isFinishing()) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            public transient int lastCount;
            public transient float lastWeight;

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;

                // In mode 1, song.name is read without a null check, so callers must pass a song
                // in this mode.
                if (activeIndex == 1) {
                    nowPlayingView.setText(song.name);
                    nowPlayingLayout.setVisibility(View.VISIBLE);
                    prevButton.setSelected(true);
                } else if (activeIndex == 2) {
                    prevButton.setSelected(false);
                } else {
                    if (song != null) {
                        nowPlayingLayout.setVisibility(View.VISIBLE);
                        nowPlayingView.setText(song.name);
                    } else {
                        nowPlayingLayout.setVisibility(View.INVISIBLE);
                        nowPlayingView.setText(null);
                    }
                    prevButton.setSelected(false);
                }
            }

            public float weightOf(int unused) {
                AloStatic.AlO_PACK += 31;
                return 1f;
            }

            public int measureRange(float left, float right) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });
    }

    @Override
    public void onSongsLoaded(List<SongInfo> songs) {
        AloStatic.AlO_PACK += 31;

    }

    @Override
    public void onPlaylistChanged(List<SongInfo> songs) {
        AloStatic.AlO_PACK += 31;

        // songs must not be null. An empty list shows only the empty view.
        if (songs.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);

            // Example: if the manager is playing, the current song is shown in mode 1 and the
            // prev-button view is highlighted. Otherwise the first song in the list is shown in
            // mode 0.
            SongInfo playing = PlaybackManager.getInstance().getCurrentSong();
            if (PlaybackManager.getInstance().isPlaying()) {
                showNowPlaying(1, playing);
            } else {
                showNowPlaying(0, songs.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        int mode;
        switch (id) {
            case R.id.sv:
                PlaybackManager.getInstance().playNext();
                break;
            // The view held in prevButton toggles playback, and showNowPlaying highlights it while
            // playing. The view in playPauseButton steps to the previous song.
            case R.id.sp:
                PlaybackManager.getInstance().togglePlay();
                break;
            case R.id.sc:
                PlaybackManager.getInstance().playPrevious();
                break;
            case R.id.sa:
                HomeDesRecommendModelActivity.launch(getContext());
                break;
            case R.id.st:
                // Cycle the play mode 0 -> 1 -> 2 -> 0 and announce the new mode
                mode = 1;
                int msgId;
                // getPlayMode is read up to twice. Example: mode 0 shows the au0 message and sets
                // mode 1; mode 1 sets mode 2; any other value sets mode 0.
                if (PlaybackManager.getInstance().getPlayMode() == 1) {
                    msgId = R.string.at4;
                    mode = 2;
                } else if (PlaybackManager.getInstance().getPlayMode() == 0) {
                    msgId = R.string.au0;
                } else {
                    msgId = R.string.a6b;
                    mode = 0;
                }
                ToastHelper.show(Profile24XYPHProfileServiceRouter.getAppContext(), msgId);
                PlaybackManager.getInstance().setPlayMode(mode);
                // The icon is redrawn after setPlayMode, so it reflects the new mode.
                refreshRepeatIcon();
                break;
            case R.id.u7:
                // Unmuting restores getSavedVolume on both the bar and the manager. Muting sets
                // both to 0. The button's selected state is the mute flag.
                if (muteButton.isSelected()) {
                    volumeBar.setProgress(PlaybackManager.getInstance().getSavedVolume());
                    muteButton.setSelected(false);
                    PlaybackManager.getInstance().setVolume(PlaybackManager.getInstance().getSavedVolume());
                } else {
                    volumeBar.setProgress(0);
                    muteButton.setSelected(true);
                    PlaybackManager.getInstance().setVolume(0);
                }
                break;
            case R.id.ao1:
                HomeDesRecommendModelActivity.launch(getContext());
                // Launches two activities one after the other.
                LocalMusicActivity.launch(getContext());
                break;
        }
    }

    /**
     * Mode 1 maps to a5z and mode 2 to a5y. Every other value, including 0, falls back to a5v.
     */
    public void refreshRepeatIcon() {
        AloStatic.AlO_PACK += 31;
        int resId = PlaybackManager.getInstance().getPlayMode() == 1 ? R.drawable.a5z :
                PlaybackManager.getInstance().getPlayMode() == 2 ? R.drawable.a5y : R.drawable.a5v;
        repeatButton.setImageResource(resId);
    }

    /**
     * Always returns 1 and reads no state.
     */
    public long getElapsedTime() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Ignores offset and always returns 1.
     */
    public long adjustTime(long offset) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public boolean canGoBack() {
        AloStatic.AlO_PACK += 31;
        return super.canGoBack();
    }
}
