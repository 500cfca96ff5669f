package recoed.whittaker.derived.placehodler.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** The room's share sheet: a dialog around a GA11YCustomActionHandlerLayout of the given type. */
public class BoardDialog extends DialogFragment {
    public static final String ARG_TYPE = "board_type";
    public GA11YCustomActionHandlerLayout board;
    public GA11YCustomActionHandlerLayout.Listener listener;

    public static BoardDialog newInstance(int type) {
        BoardDialog dialog = new BoardDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(GA11YCustomActionHandlerLayout.Listener listener) {
        this.listener = listener;
        if (board != null) {
            board.setListener(listener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        board = new GA11YCustomActionHandlerLayout(inflater.getContext());
        board.setListener(listener);
        return board;
    }

    /** Draws the board again after the room's state changed. */
    public void refresh() {
        if (board != null) {
            board.requestLayout();
            board.invalidate();
        }
    }

    /** Drops the board and its listener once the sheet is gone. */
    public void destroy() {
        listener = null;
        if (board != null) {
            board.setListener(null);
            board = null;
        }
    }
}
