/*
 * Sets up a room contest in one of two modes as a full-screen dialog anchored at the bottom, and
 * sends the chosen setup through AloRoomJ. Every view is looked up lazily from the inflated
 * layout, so the getters work only after onCreateView has returned. onViewCreated wires the
 * listeners, fills the texts, picks the starting mode from the room's reward list and loads the
 * room's seat list into a user picker. Tapping the two mode icons runs updateSelection, which
 * shows one settings panel and hides the other. In the pkTime mode, users move between the picker
 * and the red and blue seat lists by tapping, and confirm sends a duration and both teams; in the
 * pk mode, confirm sends a group count read from a radio group. When the room presenter reports
 * mode 0 and state 1, the request waits for a confirmation dialog; most methods also add 31 to the
 * static AloStatic.AlO_PACK field, which this class never reads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

/**
 * Fragment state is the set of lazy view handles plus three adapters: two seat adapters for the
 * red and blue sides and one picker adapter for users not yet seated. Users move between the
 * picker and a seat side by taps, and onConfirmClick reads the two seat adapters when the pkTime
 * mode is active.
 */
public final class PkSettingsDialog extends BaseDialogFragment {
    /**
     * Shared factory behind newInstance. It is built through the marker constructor, which
     * forwards to the private no-argument one.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Each Lazy field resolves its view by id from requireView() on its first getValue and returns
     * that same instance afterwards. None of them may be read before the fragment's view exists.
     */
    public final Lazy titleView;
    public final Lazy closeIcon;
    public final Lazy pkTimeIcon;
    public final Lazy pkTimeDescText;
    public final Lazy pkIcon;
    public final Lazy pkDescText;
    public final Lazy actionText;
    public final Lazy pkTimeLayout;
    public final Lazy pkTimeText;
    public final Lazy groupRadioGroup;
    public final Lazy time1Radio;
    public final Lazy time30Radio;
    public final Lazy time60Radio;
    public final Lazy descTitleText;
    public final Lazy descTipText;
    public final Lazy descInput;
    public final Lazy addUserTitleText;
    public final Lazy addUserTipText;
    public final Lazy usersList;
    public final Lazy redUsersList;
    public final Lazy blueUsersList;
    public final Lazy pkLayout;
    public final Lazy pkGroupText;
    public final Lazy pkGroupRadioGroup;
    public final Lazy groupNoRadio;
    public final Lazy group2Radio;
    public final Lazy group4Radio;
    public final Lazy groupImage;
    public final Lazy grTipText;
    /**
     * Seat adapters for the two sides. Each receives a drawable resource at construction, and the
     * item-click handlers fill or empty its positions.
     */
    public final PkSeatAdapter redAdapter;
    public final PkSeatAdapter blueAdapter;
    /**
     * Picker of users who can still be seated. onViewCreated fills it from the room seat list, and
     * its selected position supplies the user when an empty seat is tapped.
     */
    public final PkUserAdapter userAdapter;

    /**
     * Creates only the lazy loaders and the adapters; no view is touched here, because requireView
     * throws an IllegalStateException until onCreateView has returned a view.
     */
    public PkSettingsDialog() {
        // Each local loader is a zero-arity Kotlin Lambda, hence super(0), whose invoke forwards
        // to a typed getView. LazyKt.lazy runs invoke once, on the first getValue, and keeps the
        // result.
        final class TitleViewLoader extends Lambda implements Function0 {
            TitleViewLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                // findViewById gives null for an id missing from the layout. The null is cached by
                // the Lazy and caught later by the getter's not-null check, not here.
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.ayh);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.titleView = LazyKt.lazy(new TitleViewLoader());
        // Close icon; onViewCreated binds its click to onCloseClicked, which dismisses the panel.
        final class CloseIconLoader extends Lambda implements Function0 {
            CloseIconLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.alo_ivClose);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.closeIcon = LazyKt.lazy(new CloseIconLoader());
        // Icon of the pkTime mode. Its selected state is the flag onConfirmClick tests to choose
        // between the two requests.
        final class PkTimeIconLoader extends Lambda implements Function0 {
            PkTimeIconLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.sk);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkTimeIcon = LazyKt.lazy(new PkTimeIconLoader());
        final class PkTimeDescLoader extends Lambda implements Function0 {
            PkTimeDescLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.av_);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkTimeDescText = LazyKt.lazy(new PkTimeDescLoader());
        // Icon of the pk mode; clicking it passes this icon to updateSelection.
        final class PkIconLoader extends Lambda implements Function0 {
            PkIconLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.sj);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkIcon = LazyKt.lazy(new PkIconLoader());
        final class PkDescLoader extends Lambda implements Function0 {
            PkDescLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.av7);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkDescText = LazyKt.lazy(new PkDescLoader());
        // Confirm button; onViewCreated sets its text and binds its click to onConfirmClicked.
        final class ActionTextLoader extends Lambda implements Function0 {
            ActionTextLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.alo_tvAction);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.actionText = LazyKt.lazy(new ActionTextLoader());
        // Panel that updateSelection shows only while the pkTime icon is selected.
        final class PkTimeLayoutLoader extends Lambda implements Function0 {
            PkTimeLayoutLoader() {
                super(0);
            }

            public final ConstraintLayout getView() {
                AloStatic.AlO_PACK += 31;
                return (ConstraintLayout) PkSettingsDialog.this.requireView().findViewById(R.id.i3);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkTimeLayout = LazyKt.lazy(new PkTimeLayoutLoader());
        final class PkTimeTextLoader extends Lambda implements Function0 {
            PkTimeTextLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.av9);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkTimeText = LazyKt.lazy(new PkTimeTextLoader());
        // Radio group whose checked id picks the duration in onConfirmClick.
        final class GroupRadioGroupLoader extends Lambda implements Function0 {
            GroupRadioGroupLoader() {
                super(0);
            }

            public final RadioGroup getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioGroup) PkSettingsDialog.this.requireView().findViewById(R.id.ac8);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.groupRadioGroup = LazyKt.lazy(new GroupRadioGroupLoader());
        // Duration buttons, labelled in onViewCreated. onConfirmClick matches only the ids ay_ and
        // aya, so checking this button (ay9) gives the default 600.
        final class Time1RadioLoader extends Lambda implements Function0 {
            Time1RadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.ay9);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.time1Radio = LazyKt.lazy(new Time1RadioLoader());
        // The id ay_ of this button maps to 1800 in onConfirmClick.
        final class Time30RadioLoader extends Lambda implements Function0 {
            Time30RadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.ay_);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.time30Radio = LazyKt.lazy(new Time30RadioLoader());
        // The id aya of this button maps to 3600 in onConfirmClick.
        final class Time60RadioLoader extends Lambda implements Function0 {
            Time60RadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.aya);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.time60Radio = LazyKt.lazy(new Time60RadioLoader());
        final class DescTitleLoader extends Lambda implements Function0 {
            DescTitleLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.aq5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.descTitleText = LazyKt.lazy(new DescTitleLoader());
        final class DescTipLoader extends Lambda implements Function0 {
            DescTipLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.aq4);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.descTipText = LazyKt.lazy(new DescTipLoader());
        // Description field whose text is sent with the pkTime request. The click on view i1 hides
        // its keyboard.
        final class DescInputLoader extends Lambda implements Function0 {
            DescInputLoader() {
                super(0);
            }

            public final EditText getView() {
                AloStatic.AlO_PACK += 31;
                return (EditText) PkSettingsDialog.this.requireView().findViewById(R.id.iu);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.descInput = LazyKt.lazy(new DescInputLoader());
        final class AddUserTitleLoader extends Lambda implements Function0 {
            AddUserTitleLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.ao6);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.addUserTitleText = LazyKt.lazy(new AddUserTitleLoader());
        final class AddUserTipLoader extends Lambda implements Function0 {
            AddUserTipLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.ao5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.addUserTipText = LazyKt.lazy(new AddUserTipLoader());
        // Picker list of users who have not been seated.
        final class UsersListLoader extends Lambda implements Function0 {
            UsersListLoader() {
                super(0);
            }

            public final RecyclerView getView() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) PkSettingsDialog.this.requireView().findViewById(R.id.ab6);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.usersList = LazyKt.lazy(new UsersListLoader());
        final class T9IconLoader extends Lambda implements Function0 {
            T9IconLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.t9);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        LazyKt.lazy(new T9IconLoader());
        final class PcIconLoader extends Lambda implements Function0 {
            PcIconLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.pc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        LazyKt.lazy(new PcIconLoader());
        // List bound to redAdapter in onViewCreated.
        final class RedUsersListLoader extends Lambda implements Function0 {
            RedUsersListLoader() {
                super(0);
            }

            public final RecyclerView getView() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) PkSettingsDialog.this.requireView().findViewById(R.id.ab5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.redUsersList = LazyKt.lazy(new RedUsersListLoader());
        // List bound to blueAdapter in onViewCreated.
        final class BlueUsersListLoader extends Lambda implements Function0 {
            BlueUsersListLoader() {
                super(0);
            }

            public final RecyclerView getView() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) PkSettingsDialog.this.requireView().findViewById(R.id.ab4);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.blueUsersList = LazyKt.lazy(new BlueUsersListLoader());
        // Panel that updateSelection shows only while the pk icon is selected.
        final class PkLayoutLoader extends Lambda implements Function0 {
            PkLayoutLoader() {
                super(0);
            }

            public final ConstraintLayout getView() {
                AloStatic.AlO_PACK += 31;
                return (ConstraintLayout) PkSettingsDialog.this.requireView().findViewById(R.id.i2);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkLayout = LazyKt.lazy(new PkLayoutLoader());
        final class PkGroupTextLoader extends Lambda implements Function0 {
            PkGroupTextLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.av8);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkGroupText = LazyKt.lazy(new PkGroupTextLoader());
        // Radio group whose checked id picks the count passed to divideGroup. Its check changes
        // also swap the group image.
        final class PkGroupRadioGroupLoader extends Lambda implements Function0 {
            PkGroupRadioGroupLoader() {
                super(0);
            }

            public final RadioGroup getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioGroup) PkSettingsDialog.this.requireView().findViewById(R.id.ac9);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.pkGroupRadioGroup = LazyKt.lazy(new PkGroupRadioGroupLoader());
        // groupNoRadio has id arv. onViewCreated checks it when the reward list is null or has a
        // size other than 2 or 4, and it maps to divideGroup(0).
        final class GroupNoRadioLoader extends Lambda implements Function0 {
            GroupNoRadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.arv);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.groupNoRadio = LazyKt.lazy(new GroupNoRadioLoader());
        // group2Radio has id art. onConfirmClick maps that id to divideGroup(4), and a reward list
        // of size 4 preselects it.
        final class Group2RadioLoader extends Lambda implements Function0 {
            Group2RadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.art);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.group2Radio = LazyKt.lazy(new Group2RadioLoader());
        // group4Radio has id aru. onConfirmClick maps that id to divideGroup(2), and a reward list
        // of size 2 preselects it.
        final class Group4RadioLoader extends Lambda implements Function0 {
            Group4RadioLoader() {
                super(0);
            }

            public final RadioButton getView() {
                AloStatic.AlO_PACK += 31;
                return (RadioButton) PkSettingsDialog.this.requireView().findViewById(R.id.aru);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.group4Radio = LazyKt.lazy(new Group4RadioLoader());
        // Image that onPkGroupChanged swaps to match the checked group button.
        final class GroupImageLoader extends Lambda implements Function0 {
            GroupImageLoader() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PkSettingsDialog.this.requireView().findViewById(R.id.r2);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.groupImage = LazyKt.lazy(new GroupImageLoader());
        final class GrTipLoader extends Lambda implements Function0 {
            GrTipLoader() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PkSettingsDialog.this.requireView().findViewById(R.id.ars);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.getView();
            }
        }
        this.grTipText = LazyKt.lazy(new GrTipLoader());
        // Seat adapters are created eagerly with their drawable resources, so they exist before
        // onViewCreated attaches them to their lists and registers click handlers.
        this.redAdapter = new PkSeatAdapter(R.drawable.a88);
        this.blueAdapter = new PkSeatAdapter(R.drawable.a87);
        this.userAdapter = new PkUserAdapter();
    }

    /**
     * Public static bridges such as this one let the listener lambdas reach the private static
     * handlers. Each forwards its arguments unchanged.
     */
    public static void onBlueItemClicked(
            PkSettingsDialog dialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int n) {
        handleBlueItemClick(dialog, baseRecyclerAdapter, view, n);
    }

    /**
     * Switches to the pkTime mode by passing that mode's own icon to updateSelection. The clicked
     * view itself is not used.
     */
    private static final void handlePkTimeClick(
            PkSettingsDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.updateSelection(dialog.getPkTimeImage());
    }

    public static void onRedItemClicked(
            PkSettingsDialog dialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int n) {
        handleRedItemClick(dialog, baseRecyclerAdapter, view, n);
    }

    public static void onPkClicked(PkSettingsDialog dialog, View view) {
        onPkSelected(dialog, view);
    }

    /**
     * Positive-button target of the pkTime confirmation. times, reds and blues were fully built
     * before the dialog was shown, so accepting sends exactly those values.
     */
    public static void launchBattle(
            Ref.IntRef times,
            List reds,
            List blues,
            PkSettingsDialog dialog,
            BaseDialog baseDialog,
            int n) {
        sendBattleRequest(times, reds, blues, dialog, baseDialog, n);
    }

    public static void onCloseClicked(PkSettingsDialog dialog, View view) {
        closePanel(dialog, view);
    }

    /**
     * Negative-button target of the pk confirmation. It forwards to a handler that does nothing
     * beyond the counter increment, so declining sends no request.
     */
    public static void onNoOpChanged(
            BaseDialog baseDialog, int n) {
        ignoreCallback(baseDialog, n);
    }

    public static void onCancelClicked(PkSettingsDialog dialog, View view) {
        closeOnCancel(dialog, view);
    }

    /**
     * Compares with Intrinsics.areEqual against the pkTime icon: that icon selects the pkTime
     * panel, and any other view selects the pk panel. Both branches set all eight properties (two
     * selected states, two visibilities, two bold flags, two colors), so the two sides stay
     * mutually exclusive. For example, passing getPkImage() selects pkIcon, shows pkLayout and
     * hides pkTimeLayout.
     */
    private final void updateSelection(View view) {
        AloStatic.AlO_PACK += 31;
        if (Intrinsics.areEqual(this.getPkTimeImage(), view)) {
            this.getPkTimeImage().setSelected(true);
            this.getPkImage().setSelected(false);
            this.getPkTimeLayout().setVisibility(View.VISIBLE);
            this.getPkLayout().setVisibility(View.GONE);
            // Fake bold is set on the Paint, so the label weight changes without swapping the
            // typeface. In both branches the active label gets color ez and the inactive label
            // gets f8.
            this.getPkTimeDesc().getPaint().setFakeBoldText(true);
            this.getPkDesc().getPaint().setFakeBoldText(false);
            this.getPkTimeDesc().setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            this.getPkDesc().setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f8));
        } else {
            this.getPkTimeImage().setSelected(false);
            this.getPkImage().setSelected(true);
            this.getPkTimeLayout().setVisibility(View.GONE);
            this.getPkLayout().setVisibility(View.VISIBLE);
            this.getPkDesc().getPaint().setFakeBoldText(true);
            this.getPkTimeDesc().getPaint().setFakeBoldText(false);
            this.getPkTimeDesc().setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.f8));
            this.getPkDesc().setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
        }
    }

    private final void refreshSelection() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Each private getter unwraps its Lazy. The first call runs the loader's findViewById, and
     * later calls return the cached view. checkNotNullExpressionValue throws a
     * NullPointerException naming the property if the id was not found.
     */
    private final ConstraintLayout getPkLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ctPk>(...)");
        return (ConstraintLayout) value;
    }

    private final ConstraintLayout getPkTimeLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkTimeLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ctPkTime>(...)");
        return (ConstraintLayout) value;
    }

    /**
     * sendBattleRequest also reads this after the panel is dismissed. By then the Lazy already
     * holds the view from the setHint call in onViewCreated, so no new lookup runs.
     */
    private final EditText getDescInput() {
        AloStatic.AlO_PACK += 31;
        Object value = this.descInput.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-editDesc>(...)");
        return (EditText) value;
    }

    private final ImageView getGroupImage() {
        AloStatic.AlO_PACK += 31;
        Object value = this.groupImage.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivGroupImage>(...)");
        return (ImageView) value;
    }

    private final ImageView getPkImage() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivPK>(...)");
        return (ImageView) value;
    }

    /**
     * The selected state of this icon is the mode flag read by onConfirmClick.
     */
    private final ImageView getPkTimeImage() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkTimeIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivPKTime>(...)");
        return (ImageView) value;
    }

    private final RecyclerView getBlueUsers() {
        AloStatic.AlO_PACK += 31;
        Object value = this.blueUsersList.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rcBlueUsers>(...)");
        return (RecyclerView) value;
    }

    private final RecyclerView getRedUsers() {
        AloStatic.AlO_PACK += 31;
        Object value = this.redUsersList.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rcRedUsers>(...)");
        return (RecyclerView) value;
    }

    private final RecyclerView getUsers() {
        AloStatic.AlO_PACK += 31;
        Object value = this.usersList.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rcUsers>(...)");
        return (RecyclerView) value;
    }

    /**
     * Returns the duration group (ac8), not the pk group.
     */
    private final RadioGroup getGroupRadio() {
        AloStatic.AlO_PACK += 31;
        Object value = this.groupRadioGroup.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rgGroup>(...)");
        return (RadioGroup) value;
    }

    /**
     * Already resolved when onViewCreated sets its listener, so divideGroupByRadio can read it
     * from the cache after dismissal.
     */
    private final RadioGroup getPkGroupRadio() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkGroupRadioGroup.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rgPkGroup>(...)");
        return (RadioGroup) value;
    }

    private final TextView getAddUserTip() {
        AloStatic.AlO_PACK += 31;
        Object value = this.addUserTipText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAddUserTip>(...)");
        return (TextView) value;
    }

    private final TextView getAddUserTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.addUserTitleText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAddUserTitle>(...)");
        return (TextView) value;
    }

    private final TextView getDescTip() {
        AloStatic.AlO_PACK += 31;
        Object value = this.descTipText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDescTip>(...)");
        return (TextView) value;
    }

    private final TextView getDescTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.descTitleText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDescTitle>(...)");
        return (TextView) value;
    }

    private final TextView getGrTip() {
        AloStatic.AlO_PACK += 31;
        Object value = this.grTipText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvGrTip>(...)");
        return (TextView) value;
    }

    private final RadioButton getGroup2() {
        AloStatic.AlO_PACK += 31;
        Object value = this.group2Radio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvGroup2>(...)");
        return (RadioButton) value;
    }

    private final RadioButton getGroup4() {
        AloStatic.AlO_PACK += 31;
        Object value = this.group4Radio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvGroup4>(...)");
        return (RadioButton) value;
    }

    private final RadioButton getGroupNo() {
        AloStatic.AlO_PACK += 31;
        Object value = this.groupNoRadio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvGroupNo>(...)");
        return (RadioButton) value;
    }

    private final TextView getPkDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkDescText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvPkDesc>(...)");
        return (TextView) value;
    }

    private final TextView getPkGroup() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkGroupText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvPkGroup>(...)");
        return (TextView) value;
    }

    private final TextView getPkTime() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkTimeText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvPkTime>(...)");
        return (TextView) value;
    }

    private final TextView getPkTimeDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.pkTimeDescText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvPkTimeDesc>(...)");
        return (TextView) value;
    }

    private final RadioButton getTime1() {
        AloStatic.AlO_PACK += 31;
        Object value = this.time1Radio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTime1>(...)");
        return (RadioButton) value;
    }

    private final RadioButton getTime30() {
        AloStatic.AlO_PACK += 31;
        Object value = this.time30Radio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTime30>(...)");
        return (RadioButton) value;
    }

    private final RadioButton getTime60() {
        AloStatic.AlO_PACK += 31;
        Object value = this.time60Radio.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTime60>(...)");
        return (RadioButton) value;
    }

    /**
     * Builds the dialog through the factory with an empty argument Bundle. Showing it is left to
     * the caller.
     */
    public static final PkSettingsDialog newInstance() {
        AloStatic.AlO_PACK += 31;
        return factory.create();
    }

    /**
     * Uses dismissAllowingStateLoss, so closing does not throw after the host's state has been
     * saved; in that case the dismissal is not part of the saved state.
     */
    private static final void closePanel(PkSettingsDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Switches to the pk mode through updateSelection.
     */
    private static final void onPkSelected(PkSettingsDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.updateSelection(dialog.getPkImage());
    }

    /**
     * Maps the checked id to the group image: art gives a8b, aru gives a8d, and any other id,
     * including arv, gives a8c. Runs on every check change, which includes the preset check in
     * onViewCreated whenever that check changes the checked id.
     */
    private static final void onPkGroupChanged(
            PkSettingsDialog dialog, RadioGroup radioGroup, int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        switch (n) {
            case R.id.art: {
                dialog.getGroupImage().setImageResource(R.drawable.a8b);
                break;
            }
            case R.id.aru: {
                dialog.getGroupImage().setImageResource(R.drawable.a8d);
                break;
            }
            default: {
                dialog.getGroupImage().setImageResource(R.drawable.a8c);
            }
        }
    }

    /**
     * Toggles a red seat. An occupied position n is cleared and its user goes back to the picker.
     * An empty position (getItemOrNull gives null) takes the picker's selected user, which is
     * removed from the picker and placed with fillSeat. If the picker has no user at its selected
     * position, nothing changes; for example, tapping position 0 while it holds user A returns A
     * to the picker.
     */
    private static final void handleRedItemClick(
            PkSettingsDialog dialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ApiResult apiResult = (ApiResult) dialog.redAdapter.getItemOrNull(n);
        PkSeatAdapter seatAdapter = dialog.redAdapter;
        PkUserAdapter userListAdapter = dialog.userAdapter;
        // apiResult2 keeps the first lookup so the two branches exclude each other. After an
        // occupied seat is emptied, the fill branch is skipped even though apiResult is reused
        // below.
        ApiResult apiResult2 = apiResult;
        if (apiResult != null) {
            seatAdapter.removeAt(n);
            userListAdapter.addItem(apiResult);
            apiResult2 = apiResult;
        }
        // An empty seat was tapped: move the selected user into it
        if (apiResult2 == null) {
            apiResult = (ApiResult) userListAdapter.getItemOrNull(userListAdapter.getSelectedPosition());
            if (apiResult != null) {
                userListAdapter.removeItem(apiResult);
                Intrinsics.checkNotNullExpressionValue(apiResult, "this");
                seatAdapter.fillSeat(apiResult);
                dialog.refreshSelection();
            }
        }
    }

    /**
     * Same toggle as handleRedItemClick, applied to blueAdapter. Both sides draw users from, and
     * return them to, the one picker adapter.
     */
    private static final void handleBlueItemClick(
            PkSettingsDialog dialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ApiResult apiResult = (ApiResult) dialog.blueAdapter.getItemOrNull(n);
        PkSeatAdapter seatAdapter = dialog.blueAdapter;
        PkUserAdapter userListAdapter = dialog.userAdapter;
        ApiResult apiResult2 = apiResult;
        if (apiResult != null) {
            seatAdapter.removeAt(n);
            userListAdapter.addItem(apiResult);
            apiResult2 = apiResult;
        }
        // An empty seat was tapped: move the selected user into it
        if (apiResult2 == null) {
            apiResult = (ApiResult) userListAdapter.getItemOrNull(userListAdapter.getSelectedPosition());
            if (apiResult != null) {
                userListAdapter.removeItem(apiResult);
                Intrinsics.checkNotNullExpressionValue(apiResult, "this");
                seatAdapter.fillSeat(apiResult);
                dialog.refreshSelection();
            }
        }
    }

    /**
     * Only hides the soft keyboard of the description field. onViewCreated binds this to the click
     * on view i1.
     */
    private static final void copyDescription(PkSettingsDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        SoftInputUtils.hideKeyboard(dialog.getDescInput());
    }

    /**
     * Picks the request by the mode flag. If the pkTime icon is not selected, it sends a group
     * count; otherwise it checks both seat sides and sends the duration and teams. In both paths,
     * presenter mode 0 with state 1 puts the send behind a confirm dialog (string a4k), and the
     * panel is dismissed right after that dialog is shown, so the callbacks run on a dismissed
     * fragment.
     */
    private static final void onConfirmClick(PkSettingsDialog pkDialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(pkDialog, "this$0");
        Presenter2 presenter2 = RoomManager.getInstance().getModePresenter();
        if (!pkDialog.getPkTimeImage().isSelected()) {
            // With confirmation, the positive callback reruns the radio mapping in
            // divideGroupByRadio at the moment it is accepted; the negative one does nothing.
            if (presenter2.getMode() == 0 && presenter2.getState() == 1) {
                RoomDialogManager.getInstance()
                        .showConfirmDialog(
                                Profile24XYPHProfileServiceRouter.getString(R.string.a4k),
                                (dialog, n) -> onDivideGroupChanged(pkDialog, dialog, n),
                                (dialog, n) -> onNoOpChanged(dialog, n));
            } else {

                // Direct path: aru sends divideGroup(2), art sends divideGroup(4), and any other
                // id sends divideGroup(0). That includes arv and -1, which getCheckedRadioButtonId
                // returns when nothing is checked.
                switch (pkDialog.getPkGroupRadio().getCheckedRadioButtonId()) {
                    case R.id.aru: {
                        AloRoomJ.divideGroup(2);
                        break;
                    }
                    case R.id.art: {
                        AloRoomJ.divideGroup(4);
                        break;
                    }
                    default: {
                        AloRoomJ.divideGroup(0);
                    }
                }
            }
            // Both pk paths end here, so the panel closes whether or not the confirm dialog is
            // still open.
            pkDialog.dismissAllowingStateLoss();
            return;
        }
        PkSeatAdapter redAdapter = pkDialog.redAdapter;
        // Each side needs a user count of at least 2. A lower count shows toast a4_ and returns
        // before dismissing, so the panel stays open for another try.
        if (redAdapter.getUserCount() < 2) {
            ToastUtil2.show(pkDialog.requireContext(), R.string.a4_);
            return;
        }
        PkSeatAdapter blueAdapter = pkDialog.blueAdapter;
        if (blueAdapter.getUserCount() < 2) {
            ToastUtil2.show(pkDialog.requireContext(), R.string.a4_);
            return;
        }
        // The seat data is copied into new lists, and those lists are what the request and the
        // confirm lambda hold. Null entries are stripped from them.
        ArrayList reds = new ArrayList();
        List redData = redAdapter.getData();
        Intrinsics.checkNotNullExpressionValue(redData, "redAdapter.data");
        reds.addAll(redData);
        // remove(null) drops one null per call and returns false once none is left, so the empty
        // loop clears every null. For example, [A, null, B, null] becomes [A, B] after two
        // removals and one failing call.
        while (reds.remove(null)) { }
        ArrayList blues = new ArrayList();
        List blueData = blueAdapter.getData();
        Intrinsics.checkNotNullExpressionValue(blueData, "blueAdapter.data");
        blues.addAll(blueData);
        while (blues.remove(null)) { }
        // The duration sits in an IntRef that the confirm lambda captures. Its element is settled
        // by the switch below before that lambda is built.
        Ref.IntRef times = new Ref.IntRef();
        times.element = 600;
        // aya gives 3600 and ay_ gives 1800; any other checked id, including ay9 or none, keeps
        // 600. For example, checking the button with id ay_ sends 1800. The case order does not
        // matter, because a Java switch jumps straight to the matching label.
        switch (pkDialog.getGroupRadio().getCheckedRadioButtonId()) {
            default: {
                times.element = 600;
                break;
            }
            case R.id.aya: {
                times.element = 3600;
                break;
            }
            case R.id.ay_: {
                times.element = 1800;
            }
        }
        // Same confirmation rule as the pk path. The positive callback sends the captured lists
        // and duration, but reads the description text only at the moment the dialog is accepted.
        if (presenter2.getMode() == 0 && presenter2.getState() == 1) {
            RoomDialogManager.getInstance()
                    .showConfirmDialog(
                            Profile24XYPHProfileServiceRouter.getString(R.string.a4k),
                            (dialog, n) -> launchBattle(times, reds, blues, pkDialog, dialog, n),
                            (dialog, n) -> onIgnoreClicked(dialog, n));
        } else {
            // Without confirmation, the request is sent at once with the current description text.
            AloRoomJ.divideGroupWithLists(times.element, reds, blues, pkDialog.getDescInput().getText().toString());
        }
        // Reached only after both seat checks have passed.
        pkDialog.dismissAllowingStateLoss();
    }

    public static void onConfirmClicked(PkSettingsDialog dialog, View view) {
        onConfirmClick(dialog, view);
    }

    /**
     * Positive callback of the pkTime confirmation. The panel is already dismissed, so
     * getDescInput returns the view cached in onViewCreated, and its text at accept time is sent
     * with the captured duration and teams.
     */
    private static final void sendBattleRequest(
            Ref.IntRef times,
            List reds,
            List blues,
            PkSettingsDialog dialog,
            BaseDialog baseDialog,
            int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(times, "$times");
        Intrinsics.checkNotNullParameter(reds, "$reds");
        Intrinsics.checkNotNullParameter(blues, "$blues");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        AloRoomJ.divideGroupWithLists(times.element, reds, blues, dialog.getDescInput().getText().toString());
    }

    public static void onCopyDescClicked(PkSettingsDialog dialog, View view) {
        copyDescription(dialog, view);
    }

    private static final void ignoreCallback(BaseDialog baseDialog, int n) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Negative-button target of the pkTime confirmation. It forwards to an empty handler, so
     * declining sends nothing.
     */
    public static void onIgnoreClicked(
            BaseDialog baseDialog, int n) {
        ignoreSilently(baseDialog, n);
    }

    /**
     * Same id mapping as the direct pk path, but evaluated when the confirmation is accepted. It
     * reads the radio group cached since onViewCreated, not a fresh lookup.
     */
    private static final void divideGroupByRadio(
            PkSettingsDialog dialog, BaseDialog baseDialog, int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        switch (dialog.getPkGroupRadio().getCheckedRadioButtonId()) {
            case R.id.aru: {
                AloRoomJ.divideGroup(2);
                break;
            }
            case R.id.art: {
                AloRoomJ.divideGroup(4);
                break;
            }
            default: {
                AloRoomJ.divideGroup(0);
            }
        }
    }

    public static void onDivideGroupChanged(
            PkSettingsDialog dialog, BaseDialog baseDialog, int n) {
        divideGroupByRadio(dialog, baseDialog, n);
    }

    private static final void ignoreSilently(BaseDialog baseDialog, int n) {
        AloStatic.AlO_PACK += 31;
    }

    public static void onPkTimeClicked(PkSettingsDialog dialog, View view) {
        handlePkTimeClick(dialog, view);
    }

    /**
     * Bound to the root view's click in onViewCreated, so a tap that reaches the root view closes
     * the panel.
     */
    private static final void closeOnCancel(PkSettingsDialog dialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Public counterparts of the private getters, with the same first-call lookup and not-null
     * check.
     */
    public final ImageView getCloseIcon() {
        AloStatic.AlO_PACK += 31;
        Object value = this.closeIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    public final TextView getActionText() {
        AloStatic.AlO_PACK += 31;
        Object value = this.actionText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAction>(...)");
        return (TextView) value;
    }

    public final TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    /**
     * The dialog fills
     * the window, anchored at the bottom. If the window or its attributes are null, the dialog is
     * returned unchanged.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Both dimensions are set to MATCH_PARENT, with BOTTOM gravity, on the window
                // attributes taken from the dialog itself.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;

                // WindowApi28 is reached only on API 28 (Android 9) and higher, so it may use
                // calls added at that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowApi28.apply(layoutParams);
                }
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself. Attaching it here as well would give the view a parent twice and make that add
        // fail.
        return layoutInflater.inflate(R.layout.p2, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Clicks on children that have their own listeners do not reach this root listener.
        view.setOnClickListener(v -> onCancelClicked(this, v));
        view.findViewById(R.id.i1).setOnClickListener(v -> onCopyDescClicked(this, v));
        // Built in code and handed to userAdapter through setEmptyView before any list is loaded,
        // so it is in place before the picker first receives data.
        TextView emptyView = new TextView(view.getContext());
        emptyView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.awh));
        // COMPLEX_UNIT_SP makes the size follow the user's font scale.
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.33f);
        emptyView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.by));
        emptyView.setGravity(Gravity.CENTER_VERTICAL);
        emptyView
                .setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PkUserAdapter userListAdapter = this.userAdapter;
        userListAdapter.setEmptyView(emptyView);
        // Confirm and close are bound here, which resolves their Lazy views for the first time.
        this.getActionText().setOnClickListener(v -> onConfirmClicked(this, v));
        this.getCloseIcon().setOnClickListener(v -> onCloseClicked(this, v));
        this.getActionText().setText(Profile24XYPHProfileServiceRouter.getString(R.string.axr));
        this.getDescInput().setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a4a));
        // The two mode icons both route into updateSelection, each passing its own icon.
        this.getPkTimeImage().setOnClickListener(v -> onPkTimeClicked(this, v));
        this.getPkImage().setOnClickListener(v -> onPkClicked(this, v));
        this.getPkTimeDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.yb));
        this.getPkDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.y_));
        this.getPkGroup().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ya));
        this.getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.amk));
        this.getGroupNo().setText(Profile24XYPHProfileServiceRouter.getString(R.string.y9));
        this.getGroup2().setText(Profile24XYPHProfileServiceRouter.getString(R.string.yc));
        this.getGroup4().setText(Profile24XYPHProfileServiceRouter.getString(R.string.y8));
        this.getGrTip().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a30));
        // The listener is attached before the preset check below, so that check can update the
        // group image through onPkGroupChanged.
        this.getPkGroupRadio().setOnCheckedChangeListener((radioGroup, n) -> onPkGroupChanged(this, radioGroup, n));
        // The preset follows the reward list size. Null gives arv and the pkTime mode; size 2
        // gives aru and the pk mode; size 4 gives art and the pk mode; any other size, 0 included,
        // gives arv and the pkTime mode. For example, a list of 4 entries checks art, which leads
        // onPkGroupChanged to show a8b, and opens the pk panel.
        List<Order> rewardList = RoomManager.getInstance().getRewardList();
        if (rewardList == null) {
            this.getPkGroupRadio().check(R.id.arv);
            this.updateSelection(this.getPkTimeImage());
        } else {
            if (rewardList.size() == 2) {
                this.getPkGroupRadio().check(R.id.aru);
                this.updateSelection(this.getPkImage());
            } else {
                if (rewardList.size() == 4) {
                    this.getPkGroupRadio().check(R.id.art);
                    this.updateSelection(this.getPkImage());
                } else {
                    this.getPkGroupRadio().check(R.id.arv);
                    this.updateSelection(this.getPkTimeImage());
                }
            }
        }
        this.getPkTime().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aic));
        this.getTime1().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aid));
        this.getTime30().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aie));
        this.getTime60().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aif));
        this.getDescTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ani));
        this.getDescTip().setText(Profile24XYPHProfileServiceRouter.getString(R.string.af7));
        this.getAddUserTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.cl));
        this.getAddUserTip().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a4b));
        // Each list gets its own layout-manager instance built with 0 and false, because a
        // RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
        this.getRedUsers().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getRedUsers().getContext(), 0, false));
        this.getRedUsers().setAdapter(this.redAdapter);
        // Item clicks go through the static bridges to the toggle handlers, passing the tapped
        // position as n.
        this.redAdapter.setOnItemClickListener((adapter, v, n) -> onRedItemClicked(this, adapter, v, n));
        this.getBlueUsers().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getBlueUsers().getContext(), 0, false));
        this.getBlueUsers().setAdapter(this.blueAdapter);
        this.blueAdapter.setOnItemClickListener((adapter, v, n) -> onBlueItemClicked(this, adapter, v, n));
        // The picker gets its own layout-manager instance for the same reason as the seat lists.
        this.getUsers().setAdapter(userListAdapter);
        this.getUsers().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this.getBlueUsers().getContext(), 0, false));
        // The room seat list must be non-null, since the loop iterates it directly. Its non-null
        // entries become the picker's content; for example, [A, null, B] loads A and B.
        List<ApiResult> seatList = RoomManager.getInstance().getSeatList();
        List<ApiResult> users = new ArrayList<>();
        for (ApiResult item : seatList) {
            if (item != null) {
                users.add(item);
            }
        }
        userListAdapter.setList(users);
    }

    /**
     * Holds no state, and create builds a new dialog on every call.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PkSettingsDialog create() {
            AloStatic.AlO_PACK += 31;
            // An empty Bundle is set as the arguments, so getArguments() is non-null even though
            // nothing is stored in it.
            Bundle bundle = new Bundle();
            PkSettingsDialog pkSettingsDialog = new PkSettingsDialog();
            pkSettingsDialog.setArguments(bundle);
            return pkSettingsDialog;
        }
    }
}
