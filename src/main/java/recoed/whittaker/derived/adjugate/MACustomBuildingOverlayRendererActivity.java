/*
 * Shows a user's profile header and a list of that user's building images. The user id comes from
 * the intent. The header is filled from the profile returned at once by ProfileManager.getAsync,
 * or later in onResult, and both paths apply the same title and cover. The building list is
 * fetched with HttpClient.post behind a progress dialog. showBuildings then shows either a count
 * label or an empty-state text.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.UEResourcesView;

import unnamed.ProfileManager;
import unnamed.BuildingRequestFactory;
import unnamed.CardAdapter;
import unnamed.HttpClient;
import unnamed.ImageInfo;
import unnamed.ImageLoader2;
import unnamed.ResponseHolder;
import unnamed.ResponseCallback;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class MACustomBuildingOverlayRendererActivity extends UIBaseSetPswRichViewControllerActivity implements ProfileManager.ResultCallback {

    /**
     * Intent extra key for the user id, which defaults to 0 when absent.
     */
    public static final String ID = StringDecoder.decode("BhcZXAAzGhkF=");
    public UEResourcesView coverView;
    public TextView countText;
    public RecyclerView recyclerView;
    public CardAdapter adapter;
    public int userId;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bv);

        initViews();
    }

    private void initViews() {
        coverView = (UEResourcesView) findViewById(R.id.add);
        coverView.setScale(1.0F, -1);

        countText = (TextView) findViewById(R.id.b9p);

        emptyText = (TextView) findViewById(R.id.b_q);
        emptyText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.abf));

        recyclerView = (RecyclerView) findViewById(R.id.aj1);
        recyclerView.setLayoutManager(new LynxKryptonManager(this, 2));
        adapter = new CardAdapter(this);
        recyclerView.setAdapter(adapter);

        userId = getIntent().getIntExtra(ID, 0);

        // Passing this registers the activity as the callback. A null return leaves the header for
        // onResult to fill.
        UserProfile2 userInfo = ProfileManager.getInstance().getAsync(userId, this, null);

        if(userInfo != null) {
            ImageLoader2.getInstance().cancelImage(userInfo.getRemarkRaw(), this.coverView);
            ToolbarHelper.showTextButton(this.getToolbar(), this, StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.a8_), userInfo.getBio()), this.backClickListener);
            ToolbarHelper.setActionBarColor(this, 0);
            ToolbarHelper.styleTitleWhite(this.getToolbar());
        }

        // The building request starts whether or not the profile was available yet.
        loadBuildings();
    }

    @Override
    public void onResult(boolean isSuccess, UserProfile2 profile, Object extra) {
        // The isSuccess flag is ignored. Only a non-null profile updates the header.
        if(profile != null) {
            ImageLoader2.getInstance().cancelImage(profile.getRemarkRaw(), this.coverView);
            ToolbarHelper.showTextButton(this.getToolbar(), this, StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.a8_), profile.getBio()), this.backClickListener);
            ToolbarHelper.setActionBarColor(this, 0);
            ToolbarHelper.styleTitleWhite(this.getToolbar());
        }
    }

    private void loadBuildings() {
        // Dismissed in both the success and the failure callback.
        showDialog();
        HttpClient.post(BuildingRequestFactory.Companion.buildRequest(userId), new ResponseCallback() {
            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                ResponseHolder<List<ImageInfo>> result = (ResponseHolder<List<ImageInfo>>) response;
                dismissDialog();
                // A null result skips showBuildings, so the count and empty views keep their
                // layout state.
                if (result != null) {
                    showBuildings(result.value);
                }
            }

            @Override
            public void onFailure(int code, String content, int requestCode, Object extra) {
                dismissDialog();
            }
        });
    }

    public void showBuildings(List<ImageInfo> list) {
        // A null list leaves the adapter as it was, but the visibility check below still runs on
        // its current items.
        if (list != null) {
            adapter.setData(list);
            countText.setText(StringUtils.format(Profile24XYPHProfileServiceRouter.getString(R.string.a89), list.size()));
        }

        // With zero items the count is hidden and the empty text shown. INVISIBLE keeps the hidden
        // view's space in the layout.
        if (adapter.getItems().size() == 0) {
            countText.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.INVISIBLE);
            countText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }
}
