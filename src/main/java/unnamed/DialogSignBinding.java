package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aloparty.app.R;

/**
 * View binding of the daily sign-in dialog (layout dialog_sign): the tip, rule and button texts,
 * the two sign animations, the seven day slots and the reward shown after signing.
 */
public final class DialogSignBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView aloTvTaskSignTip;
    public final TextView ruleText;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView confirmText;
    public final TextView closeText;
    public final ImageView aloLlSign;
    public final ImageView aloLlSigned;
    public final ListItemBinding aloTaskSignItem1;
    public final ListItemBinding aloTaskSignItem2;
    public final ListItemBinding aloTaskSignItem3;
    public final ListItemBinding aloTaskSignItem4;
    public final ListItemBinding aloTaskSignItem5;
    public final ListItemBinding aloTaskSignItem6;
    public final ListItemBinding aloTaskSignItem7;
    public final ImageView reward;
    public final TextView rewardCount;
    public final View closeView;

    private DialogSignBinding(LinearLayout rootView, TextView aloTvTaskSignTip, TextView ruleText,
                              TextView actionText, TextView subtitleText, TextView confirmText,
                              TextView closeText, ImageView aloLlSign, ImageView aloLlSigned,
                              ListItemBinding[] items, ImageView reward, TextView rewardCount,
                              View closeView) {
        this.rootView = rootView;
        this.aloTvTaskSignTip = aloTvTaskSignTip;
        this.ruleText = ruleText;
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.closeText = closeText;
        this.aloLlSign = aloLlSign;
        this.aloLlSigned = aloLlSigned;
        this.aloTaskSignItem1 = items[0];
        this.aloTaskSignItem2 = items[1];
        this.aloTaskSignItem3 = items[2];
        this.aloTaskSignItem4 = items[3];
        this.aloTaskSignItem5 = items[4];
        this.aloTaskSignItem6 = items[5];
        this.aloTaskSignItem7 = items[6];
        this.reward = reward;
        this.rewardCount = rewardCount;
        this.closeView = closeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the children up in order; the first one missing names itself in the exception. */
    public static DialogSignBinding bind(View view) {
        int id = R.id.alo_tv_task_sign_tip;
        TextView tip = ViewBindings.findChildViewById(view, id);
        if (tip != null) {
            id = R.id.rule_text;
            TextView rule = ViewBindings.findChildViewById(view, id);
            if (rule != null) {
                id = R.id.action_text;
                TextView action = ViewBindings.findChildViewById(view, id);
                if (action != null) {
                    id = R.id.subtitle_text;
                    TextView subtitle = ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        id = R.id.confirm_text;
                        TextView confirm = ViewBindings.findChildViewById(view, id);
                        if (confirm != null) {
                            id = R.id.close_text;
                            TextView close = ViewBindings.findChildViewById(view, id);
                            if (close != null) {
                                id = R.id.alo_ll_sign;
                                ImageView sign = ViewBindings.findChildViewById(view, id);
                                if (sign != null) {
                                    id = R.id.alo_ll_signed;
                                    ImageView signed = ViewBindings.findChildViewById(view, id);
                                    if (signed != null) {
                                        int[] itemIds = {R.id.alo_task_sign_item1, R.id.alo_task_sign_item2,
                                                R.id.alo_task_sign_item3, R.id.alo_task_sign_item4,
                                                R.id.alo_task_sign_item5, R.id.alo_task_sign_item6,
                                                R.id.alo_task_sign_item7};
                                        ListItemBinding[] items = new ListItemBinding[itemIds.length];
                                        for (int i = 0; i < itemIds.length; i++) {
                                            id = itemIds[i];
                                            View item = ViewBindings.findChildViewById(view, id);
                                            if (item == null) {
                                                break;
                                            }
                                            items[i] = ListItemBinding.bind(item);
                                        }
                                        if (items[itemIds.length - 1] != null) {
                                            id = R.id.reward;
                                            ImageView reward = ViewBindings.findChildViewById(view, id);
                                            if (reward != null) {
                                                id = R.id.reward_count;
                                                TextView rewardCount = ViewBindings.findChildViewById(view, id);
                                                if (rewardCount != null) {
                                                    id = R.id.close_view;
                                                    View closeView = ViewBindings.findChildViewById(view, id);
                                                    if (closeView != null) {
                                                        return new DialogSignBinding((LinearLayout) view, tip, rule,
                                                                action, subtitle, confirm, close, sign, signed, items,
                                                                reward, rewardCount, closeView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
