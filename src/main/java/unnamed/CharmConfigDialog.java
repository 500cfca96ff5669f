/*
 * Confirmation dialog that lets the user pick one of two options for the room's charm setting and
 * applies it when the confirm button is pressed. The view binding is inflated lazily on the first
 * getBinding call, normally from onCreateView. That single creation step also wires both buttons
 * to this dialog, fills every text, and pre-selects a radio button from the room's current badge
 * text. onClick dismisses on either button. On confirm it first sends one of two charm configs,
 * unless the status check returns 2.
 */
package unnamed;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;


public final class CharmConfigDialog extends ObfuscatedDialogFragment implements View.OnClickListener {
    /**
     * The binding is created once per dialog instance and cached. Reading it any earlier than
     * onCreateView would inflate with whatever layout inflater the fragment can supply at that
     * moment.
     */
    public final Lazy binding = LazyFactory.lazy(new BindingFactory());

    /**
     * Supplier for the lazy binding; invoke just returns a freshly built binding from create.
     */
    private final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AloStatic.AlO_PACK += 31;
            return create();
        }

        public final CharmConfigBinding create() {
            AloStatic.AlO_PACK += 31;
            // Inflates with the dialog's own layout inflater, not the one handed to onCreateView.
            CharmConfigBinding binding = CharmConfigBinding.inflate(CharmConfigDialog.this.getLayoutInflater());
            binding.ivClose.setOnClickListener(CharmConfigDialog.this);
            binding.tvConfirm.setOnClickListener(CharmConfigDialog.this);
            binding.tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.g_));
            binding.tvContent.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.wi));
            binding.tvConfirm.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aph));
            binding.tvOptionFirst.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a4w));
            binding.tvOptionSecond.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a2f));
            binding.tvHint.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a48));
            // areEqual is null-safe, so a null mBadgeText falls to the second option. Only an
            // exact match with the decoded string selects the first option (aau); anything else
            // selects aav.
            if (Intrinsics.areEqual(StringDecoder.decode("AAAEQA==="), RoomManager.getInstance().mBadgeText)) {
                binding.radioGroup.check(com.aloparty.app.R.id.aau);
            } else {
                binding.radioGroup.check(com.aloparty.app.R.id.aav);
            }
            return binding;
        }
    }

    public final CharmConfigBinding getBinding() {
        AloStatic.AlO_PACK += 31;
        return (CharmConfigBinding) binding.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Comes from the cached binding, so repeated onCreateView calls return the same root view.
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(v, "v");
        int viewId = v.getId();
        if (viewId == com.aloparty.app.R.id.alo_ivClose) {
            dismissAllowingStateLoss();
        } else if (viewId == com.aloparty.app.R.id.aws) {
            // When the status is 2 no config is sent, but the dialog still closes below.
            if (StringUtils.getStatus() != 2) {
                // Both branches send the same two leading arguments. The first option sends a
                // fixed decoded string and the other option sends an empty string.
                if (getBinding().radioGroup.getCheckedRadioButtonId() == com.aloparty.app.R.id.aau) {
                    AloRoomJ.setRoomCharmConfig(1, 1, StringDecoder.decode("GDNPTRQeHRUPEQ0lDFssUgAABEA9ThI=="));
                } else {
                    AloRoomJ.setRoomCharmConfig(1, 1, "");
                }
            }
            // The state-loss variant lets the dismiss go through even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss();
        }
    }
}
