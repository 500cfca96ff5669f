/*
 * A dialog that shows a profile summary: a count line, a hint, a list of items and two buttons,
 * one to open a full-screen screen and one to close. The caller must set the data through
 * showIfReady before the view is built, because onViewCreated binds the views, subscribes to event
 * -632 and then fills them from profileData. While shown, the close button or event -632 dismisses
 * it. On dismiss it unsubscribes, saves the current formatted time with ConversationManager and
 * posts event -631. loadProfile starts the request whose callback creates and shows this dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class ProfileDialogFragment3 extends ObfuscatedDialogFragment implements View.OnClickListener, EventDispatcher2.Listener {
    public transient char padChar;
    public transient long padLong;
    public LinearLayout container;
    public TextView countText;
    public TextView hintText;
    public ProfileAdapter adapter;
    public CloudHitResponse profileData;
    public RecyclerView recyclerView;
    public TextView closeButton;
    public TextView openButton;

    /**
     * Only sends the request; the dialog is built later by ProfileLoadCallback.onResult, so
     * nothing appears if the request fails.
     */
    public static void loadProfile(androidx.fragment.app.FragmentManager fragmentManager, DialogQueueManager dialogQueueManager) {
        AloStatic.AlO_PACK += 31;
        HttpClient.execute(ScopeProvider.getScope(), new ProfileLoadCallback(fragmentManager, dialogQueueManager));
    }

    /**
     * Must run before updateViews, which writes into the fields set here.
     */
    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        this.container = (LinearLayout) view.findViewById(R.id.afc);
        this.container.setBackgroundResource(R.drawable.asq);
        this.countText = (TextView) view.findViewById(R.id.bj1);
        this.hintText = (TextView) view.findViewById(R.id.b92);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.ajq);
        // The list is created empty here and gets its items in updateViews.
        this.recyclerView.setLayoutManager(new LynxKryptonManager(getActivity(), 0, 4, false));
        adapter = new ProfileAdapter();
        this.recyclerView.setAdapter(adapter);
        LinearLayout bottomLayout = (LinearLayout) view.findViewById(R.id.alo_ll_bottom);
        this.openButton = (TextView) view.findViewById(R.id.bc9);
        this.openButton.setOnClickListener(this);
        this.closeButton = (TextView) view.findViewById(R.id.b_m);
        // The open button's text is set in updateViews, because it depends on the count.
        this.closeButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_t));
        this.closeButton.setOnClickListener(this);
    }

    /**
     * Chooses between two states on the summary count: with count 3 the count line becomes the b15
     * format filled with 3, the hint is ac, the open button is amt and the container is not
     * selected; with count 0 each of these takes the other string and the container is selected.
     * It reads profileData.summary without a null check and relies on showIfReady having shown the
     * dialog only when the summary is present.
     */
    private void updateViews() {
        AloStatic.AlO_PACK += 31;
        this.countText.setText(this.profileData.summary.getCount() > 0 ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b15), Integer.valueOf(this.profileData.summary.getCount())) : Profile24XYPHProfileServiceRouter.getString(R.string.b18));
        this.hintText.setText(Profile24XYPHProfileServiceRouter.getString(this.profileData.summary.getCount() > 0 ? R.string.ac : R.string.a6t));
        if (this.profileData.summary.getCount() > 0) {
            this.container.setSelected(false);
            this.openButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amt));
        } else {
            this.container.setSelected(true);
            this.openButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amu));
        }
        this.adapter.setData(this.profileData.summary.getItems());
    }

    public float getPriority() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // getActivity() is used directly, so the clicks assume the fragment is still attached.
        switch (view.getId()) {
            case R.id.b_m:
                dismiss();
                break;
            case R.id.bc9:
                Intent intent = new Intent(getActivity(), PTalosFullScreenViewControllerActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hb, container, false);
    }

    public int compareChars(char character, char character2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Posts the same -631 event and time save as ProfileLoadCallback's rejection path, so
     * listeners get -631 both after the dialog closes and when it is never shown.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialogInterface);
        EventDispatcher2.getInstance().unsubscribe(this);
        String now = TimeFormatter.format(System.currentTimeMillis());
        ConversationManager.getInstance().saveTime(now);
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-631);
        EventDispatcher2.getInstance().post3(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Subscribes before updateViews; onDismiss removes the subscription.
        EventDispatcher2.getInstance().subscribe(this, -632);
        updateViews();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        if (event.type == -632) {
            dismiss();
        }
    }

    /**
     * Stores the data even when it is not shown; a null response or summary leaves the dialog
     * hidden.
     */
    public void showIfReady(androidx.fragment.app.FragmentManager fragmentManager, CloudHitResponse profileData) {
        AloStatic.AlO_PACK += 31;
        this.profileData = profileData;
        if (profileData != null && profileData.summary != null) {
            show(fragmentManager, "");
        }
    }
}
