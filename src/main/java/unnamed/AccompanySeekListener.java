/*
 * Forwards each progress change of the seek bar, from the user or from code, to
 * ChatAudioPresenter.setGainLevel; touch start and stop only add 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import android.widget.SeekBar;

import cn.veltetix.AloStatic;

public final class AccompanySeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AloStatic.AlO_PACK += 31;
        ChatAudioPresenter.setGainLevel(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AloStatic.AlO_PACK += 31;
    }
}
