package unnamed;

import java.util.ArrayDeque;

/**
 * One speaker's volume report: who (uid), on which seat, how loud, and the voice detection
 * values. Instances come from a small pool: obtain or create one, and recycle it once it has been
 * used (after it was turned into JSON, for example).
 */
public final class VolumeInfo {

    private static final int POOL_SIZE = 16;
    private static final ArrayDeque<VolumeInfo> POOL = new ArrayDeque<>();

    public int uid;
    public int seat;
    public int volume;
    public double score;
    public int vad;
    public double voicePitch;

    public static VolumeInfo obtain() {
        synchronized (POOL) {
            VolumeInfo info = POOL.poll();
            return info != null ? info : new VolumeInfo();
        }
    }

    public static VolumeInfo create() {
        return obtain();
    }

    public void recycle() {
        uid = 0;
        seat = 0;
        volume = 0;
        score = 0;
        vad = 0;
        voicePitch = 0;
        synchronized (POOL) {
            if (POOL.size() < POOL_SIZE && !POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public int getUserId() {
        return uid;
    }

    public void setUserId(int userId) {
        this.uid = userId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSeatId() {
        return seat;
    }

    public void setSeatId(int seatId) {
        this.seat = seatId;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getVad() {
        return vad;
    }

    public void setVad(int vad) {
        this.vad = vad;
    }

    public double getVoicePitch() {
        return voicePitch;
    }

    public void setVoicePitch(double voicePitch) {
        this.voicePitch = voicePitch;
    }
}
