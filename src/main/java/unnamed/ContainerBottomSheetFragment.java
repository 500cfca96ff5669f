/*
 * Shows a dialog anchored to the bottom of the screen that hosts a ContentFragment. onCreateDialog
 * pins the window to the bottom edge at a fixed height, and onCreateView inflates the shell
 * layout. onViewCreated then puts a fresh ContentFragment into the container through the child
 * fragment manager and sets the title text. Companion.show is the entry point: it builds a new
 * instance and shows it under the same tag string used for the embedded fragment.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;

public final class ContainerBottomSheetFragment extends BaseDialogFragment {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // 80 is Gravity.BOTTOM, so the dialog sits against the bottom of the screen.
                attributes.gravity = 80;
                // Height is fixed at DensityUtils2.dpToPx(496.0f); width is not changed here.
                attributes.height = DensityUtils2.dpToPx(496.0f);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Writing the params back is what makes the window apply the new gravity and
                    // height.
                    window2.setAttributes(attributes);
                }
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager != null) {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            if (transaction != null) {
                // The child manager ties the embedded fragment to this dialog's lifecycle, and
                // replace removes any fragment already in that container before adding the new
                // one.
                FragmentTransaction updated = transaction.replace(R.id.al5, ContentFragment.companion.newInstance(), StringDecoder.decode("FwAdRwI=="));
                if (updated != null) {
                    // commitAllowingStateLoss does not throw if state was already saved, but the
                    // change can be lost if the fragment is later restored from that saved state.
                    updated.commitAllowingStateLoss();
                }
            }
        }
        TextView textView = (TextView) view.findViewById(R.id.ayh);
        if (textView != null) {
            textView.setText(MainApplication.stringOf(R.string.jw));
        }
    }

    @Override
    public boolean getMTransparentStatusBar() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call creates and shows a new instance; nothing here checks for one already showing
         * under the tag.
         */
        public final ContainerBottomSheetFragment show(FragmentManager manager)
        {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(manager, "manaer");
            ContainerBottomSheetFragment check_app_update_dialog_fragment = new ContainerBottomSheetFragment();
            check_app_update_dialog_fragment.show(manager, StringDecoder.decode("FwAdRwI=="));
            return check_app_update_dialog_fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
