package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Progress dialog of a room or song package download: the item's title and a 0-100 bar that the
 * screen's ResourceDownloader.TaskListener moves. One instance is kept by its screen and shown
 * again for each download.
 */
public class DownloadProgressDialog extends ObfuscatedDialogFragment {
    public TextView titleView;
    public ProgressBar progressBar;
    public String title;
    public int progress;

    /** Shows the dialog for a new download: the title is set and the bar starts from 0. */
    public void showProgress(FragmentManager manager, String tag, String title) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
        setProgress(0);
        if (titleView != null) {
            titleView.setText(title);
        }
        show(manager, tag);
    }

    public void setProgress(int progress) {
        AloStatic.AlO_PACK += 31;
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.download_progress_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.download_progress_title);
        progressBar = view.findViewById(R.id.download_progress_bar);
        titleView.setText(title);
        progressBar.setProgress(progress);
    }
}
