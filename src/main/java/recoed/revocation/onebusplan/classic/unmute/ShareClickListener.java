package recoed.revocation.onebusplan.classic.unmute;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import recoed.revocation.about.reencode.DialogConfig;

import unnamed.ContentItem;
import unnamed.EventTracker;
import unnamed.LiveRoomPresenter;
import unnamed.PageInfo;
import unnamed.ShareHelper;
import unnamed.SharePopup;
import unnamed.StringDecoder;

/**
 * Share entry. It copies the current item into a ContentItem, with the label made of label and
 * image joined by a decoded separator.
 */
public final class ShareClickListener implements View.OnClickListener {
    private final ShowMoreContent content;

    public ShareClickListener(ShowMoreContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        DialogConfig popupMenu = content.activity.popupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }

        PageInfo item = ((LiveRoomPresenter) AppDynamicV2CoverIconWithTextActivity.presenterOf(content.activity)).currentItem.getValue();
        ContentItem contentItem = new ContentItem();
        contentItem.setSummary(item.getCode());
        contentItem.setCount(item.getId());
        contentItem.setDescription(item.getTitle2());
        contentItem.setCategory(item.getLink());
        contentItem.setLabel(item.getLabel() + StringDecoder.decode("Tg===") + item.getImage());
        contentItem.setUrl(item.getDescription());
        contentItem.setTags(item.getTags());

        SharePopup sharePopup = new SharePopup(content.activity.getActivity(), null);
        // The helper is stored on the activity so onDestroy can release it. Each tap replaces the
        // previous one.
        content.activity.sharePopup = ShareHelper.create(content.activity.getActivity(), sharePopup);
        content.activity.sharePopup.setContent(contentItem);

        // With an empty link the helper shares directly. Otherwise the popup opens at the
        // bottom of the decor view.
        if (TextUtils.isEmpty(contentItem.getCategory())) {
            content.activity.sharePopup.shareDirectly();
        } else {
            sharePopup.showAtLocation(content.activity.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        EventTracker.track(356);
    }
}
