/*
 * Handles the response of the invite-members request and decides whether a member picker appears.
 * convert hands the raw response to the parent converter and marks each returned member as
 * selected, and onSuccess casts the delivered value and passes it to onInviteSuccess. When the
 * fragment manager has not saved its state and the member list is non-empty, a MemberSelectDialog
 * is filled with valuePerMember, mode and the members, then queued or shown directly, and an event
 * is logged. An empty or missing list posts a Message2 with -631 instead, and onFailure has no
 * handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import okhttp3.Response;

import cn.veltetix.AloStatic;

import java.util.Collection;
import java.util.List;

/**
 * Holds the fragment manager used both to show the dialog and to check saved state, plus an
 * optional dialog queue; a null queue means the dialog is shown at once.
 */
public final class InviteRequestCallback extends ResponseCallback {
    public final FragmentManager manager;
    public final DialogQueueManager queue;

    public InviteRequestCallback(FragmentManager manager, DialogQueueManager queue) {
        super();
        this.manager = manager;
        this.queue = queue;
    }

    // Marks every returned member as selected by default.
    public ResponseHolder<InviteData> handleResponse(Response httpResponse) throws Throwable {
        AloStatic.AlO_PACK += 31;
        // The cast assumes the parent converter yields a ResponseHolder of InviteData.
        ResponseHolder<InviteData> response = (ResponseHolder) super.convert(httpResponse);
        if (response.isSuccess()) {
            InviteData inviteData = response.value;
            if (inviteData != null) {
                Iterable<MemberInfo> iterable = inviteData.members;
                if (iterable != null) {
                    for (MemberInfo memberInfo : iterable) {
                        memberInfo.selected = true;
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(response, "res");
        return response;
    }

    public void onInviteSuccess(int code, ResponseHolder<InviteData> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // Returns without saving the time when manager.isStateSaved() is true. The same check is repeated
        // just before the dialog is built.
        if (this.manager.isStateSaved()) {
            return;
        }
        // The timestamp is stored before the member list is checked, so it is saved even when no
        // dialog follows.
        ConversationManager.getInstance().saveTime(TimeFormatter.format(System.currentTimeMillis()));
        Collection<MemberInfo> collection = null;
        if (response != null) {
            InviteData inviteData = response.value;
            if (inviteData != null) {
                collection = inviteData.members;
            }
        }
        // A null response, null value, null members or an empty list all take the else branch.
        if (collection != null && !collection.isEmpty() && !this.manager.isStateSaved()) {
            MemberSelectDialog memberSelectDialog = new MemberSelectDialog();
            InviteData inviteData2 = response.value;
            Integer valuePerMember = inviteData2 != null ? inviteData2.valuePerMember : null;
            // When members are present, valuePerMember and mode must be too; Intrinsics throws
            // otherwise.
            Intrinsics.checkNotNull(valuePerMember);
            memberSelectDialog.setValuePerMember(valuePerMember);
            InviteData inviteData3 = response.value;
            Integer mode = inviteData3 != null ? inviteData3.mode : null;
            Intrinsics.checkNotNull(mode);
            memberSelectDialog.setMode(mode);
            InviteData inviteData4 = response.value;
            List<MemberInfo> members = inviteData4 != null ? inviteData4.members : null;
            // The dialog gets its own ArrayList holding the same MemberInfo objects, so selection
            // flags it changes are the ones set above.
            memberSelectDialog.setMembers(members != null ? new java.util.ArrayList<>(members) : null);
            DialogQueueManager dialogQueueManager = this.queue;
            Object queued = null;
            // queued stays null only when no queue was given, and that case falls through to the
            // direct show.
            if (dialogQueueManager != null) {
                // The dialog is wrapped with a ShowDialogAction bound to the same manager; by
                // Kotlin's default-argument convention the mask 2 lets the boolean parameter take
                // its declared default.
                DialogQueueManager.addEntry$default(dialogQueueManager,
                        new DialogQueueInfo(memberSelectDialog, new ShowDialogAction(memberSelectDialog, this.manager), null),
                        false, 2, null);
                // A non-null queued records that the queue took the dialog.
                queued = Unit.INSTANCE;
            }
            if (queued == null) {
                memberSelectDialog.show(this.manager, StringDecoder.decode("BQ4ZSz4YABQACw==="));
            }
            EventTracker.EvntBuilder eventDataBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQcNGxUxHQQMXj4UGRAfAU8Y="));
            String decode = StringDecoder.decode("EwAdWxEzGwkRFw===");
            InviteData inviteData5 = response.value;
            Integer modeValue = inviteData5 != null ? inviteData5.mode : null;
            Intrinsics.checkNotNull(modeValue);
            // The logged label depends on mode: a positive mode takes one label, zero or negative
            // the other.
            EventLogger.log(eventDataBuilder, decode, StringDecoder.decode(modeValue.intValue() > 0 ? "hf/Axs/GivjZ=" : "iuj8y9nt="));
        } else {
            // MemberSelectDialog.onDismiss posts the same -631 message, so listeners receive it
            // whether the dialog was shown and closed or never shown.
            EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-631));
        }
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        // A failed request shows no dialog and posts no -631 message.
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // response must be a ResponseHolder, or the cast throws.
        onInviteSuccess(code, (ResponseHolder) response, requestCode, extra);
    }

    @Override
    public Object convert(Response httpResponse) throws Throwable {
        AloStatic.AlO_PACK += 31;
        // convert only delegates; the member pre-selection lives in handleResponse.
        return handleResponse(httpResponse);
    }
}
