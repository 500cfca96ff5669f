package unnamed;

import java.util.List;

/**
 * The sing room's screen as SingRoomPresenter drives it: the song list, the current singer and
 * song, the room state and the seats.
 */
public interface SingView extends PlayerControls {

    void openStage(boolean open, String roomKey);

    void showSongList(List<GroupInfo> songs);

    void release();

    void showState(int state);

    void onSingerLeft(int userId);

    void onPlayError();

    void showSinger(ApiResult singer, GroupInfo song, String name);

    void onConnectionChanged(boolean connected);

    void onSingerRemoved();

    void onSeatStateChanged(int seatState, ApiResult user, ApiResult singer);

    void onMicVolume(int volume);

    void resetUi();

    void showCurrentSong(boolean first, GroupInfo song, String position);
}
