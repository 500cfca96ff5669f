/*
 * Turns an app link into an Intent, or into an action carried out on the spot. resolveIntent
 * builds an action name from the link's authority and path. One action name reads a JSON
 * description of a target class and typed extras, checked against two fixed class lists through
 * linkClass and putArrayExtra. Every other name goes to buildRouteIntent, which either returns an
 * Intent whose extras are gathered in a Bundle, or starts work itself and then throws a
 * RuntimeException so no Intent comes back. That work includes entering rooms, posting dialogs to
 * the main thread, sending a request and saving an image. The dialog helpers at the end serve
 * checkAndRoute, which registers a DataManager listener that picks one dialog or page from the
 * shared RoomState.config.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.revocation.onebusplan.classic.unmute.UperShaderFilterActivity;
import recoed.revocation.posix.infix.cooperator.CalculateInfoActivity;
import recoed.revocation.trafficlights.transforms.PanPersonalPmallPointModelActivity;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.revocation.withscript.sniffer.interpretable.LynxJSBTimingListenerActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALVASTJavaScriptResourceActivity;
import recoed.whittaker.derived.adjugate.ASMJSBindingRequestProtocolActivity;
import recoed.whittaker.derived.adjugate.AnnOutcomeItem;
import recoed.whittaker.derived.adjugate.BNaviYellowTipsViewDelegateActivity;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;
import recoed.whittaker.derived.adjugate.FollowRecUserSectionControllerActivity;
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;
import recoed.whittaker.derived.adjugate.JavaUtilConcurrentCopyOnWriteArraySetActivity;
import recoed.whittaker.derived.adjugate.KidVipUBTLogHelpActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.PaidRecAnchorItemActivity;
import recoed.whittaker.derived.adjugate.PaidVideoFreeTrialInfoActivity;
import recoed.whittaker.derived.adjugate.PanBaseTimeLineContainerViewControllerActivity;
import recoed.whittaker.derived.adjugate.LuckyDrawActivity;
import recoed.whittaker.derived.adjugate.QZPlanBackgroundEditViewModelActivity;
import recoed.whittaker.derived.adjugate.ReportStringModelActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Routing is done by the static methods; the instance fields and methods take no part in it.
 */
public final class DeepLinkRouter {

    /**
     * Receives results that a route reports while it runs. Both shown callers pass code 2 with a
     * message wrapped in fixed decoded text. The callback may be null, and each shown use checks
     * for that before calling.
     */
    public interface RouteCallback {
        void onRouteResult(int code, String message);
    }


    public transient char lastChar;
    public transient long lastTick;

    /**
     * Returns 1.0F whatever the two characters are. Its only effect is adding 31 to
     * AloStatic.AlO_PACK, as almost every method in this class does on entry.
     */
    public float weigh(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float ratio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    // The screens that a link may name, which are the ones the named routes below open, and the
    // model classes that its extras may carry, which are the ones those screens read.
    private static final List<Class<?>> LINK_TARGETS = Arrays.<Class<?>>asList(
            ALVASTJavaScriptResourceActivity.class, ASMJSBindingRequestProtocolActivity.class, AnnOutcomeItem.class,
            AppDynamicV2CoverIconWithTextActivity.class, BNaviYellowTipsViewDelegateActivity.class,
            BlankAlertViewActivity.class, CalculateInfoActivity.class, ConcreteContentActivity.class,
            DocCollectionInfoActivity.class, EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.class,
            FollowRecUserSectionControllerActivity.class, ICGameLivePKRoomPluginActivity.class,
            JavaUtilConcurrentCopyOnWriteArraySetActivity.class, KidVipUBTLogHelpActivity.class,
            LynxJSBTimingListenerActivity.class, NCalc8TableRow20TableRowLayoutParamsActivity.class,
            PTalosFullScreenViewControllerActivity.class, PaidRecAnchorItemActivity.class,
            PaidVideoFreeTrialInfoActivity.class, PanBaseTimeLineContainerViewControllerActivity.class,
            PanPersonalPmallPointModelActivity.class, QZPlanBackgroundEditViewModelActivity.class,
            ReportStringModelActivity.class, UperShaderFilterActivity.class);
    /**
     * Model classes a link may carry as extras, both as single values and as list elements; a type
     * name outside this list makes the resolve throw.
     */
    private static final List<Class<?>> LINK_MODELS = Arrays.<Class<?>>asList(
            PageInfo.class, SessionRecord.class, PhotoItem.class, MediaItem.class);

    /** The class in allowed with the given name, or null; a link loads no other class. */
    private static Class<?> linkClass(String name, List<Class<?>> allowed) {
        // Linear scan with an exact, case-sensitive getName match, so a nested class must be given
        // by its binary name with '$'. A null name never matches, because equals(null) is false,
        // so it returns null like an unknown name.
        for (Class<?> clazz : allowed)
            if (clazz.getName().equals(name))
                return clazz;
        return null;
    }

    /**
     * Returns null when the JSON route's parameter is empty, otherwise an Intent, or throws. JSON
     * and number-parsing failures propagate to the caller, since the method declares throws
     * Exception.
     */
    public static Intent resolveIntent(Context context, Uri uri, RouteCallback routeCallback) throws Exception {
        AloStatic.AlO_PACK += 31;
        // The action text is the authority and path joined through a decoded format pattern.
        // Either part may be null; the formatter receives it as it is.
        String uriAction = StringFormatter.format(StringDecoder.decode("RhxIXQ==="), uri.getAuthority(), uri.getPath());
        // Drops one leading character per pass for as long as the text starts with the decoded
        // prefix, so a run of repeated leading prefixes is stripped before the action is matched.
        while (uriAction.startsWith(StringDecoder.decode("TA===")))
            uriAction = uriAction.substring(1);

        Intent targetIntent = null;
        // The JSON route. The action is compared, ignoring case, to one decoded name, and only
        // this branch can build an Intent for a class that the link itself names.
        if (StringDecoder.decode("BAAZQTENCBU==").equalsIgnoreCase(uriAction)) {
            String intentJson = uri.getQueryParameter(StringDecoder.decode("Bw4ZTw==="));
            // An absent or empty parameter skips all the parsing and leaves targetIntent null,
            // which is what the method then returns.
            if (!TextUtils.isEmpty(intentJson)) {
                JSONObject json = new JSONObject(intentJson);
                // The class name must equal an entry of LINK_TARGETS. If the name field is
                // missing, getString throws a JSONException before the lookup runs; a name not in
                // the list ends in the exception below.
                Class<?> clazz = linkClass(json.getString(StringDecoder.decode("Ew4KSw===")), LINK_TARGETS);
                if (clazz == null)
                    throw new RuntimeException("Target class not found or not allowed");
                targetIntent = new Intent();
                targetIntent.setClass(context, clazz);
                // Extras are optional. Each array element is an object whose type, key and value
                // fields are all read as strings.
                if (json.has(StringDecoder.decode("Bw4ZTxI=="))) {
                    JSONArray extras = json.getJSONArray(StringDecoder.decode("Bw4ZTxI=="));
                    int length = extras.length();
                    // Extras are applied in array order, so a later element with the same key
                    // replaces the earlier value in the Intent.
                    for (int i = 0; i < length; i++) {
                        JSONObject extraJson = extras.getJSONObject(i);
                        // All three fields are required: getString throws a JSONException when one
                        // is absent, so a single malformed element aborts the whole resolve.
                        String type = extraJson.getString(StringDecoder.decode("Ew4fTww4FgAE="));
                        String key = extraJson.getString(StringDecoder.decode("Ew4fTwwiDh0E="));
                        String value = extraJson.getString(StringDecoder.decode("Ew4fTww6DhwUFw==="));
                        // As the parse calls show, the first five type names give int, long,
                        // double, float and String extras, matched ignoring case. A value that
                        // does not parse, such as "12a" under the int type, throws
                        // NumberFormatException and aborts the resolve.
                        if (StringDecoder.decode("CgEZ=").equalsIgnoreCase(type)) {
                            targetIntent.putExtra(key, Integer.parseInt(value));
                        } else if (StringDecoder.decode("DwADSQ===").equalsIgnoreCase(type)) {
                            targetIntent.putExtra(key, Long.parseLong(value));
                        } else if (StringDecoder.decode("BwAYTA0J=").equalsIgnoreCase(type)) {
                            targetIntent.putExtra(key, Double.parseDouble(value));
                        } else if (StringDecoder.decode("BQMCTxU==").equalsIgnoreCase(type)) {
                            targetIntent.putExtra(key, Float.parseFloat(value));
                        } else if (StringDecoder.decode("EBsfRw8L=").equalsIgnoreCase(type)) {
                            targetIntent.putExtra(key, value);
                        } else if (StringDecoder.decode("DwYeWg===").equalsIgnoreCase(type)) {
                            // The array type carries a nested JSON object as its value text.
                            // putArrayExtra reads that object's own type and values.
                            putArrayExtra(targetIntent, key, new JSONObject(value));
                        } else {
                            // Any other type is taken as a model class name and must be in
                            // LINK_MODELS. The value is JSON text that JsonUtils.fromJson turns
                            // into an instance of that class.
                            Class<?> extraClass = linkClass(type, LINK_MODELS);
                            if (extraClass == null)
                                throw new RuntimeException("Extra class not found or not allowed: " + type);
                            // Serializable is tested first, so a model class that is both
                            // Serializable and Parcelable is stored as a Serializable extra.
                            if (Serializable.class.isAssignableFrom(extraClass)) {
                                targetIntent.putExtra(key, (Serializable) JsonUtils.fromJson(value, extraClass));
                            } else if (Parcelable.class.isAssignableFrom(extraClass)) {
                                targetIntent.putExtra(key, (Parcelable) JsonUtils.fromJson(value, extraClass));
                            } else {
                                // A listed model class that is neither Serializable nor Parcelable
                                // cannot go into an Intent. The resolve ends with an exception
                                // whose message includes the type name.
                                throw new RuntimeException(FormatHelper.appendTranslated("QxsUXgRMAR9BFB0XSg===", CommonUtils.newBuilder(type)));
                            }
                        }
                    }
                }
            }

        } else
            targetIntent = buildRouteIntent(context, uriAction, uri, routeCallback);
        // For every other action this holds buildRouteIntent's result, which may be an Intent with
        // no class set. Actions handled on the spot throw instead of returning.
        return targetIntent;
    }

    /**
     * Reads a JSON object with a type name and a values array, and stores the values as an
     * ArrayList extra under key. An empty values array still stores an empty list.
     */
    public static void putArrayExtra(Intent intent, String key, JSONObject json) throws Exception {
        AloStatic.AlO_PACK += 31;
        // The field names are the same decoded names that resolveIntent uses for an extra's type
        // and value, and the int and String type names match there too.
        String type = json.getString(StringDecoder.decode("Ew4fTww4FgAE="));
        JSONArray values = json.getJSONArray(StringDecoder.decode("Ew4fTww6DhwUFw==="));
        int length = values.length();
        // Integer lists read each element with getInt, so an element that cannot be read as an int
        // throws JSONException and nothing is stored.
        if (StringDecoder.decode("CgEZ=").equalsIgnoreCase(type)) {
            ArrayList<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < length; i++) {
                list.add(values.getInt(i));
            }
            intent.putIntegerArrayListExtra(key, list);

        } else if (StringDecoder.decode("EBsfRw8L=").equalsIgnoreCase(type)) {
            // Strings are added unchanged, keeping the array order.
            ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < length; i++) {
                String value = values.getString(i);
                list.add(value);
            }
            intent.putStringArrayListExtra(key, list);
        } else {
            // Model lists: each element is its own JSON text for one object of the named
            // LINK_MODELS class, parsed one at a time.
            Class<?> clazz = linkClass(type, LINK_MODELS);
            if (clazz == null)
                throw new RuntimeException("Extra class not found or not allowed: " + type);
            ArrayList list = new ArrayList();
            if (Serializable.class.isAssignableFrom(clazz)) {
                for (int i = 0; i < length; i++) {
                    String value = values.getString(i);
                    list.add(JsonUtils.fromJson(value, clazz));
                }
                // ArrayList is Serializable, so this putExtra overload stores the whole list as
                // one Serializable extra.
                intent.putExtra(key, list);
            } else if (Parcelable.class.isAssignableFrom(clazz)) {
                for (int i = 0; i < length; i++) {
                    String value = values.getString(i);
                    list.add(JsonUtils.fromJson(value, clazz));
                }
                // Parcelable elements use the dedicated ArrayList overload, so the list is read
                // back with the matching Parcelable getter.
                intent.putParcelableArrayListExtra(key, list);
            } else {
                throw new RuntimeException(FormatHelper.appendTranslated("QxsUXgRMAR9BFB0XSg===", CommonUtils.newBuilder(type)));
            }
        }
    }



    /**
     * Tests the action against decoded route names in order, ignoring case; the first match wins.
     * Screen branches set the Intent's class and fill the Bundle. Branches that act on the spot
     * throw a RuntimeException, mostly with the link text in its message, so the caller gets no
     * Intent. An action that matches nothing returns an Intent with no class and no extras.
     */
    public static Intent buildRouteIntent(Context context, String action, Uri data, RouteCallback routeCallback) throws RuntimeException {
        AloStatic.AlO_PACK += 31;
        String targetId;
        String joinParam;
        Intent intent = new Intent();
        // Extras for screen branches collect here and reach the Intent only through the putExtras
        // call just before the return.
        Bundle bundle = new Bundle();
        // This branch refuses to run when isSessionActive reports true, and throws before reading
        // any parameter.
        if (StringDecoder.decode("EQACQw===").equalsIgnoreCase(action)) {
            if (isSessionActive(context))
                throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/xtbDmN7DiKbRiufPiOXAlpL7TQ==="));
            // The id and the mode are read only after the session check has passed.
            targetId = data.getQueryParameter(StringDecoder.decode("EQYJ="));
            joinParam = data.getQueryParameter(StringDecoder.decode("BR0CQzQFCw==="));
            // The room is described only by the id string passed to setMobile. The mode falls back
            // to 0 when the parameter is missing or not a number.
            ServerConfig3 room = new ServerConfig3();
            room.setMobile(targetId);
            RoomManager.getInstance().enterRoomWithMode(room, StringFormatter.parseIntOrDefault(joinParam, 0));
            // Thrown after the room entry has been requested, so the entry is already under way
            // when the caller sees the exception.
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("AQAZWg0JHAAAFRE==").equalsIgnoreCase(action)) {
            // This branch and the next two open the same screen. They differ only in the ints
            // stored under the two decoded keys: 0 alone here, 1 and 0 in the other two.
            bundle.putInt(StringDecoder.decode("CRoAXg==="), 0);
            intent.setClass(context, ICGameLivePKRoomPluginActivity.class);
        } else if (StringDecoder.decode("EQAPYwgPHxEGFw===").equalsIgnoreCase(action)) {
            bundle.putInt(StringDecoder.decode("CRoAXg==="), 1);
            bundle.putInt(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0);
            intent.setClass(context, ICGameLivePKRoomPluginActivity.class);
        } else if (StringDecoder.decode("FQAETQQvBxEVAhUeSw===").equalsIgnoreCase(action)) {
            bundle.putInt(StringDecoder.decode("CRoAXg==="), 1);
            bundle.putInt(StringDecoder.decode("AAcEQgUzBQUMAg==="), 0);
            intent.setClass(context, ICGameLivePKRoomPluginActivity.class);
        } else if (StringDecoder.decode("Dg4GSzIDGh4FMBsNWg0VAxMOCks==").equalsIgnoreCase(action) || StringDecoder.decode("DwoMSjIDARcRExMc=").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FxYdSw==="));
            bundle.putInt(ConcreteContentActivity.pageTypeKey, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, ConcreteContentActivity.class);
        } else if (StringDecoder.decode("FA4BQgQYHxEGFw===").equalsIgnoreCase(action)) {
            // Navigator2 runs only while isLoggedIn is false. The branch throws in both cases, so
            // this action never yields an Intent.
            if (!Profile24XYPHProfileServiceRouter.isLoggedIn())
                Navigator2.navigate(context);
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("FhwIXCgCCR8==").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FgYJ="));
            joinParam = data.getQueryParameter(StringDecoder.decode("Ew4KSw==="));
            // Tab choice: the first decoded name gives 0, the second 1 and the third 2, ignoring
            // case. Any other text keeps -1, and no tab extra is written. A blank parameter skips
            // the check altogether.
            if (!StringFormatter.isBlank(joinParam)) {
                int tab = -1;
                if (StringDecoder.decode("Dgo==").equalsIgnoreCase(joinParam))
                    tab = 0;
                else if (StringDecoder.decode("BxYDTwwFDA===").equalsIgnoreCase(joinParam))
                    tab = 1;
                else if (StringDecoder.decode("CwADQRM==").equalsIgnoreCase(joinParam))
                    tab = 2;
                if (tab != -1) {
                    bundle.putInt(PTalosFullScreenViewControllerActivity.EXTRA_TAB_INDEX, tab);
                }
            }
            // The target id is written whether or not a tab was chosen.
            bundle.putInt(PTalosFullScreenViewControllerActivity.EXTRA_TARGET_ID, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, PTalosFullScreenViewControllerActivity.class);
        } else if (StringDecoder.decode("AB8lQRQfCg===").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FwA4RwU=="));
            bundle.putInt(DocCollectionInfoActivity.EXTRA_TARGET_ID, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, DocCollectionInfoActivity.class);
            // The event is logged here, while the Intent is built, before the caller has started
            // it.
            EventLogger.logEvent("hdvWy+vE=", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")), StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
        } else if (StringDecoder.decode("FAAfRSUJGxEIHgc==").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FhwESg==="));
            bundle.putInt(AppDynamicV2CoverIconWithTextActivity.EXTRA_FIRST_VALUE, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, AppDynamicV2CoverIconWithTextActivity.class);
        } else if (StringDecoder.decode("EAYDSQICGw===").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("DhoeRwIlCw==="));
            bundle.putInt(UperShaderFilterActivity.EXTRA_ID, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, UperShaderFilterActivity.class);
        } else if (StringDecoder.decode("EAoMXAIEPwUDHh0KRgQCPBodBE0==").equalsIgnoreCase(action)) {
            intent.setClass(context, KidVipUBTLogHelpActivity.class);
        } else if (StringDecoder.decode("Dg4GSwceBhUPFhcYXAUAEQQK=").equalsIgnoreCase(action)) {
            // No target screen for this action; the intent is returned without a class.
        } else if (StringDecoder.decode("CwoMShYJDgIyGhsJ=").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("Ew4KSw==="));
            // A missing or non-numeric index becomes -1 here, not 0.
            bundle.putInt(QZPlanBackgroundEditViewModelActivity.EXTRA_SELECTED_INDEX, StringFormatter.parseIntOrDefault(targetId, -1));
            intent.setClass(context, QZPlanBackgroundEditViewModelActivity.class);
        } else if (StringDecoder.decode("Mw4fWhgoHRUSASEJfQkfAA===").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FwA4RwU=="));
            joinParam = data.getQueryParameter(StringDecoder.decode("AgwZZwU=="));
            bundle.putInt(PanBaseTimeLineContainerViewControllerActivity.EXTRA_ID, StringFormatter.parseIntSafe(targetId));
            // Both ints come from their own query parameters, each parsed with parseIntSafe.
            bundle.putInt(PanBaseTimeLineContainerViewControllerActivity.EXTRA_INDEX, StringFormatter.parseIntSafe(joinParam));
            intent.setClass(context, PanBaseTimeLineContainerViewControllerActivity.class);
        } else if (StringDecoder.decode("AAcMWg===").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("FwA4RwU=="));
            bundle.putInt(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_UID, StringFormatter.parseIntSafe(targetId));
            intent.setClass(context, NCalc8TableRow20TableRowLayoutParamsActivity.class);
        } else if (StringDecoder.decode("BgYJXgQeHB8PExg9SxURGQ8c=").equalsIgnoreCase(action) || StringDecoder.decode("BgsEWjEJHQMOHBUVagQEEQoDHg===").equalsIgnoreCase(action)) {
            // Two action names open this screen with no extras.
            intent.setClass(context, BlankAlertViewActivity.class);
        } else if (StringDecoder.decode("FhwIXC0NDRUNAQ===").equalsIgnoreCase(action)) {
            intent.setClass(context, PanPersonalPmallPointModelActivity.class);
            // Put directly on the Intent rather than into the Bundle. The empty Bundle merged at
            // the end leaves this value in place.
            intent.putExtra(PanPersonalPmallPointModelActivity.EXTRA_INDEX, 10);
        } else if (StringDecoder.decode("AB0ITxUJHR8OHw===").equalsIgnoreCase(action)) {
            intent.setClass(context, PaidVideoFreeTrialInfoActivity.class);
        } else if (StringDecoder.decode("FQAETQQhDgQCGg===").equalsIgnoreCase(action)) {
            intent.setClass(context, LynxJSBTimingListenerActivity.class);
        } else if (StringDecoder.decode("CwoMXBUOChEVPxUNTQk==").equalsIgnoreCase(action)) {
            // No target screen for this action; the intent is returned without a class.
        } else if (StringDecoder.decode("FwAdRwIoCgQAGxgK=").equalsIgnoreCase(action)) {
            targetId = data.getQueryParameter(StringDecoder.decode("Fx8ESg==="));
            intent.setClass(context, FollowRecUserSectionControllerActivity.class);
            // Class and section type both end up on the same Intent, so their order here does not
            // matter.
            bundle.putInt(FollowRecUserSectionControllerActivity.EXTRA_SECTION_TYPE, StringFormatter.parseIntSafe(targetId));
        } else if (StringDecoder.decode("EAoDSjMDAB0mGxIN=").equalsIgnoreCase(action)) {
            // Posts the panel dialog to the main thread and throws at once, so the dialog opens
            // after this method has already ended with the exception.
            MainThreadPoster.runOnMain(new Runnable() {
                public transient int count;
                public transient long stamp;
                public transient float scale;

                public float scaleValue(float f) {
                    AloStatic.AlO_PACK += 31;
                    return 1f;
                }

                public long combine(long timeMillis, long size) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    // The id is parsed inside run, from the captured data, when the posted task
                    // executes.
                    RoomDialogManager.getInstance().showPanelDialog(StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("FgYJ="))));
                }
            });
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSg==="), data.toString()));
        } else if (StringDecoder.decode("Fw4eRTIFCB4==").equalsIgnoreCase(action)) {
            if (context instanceof ActivityCallback) {
                // The check-in dialog runs only when the context implements ActivityCallback; the
                // exception below is thrown either way.
                PersonalProtectionDialog.Companion.checkIsCheckin(true, (ActivityCallback) context, null);
            }
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSg==="), data.toString()));
        } else if (StringDecoder.decode("Dg4EQDENCBU==").equalsIgnoreCase(action)) {
            // The two tab values come from query parameters named exactly like the screen's own
            // extra keys; a missing parameter stores null.
            bundle.putString(ICGameLivePKRoomPluginActivity.EXTRA_TAB, data.getQueryParameter(ICGameLivePKRoomPluginActivity.EXTRA_TAB));
            bundle.putString(ICGameLivePKRoomPluginActivity.EXTRA_SUB_TAB, data.getQueryParameter(ICGameLivePKRoomPluginActivity.EXTRA_SUB_TAB));
            intent.setClass(context, ICGameLivePKRoomPluginActivity.class);
        } else if (StringDecoder.decode("EBkKTzEeCgYIFwM==").equalsIgnoreCase(action)) {
            // The activity, text and duration are captured now. The dialog is shown on the main
            // thread only if the screen is still active by then and the text is not empty.
            // Duration is -1 when the parameter is absent or not a number.
            if (context instanceof ActivityCallback) {
                AppCompatActivity activity = (AppCompatActivity) ((ActivityCallback) context).getActivity();
                String showText = data.getQueryParameter(StringDecoder.decode("EQoeQRQeCi8UABg=="));
                int duration = StringFormatter.parseIntOrDefault(data.getQueryParameter(StringDecoder.decode("FxYdSw===")), -1);
                MainThreadPoster.runOnMain(new Runnable() {
                    public transient float ratio;
                    public transient int index;

                    public void setRatio(float f) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long elapsed() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }


                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        if (((ActivityCallback) context).isActive()) {
                            if (!TextUtils.isEmpty(showText)) {
                                // The text is URL-decoded with Uri.decode before display, so
                                // escapes such as %20 show as spaces.
                                ActionDialogFragment.show(activity.getSupportFragmentManager(), Uri.decode(showText), duration);
                            }
                        }
                    }
                });
            }
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("DwAKQRQY=").equalsIgnoreCase(action)) {
            // Logs out first, then finishes the calling screen if it is an ActivityCallback, then
            // throws.
            ReportPartyRoomReqUtil.logout();
            if (context instanceof ActivityCallback)
                ((ActivityCallback) context).finish();
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("ARoUfhMFGRkNFxMcARcZAA===").equalsIgnoreCase(action)) {
            intent.setClass(context, JavaUtilConcurrentCopyOnWriteArraySetActivity.class);
        } else if (StringDecoder.decode("ARoUfhMFGRkNFxMcAQ0ZGwY==").equalsIgnoreCase(action)) {
            // Shows the chat limit dialog on the main thread under a fixed decoded tag, and throws
            // without waiting for the user.
            MainThreadPoster.runOnMain(new Runnable() {
                public transient char marker;
                public transient long stamp;
                public transient float weight;

                public int count() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public long combine(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long scale(float f) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    // The context check sits inside run, so a context that is not an
                    // ActivityCallback turns the posted task into a no-op.
                    if (!(context instanceof ActivityCallback)) return;
                    AppCompatActivity activity = (AppCompatActivity) ((ActivityCallback) context).getActivity();
                    if (((ActivityCallback) context).isActive()) {
                        ChatLimitDialog.newInstance(new Function1() {

                            public transient char marker;
                            public transient long stamp;

                            // Null or false leaves the screen as it is. Only true dismisses the
                            // fragment, and only when the activity is of that type. Returning null
                            // stands in for Kotlin's Unit result.
                            public Unit onResult(Boolean isRefresh) {
                                AloStatic.AlO_PACK += 31;
                                if (isRefresh != null && isRefresh.booleanValue()) {
                                    if (activity instanceof SocialNotifyBoxPhotoContainerViewActivity) {
                                        ((SocialNotifyBoxPhotoContainerViewActivity) activity).dismissFragment();
                                    }
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object o) {
                                AloStatic.AlO_PACK += 31;
                                return onResult((Boolean) o);
                            }

                            public long computeWeight(char c) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public void adjustRange(long lower, long upper) {
                                AloStatic.AlO_PACK += 31;
                            }
                        }).show(activity.getSupportFragmentManager(), StringDecoder.decode("ARoU="));
                    }
                }
            });
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("JAABSiIDBh4gFREXWg===").equalsIgnoreCase(action)) {
            intent.setClass(context, ReportStringModelActivity.class);
        } else if (StringDecoder.decode("DxoORRguDhc==").equalsIgnoreCase(action)) {
            if (context instanceof ActivityCallback) {
                // showCount must be positive for anything to be posted. Zero, negative or
                // unparseable counts go straight to the throw.
                int showCount = StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("AQYJ=")));
                if (showCount > 0) {
                    MainThreadPoster.runOnMain(new Runnable() {
                        public transient char marker;
                        public transient long stamp;

                        public float ratio() {
                            AloStatic.AlO_PACK += 31;
                            return 1f;
                        }

                        public void combine(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            // Checks again at run time that the current activity has the expected
                            // type, since the foreground screen may have changed between posting
                            // and running.
                            if (!(((ActivityCallback) context).getActivity() instanceof UIBaseSetPswRichViewControllerActivity)) return;
                            UIBaseSetPswRichViewControllerActivity currentActivity = (UIBaseSetPswRichViewControllerActivity) ((ActivityCallback) context).getActivity();
                            if (currentActivity.isActive()) {
                                ClipRouter.ClipCallback callback = new ClipRouter.ClipCallback() {

                                    public transient float weight;
                                    public transient char marker;
                                    public transient long stamp;

                                    public long combine(long maxDegree, long minDegree) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    public int count() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    public int rank(char order) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    @Override
                                    public void onClipChanged(int percentage, int order) {
                                        AloStatic.AlO_PACK += 31;
                                        if (routeCallback != null) {
                                            routeCallback.onRouteResult(2, StringDecoder.decode("AQ4KfAQPChkXFxBRCQ===") + percentage + StringDecoder.decode("REY=="));
                                        }
                                    }
                                };
                                // Passes showCount and a fixed mode of 2 along with the callback.
                                ClipRouter.show(currentActivity, showCount, callback, 2);
                            }
                        }
                    });
                }
            }
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("BQYfXRU8Dgk==").equalsIgnoreCase(action)) {
            // On the main thread, reads the prize id, a flag and a position from the link. If the
            // context's activity has the expected type, they go to checkAndRoute: the flag as
            // showToLogin, the prize id as id and the position as value.
            MainThreadPoster.runOnMain(new Runnable() {
                public transient long stamp;
                public transient int count;
                public transient float weight;

                public long span(float from, float to) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public void update(int count) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    String code = StringDecoder.decode("AQ4KehgcCg===");
                    // The prize id falls back to 0 when the parameter is missing or not a number.
                    int prizeId = StringFormatter.parseIntOrDefault(data.getQueryParameter(code), 0);
                    // Boolean.parseBoolean gives true only for "true" in any letter case; a
                    // missing parameter gives false.
                    boolean isLotteryClick = Boolean.parseBoolean(data.getQueryParameter(StringDecoder.decode("FwA6Tw0ACgQ==")));
                    int prizePosition = StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("ChwsXhEDBh4V=")));
                    if (context instanceof ActivityCallback) {
                        FragmentActivity activity = ((ActivityCallback) context).getActivity();
                        if (activity != null) {
                            if (activity instanceof UIBaseSetPswRichViewControllerActivity) {
                                checkAndRoute((UIBaseSetPswRichViewControllerActivity) activity,
                                        isLotteryClick, prizeId,
                                        prizePosition);
                            }
                        }
                    }
                }
            });
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        } else if (StringDecoder.decode("BAYLWhI==").equalsIgnoreCase(action)) {
            intent.setClass(context, CalculateInfoActivity.class);
            joinParam = data.getQueryParameter(StringDecoder.decode("FgYJ="));
            if (!StringFormatter.isBlank(joinParam)) {
                // A non-blank id that does not parse falls back to getUserId. A blank or missing
                // id leaves the profile extra out entirely.
                int tab = StringFormatter.parseIntOrDefault(joinParam, Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                bundle.putInt(CalculateInfoActivity.EXTRA_PROFILE_ID, tab);
            }
            // The tab index defaults to 0 and is always written.
            int index = StringFormatter.parseIntOrDefault(data.getQueryParameter(StringDecoder.decode("Ew4KSw===")), 0);
            bundle.putInt(CalculateInfoActivity.EXTRA_TAB_INDEX, index);
        } else if (StringDecoder.decode("BQ4ARw0VQBMTFxUNSw===").equalsIgnoreCase(action)) {
            intent.setClass(context, BNaviYellowTipsViewDelegateActivity.class);
        } else if (StringDecoder.decode("BQ4ARw0VQBgOHxE==").equalsIgnoreCase(action)) {
            intent.setClass(context, ALVASTJavaScriptResourceActivity.class);
            bundle.putInt(ALVASTJavaScriptResourceActivity.EXTRA_ID, StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("BQ4ARw0VMBkF="))));
        } else if (StringDecoder.decode("DwAKRw8==").equalsIgnoreCase(action)) {
            intent.setClass(context, PaidRecAnchorItemActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
            // With both, starting this Intent replaces the current task with the target screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The login key string and a type id are copied from two query parameters; the type id
            // is parsed with parseIntSafe.
            bundle.putString(PaidRecAnchorItemActivity.EXTRA_LOGIN_KEY, data.getQueryParameter(StringDecoder.decode("EwcCQAQzAQUM=")));
            bundle.putInt(PaidRecAnchorItemActivity.EXTRA_TYPE_ID, StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("EwcCQAQzDB8FFw==="))));
        } else if (StringDecoder.decode("EQoKRxIYCgI==").equalsIgnoreCase(action)) {
            // Every occurrence of one decoded substring in the full link text is replaced before
            // the text is parsed again. The three values below are read from the rewritten Uri,
            // not from data.
            String detailUrl = data.toString().replace(StringDecoder.decode("SA==="), StringDecoder.decode("Rl0v="));
            Uri newUri = Uri.parse(detailUrl);

            intent.setClass(context, AnnOutcomeItem.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle.putString(AnnOutcomeItem.EXTRA_TEXT, newUri.getQueryParameter(StringDecoder.decode("EwcCQAQzAQUM=")));
            bundle.putString(AnnOutcomeItem.EXTRA_SUB_TEXT, newUri.getQueryParameter(StringDecoder.decode("FwAGSw8==")));
            bundle.putString(AnnOutcomeItem.EXTRA_DETAIL_TEXT, newUri.getQueryParameter(StringDecoder.decode("AAAJSw===")));
        } else if (StringDecoder.decode("EA4bSyMNHBVXRjIQQgQ==").equalsIgnoreCase(action)) {
            // Only the first value of a repeated parameter is used; when there is none the text is
            // empty and the failure toast shows.
            List<String> encodedStrings = data.getQueryParameters(StringDecoder.decode("Bw4ZTw==="));
            String encodedString = (encodedStrings != null && !encodedStrings.isEmpty()) ? encodedStrings.get(0) : "";
            if (!TextUtils.isEmpty(encodedString)) {
                final String dataPrefix = StringDecoder.decode("Bw4ZT1sFAhEGF1sTXgQXSwEOHktXWEM==");
                final String pngPrefix = StringDecoder.decode("Bw4ZT1sFAhEGF1sJQAZLEgIcCBhVQA===");
                // JPEG is the default and goes with the first prefix; only the second prefix
                // switches to PNG. Text with neither prefix leaves base64Data empty and reaches
                // the failure toast.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                String base64Data = "";
                if (encodedString.startsWith(dataPrefix)) {
                    base64Data = encodedString.substring(dataPrefix.length());
                } else if (encodedString.startsWith(pngPrefix)) {
                    base64Data = encodedString.substring(pngPrefix.length());
                    format = Bitmap.CompressFormat.PNG;
                }
                if (!TextUtils.isEmpty(base64Data)) {
                    boolean isSuccess;
                    // Decoding sits inside the try, so malformed Base64, which makes Base64.decode
                    // throw IllegalArgumentException, counts as a failed save like a false from
                    // BitmapSaver.save.
                    try {
                        byte[] imageData = Base64.decode(base64Data, Base64.DEFAULT);
                        // The image is saved through the context from
                        // Profile24XYPHProfileServiceRouter, not the context passed in.
                        isSuccess = BitmapSaver.save(Profile24XYPHProfileServiceRouter.getContext(), imageData, format);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isSuccess = false;
                    }
                    if (isSuccess) {
                        String toastContent = data.getQueryParameter(StringDecoder.decode("DhwK="));
                        // A missing message parameter falls back to a string resource.
                        toastContent = TextUtils.isEmpty(toastContent) ? Profile24XYPHProfileServiceRouter.getString(R.string.apq) : toastContent;
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), toastContent);
                    } else {
                        ToastUtil2.showResource(Profile24XYPHProfileServiceRouter.getContext(), R.string.apn);
                    }
                } else {
                    ToastUtil2.showResource(Profile24XYPHProfileServiceRouter.getContext(), R.string.apn);
                }
            } else {
                ToastUtil2.showResource(Profile24XYPHProfileServiceRouter.getContext(), R.string.apn);
            }

            // Every path of this branch, whether the save worked or not, ends in this exception.
            throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/WxMcSgIfHRROQxwRFxc2GF0ERkQlBgFL="));
        } else if (StringDecoder.decode("FA4ZTQk8HRkXGxgcSQRfBgofPVwIFgoD=").equalsIgnoreCase(action)) {
            // Shows the dismiss dialog under a fixed decoded tag on the main thread, but only when
            // the context is an ActivityCallback that is still active then.
            MainThreadPoster.runOnMain(new Runnable() {
                public transient int count;
                public transient float weight;

                public void span(float from, float to) {
                    AloStatic.AlO_PACK += 31;
                }

                public void update(int count) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    if (!(context instanceof ActivityCallback)) return;
                    AppCompatActivity activity = (AppCompatActivity) ((ActivityCallback) context).getActivity();
                    if (((ActivityCallback) context).isActive()) {
                        DismissDialogFragment.newInstance().show(activity.getSupportFragmentManager(),
                                StringDecoder.decode("FQYdfhMFFRUS="));
                    }
                }
            });
            throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/WxMcSgIfHRROQxgRFREcKVwIBhkPCgpLThoGADEAHQNLEg===")
            );
        } else if (StringDecoder.decode("CB0CQQxDAhUMFwYKRggA=").equalsIgnoreCase(action)) {
            // Asks RoomDialogManager to refresh the board on the main thread, and throws without
            // waiting for it.
            MainThreadPoster.runOnMain(new Runnable() {
                public transient float weight;
                public transient char marker;
                public transient long stamp;

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public long span(float from, float to) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void update(long lo) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    RoomDialogManager.getInstance().refreshBoard();
                }
            });
            throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/WxMcSgIfHRROQw4AEUhbVkUTHx8OQABLDAkdAwkbBA==="));
        } else if (StringDecoder.decode("FQYJSw5DGgANHRUd=").equalsIgnoreCase(action)) {
            intent.setClass(context, ASMJSBindingRequestProtocolActivity.class);
        } else if (StringDecoder.decode("EQACQ04dGhkCGScNTxME=").equalsIgnoreCase(action)) {
            // Sends an asynchronous request and throws at once, so any room entry in onSuccess
            // happens after the caller has seen the exception.
            HttpClient.send(RequestFactory.buildRequest(0, 0), new ResponseCallback<ResponseHolder<RankInfo>>(){

                public transient char marker;
                public transient long stamp;

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public int getRetryDelay(long remainingRetries) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onFailure(int i, String response, int requestId, Object tag) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int statusCode, ResponseHolder<RankInfo> result, int i, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    handleResponse(statusCode, result, i, obj);
                }

                // Enters a room only for a successful, non-null result with a non-zero level. The
                // level becomes the string passed to setMobile: level 1203 gives "1203".
                public void handleResponse(int statusCode, ResponseHolder<RankInfo> result, int i, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    if (result == null) return;
                    if (result.isSuccess() && result.getValue() != null) {
                        if (result.value.getLevel() == 0) return;
                        ServerConfig3 serverConfig = new ServerConfig3();
                        serverConfig.setMobile(String.valueOf(result.value.getLevel()));
                        RoomManager.getInstance().enterRoom(serverConfig);
                    }
                }
            });
            throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/WxMcSgIfHRROQx0fDh9bCFsIExswGwxcFQ===")
            );
        } else if (StringDecoder.decode("FQYJSw4vDhwN=").equalsIgnoreCase(
                action)) {
            intent.setClass(context,
                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.class);
            // The Bundle key and the query parameter share one decoded name, so each value keeps
            // the same name on the screen side. The next branch stores the same two values for the
            // same screen.
            bundle.putInt(
                    StringDecoder.decode("Ew4fTwwzCQIOHysQQA==="),
                    StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("Ew4fTwwzCQIOHysQQA===")))
            );
            bundle.putInt(
                    StringDecoder.decode("Ew4fTwwzGhkF="),
                    StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("Ew4fTwwzGhkF=")))
            );
        } else if (StringDecoder.decode("FQAETQQvDhwN=").equalsIgnoreCase(
                action)) {
            intent.setClass(context, EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.class);
            bundle.putInt(
                    StringDecoder.decode("Ew4fTwwzCQIOHysQQA==="),
                    StringFormatter
                            .parseIntSafe(data.getQueryParameter(StringDecoder.decode("Ew4fTwwzCQIOHysQQA===")))
            );
            bundle.putInt(StringDecoder.decode("Ew4fTwwzGhkF="),
                    StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("Ew4fTwwzGhkF=")))
            );
        } else if (StringDecoder.decode("BwobRwIJJh4HHQ===").equalsIgnoreCase(
                action)) {
            // With a callback present, builds a three-entry map, encodes it as JSON and reports it
            // with code 2 between a decoded prefix and suffix. The third entry is "1" when
            // AccountConfigManager.inChina is set and "0" otherwise. The branch throws whether or
            // not a callback exists.
            if (routeCallback != null) {
                HashMap param = new HashMap<>();
                param.put(FormatHelper.putAndGet("BwobRwIJJh4HHQ===", param, StringDecoder.decode("FxYdSw==="),
                        "BwobRwIJJh4HHQ==="), ProfileEncoder.encode());
                param.put(StringDecoder.decode("BwobRwIJBhQ=="),
                        ProfileEncoder.encode(Profile24XYPHProfileServiceRouter.getContext()));
                param.put(StringDecoder.decode("BgIYQgAYAAI=="),
                        String.valueOf(AccountConfigManager.inChina ? 1 : 0));
                routeCallback.onRouteResult(2, StringDecoder.decode("AAAAQw4CIhUVGhsdXUlX=")
                        + JsonUtils.toJson(param) + StringDecoder.decode("REY=="));
            }
            throw new RuntimeException(StringDecoder.decode("htjfydrjitTlleT/WxMcSg===") + data.toString());
        } else if (StringDecoder.decode("BAAZQSYNAhU==").equalsIgnoreCase(
                action)) {
            String openGame = data.getQueryParameter(StringDecoder.decode("EQYJ="));
            // The game id and the tab index are both read with parseIntSafe.
            int gameId = StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("BA4ASygI=")));
            int favTabIndex = StringFormatter.parseIntSafe(data.getQueryParameter(StringDecoder.decode("FwcEXAUrDh0E=")));
            // The tab index is used only when it is positive: 3 stays 3, while 0, a negative
            // number or a missing parameter gives 4.
            int favRank = (favTabIndex > 0 ? favTabIndex : 4);
            // Nothing opens unless the game id is positive, but the branch still throws.
            if (gameId > 0) {
                // The type defaults to 1, so noLinkMic is true only when the link states 0
                // explicitly.
                int linkMicType = StringFormatter.parseIntOrDefault(data.getQueryParameter(StringDecoder.decode("EQACQzIYDgQUAQ===")), 1);
                boolean noLinkMic = linkMicType == 0;
                // A room id that is missing, non-numeric or not positive opens the game directly.
                // Otherwise the room with that id is opened, and the game id and rank fill the two
                // slots of the decoded pattern passed as the third argument.
                if (StringFormatter.parseIntOrDefault(openGame, 0) <= 0) {
                    GameRoomLauncher.openGame(context, gameId, favRank, noLinkMic, "");
                } else {
                    ServerConfig3 serverConfig = new ServerConfig3();
                    serverConfig.setMobile(openGame);
                    RoomManager.getInstance().openRoomInternal(serverConfig, 0, StringFormatter.format(StringDecoder.decode("Ah8dFE5DCB8VHTMYQwRPFwICCGcFUUoDRwYcEFwFNxEOClALEkodHw4fJw1PFQUDXl8=="), gameId, favRank), 0.0F);
                }
            }
            throw new RuntimeException(StringFormatter.format(StringDecoder.decode("htjfydrjitTlleT/WxMcSkYc="), data.toString()));
        }
        // Merges the Bundle into the Intent for every path that got this far without throwing,
        // including the two branches with no target and the no-match case.
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * True only when the context is that activity type and its showDefaultDialog returns true; any
     * other context gives false.
     */
    public static boolean isSessionActive(Context context) throws RuntimeException {
        AloStatic.AlO_PACK += 31;
        if (context instanceof UIBaseSetPswRichViewControllerActivity) {
            UIBaseSetPswRichViewControllerActivity activity = (UIBaseSetPswRichViewControllerActivity) context;
            return activity.showDefaultDialog();
        }
        return false;
    }

    /**
     * Every dialog helper below checks isActive first, so a screen that is no longer active gets
     * no dialog. The share dialog is shown with an empty tag.
     */
    public static void showShareDialog(UIBaseSetPswRichViewControllerActivity activity) {
        AloStatic.AlO_PACK += 31;
        if (activity.isActive()) {
            new ShareDialog().show(activity.getSupportFragmentManager(), "");
        }
    }

    private static void showPrizeDialog(UIBaseSetPswRichViewControllerActivity activity) {
        AloStatic.AlO_PACK += 31;
        if (activity.isActive()) {
            new PrizeDialog().show(activity.getSupportFragmentManager(), "");
        }
    }

    private static void showTaskRewardDialog(UIBaseSetPswRichViewControllerActivity activity, int id, int value) {
        AloStatic.AlO_PACK += 31;
        if (activity.isActive()) {
            TaskRewardDialog.newInstance(id).show(activity.getSupportFragmentManager(), "");
        }
    }

    private static void openQngActivity(UIBaseSetPswRichViewControllerActivity activity, int requestCode) {
        AloStatic.AlO_PACK += 31;
        if (activity.isActive()) {
            LuckyDrawActivity.launch(activity);
        }
    }

    /**
     * The public wrappers forward to the private helpers; checkAndRoute reaches the dialogs
     * through them.
     */
    public static void showPrizeSheet(UIBaseSetPswRichViewControllerActivity activity) {
        AloStatic.AlO_PACK += 31;
        showPrizeDialog(activity);
    }

    public static void showPairDialog(UIBaseSetPswRichViewControllerActivity activity, int id, int value) {
        AloStatic.AlO_PACK += 31;
        showTaskRewardDialog(activity, id, value);
    }

    public static void showAlertDialog(UIBaseSetPswRichViewControllerActivity activity, boolean showToLogin) {
        AloStatic.AlO_PACK += 31;
        showConfirmAlert(activity, showToLogin);
    }

    public static void openQngPage(UIBaseSetPswRichViewControllerActivity activity, int requestCode) {
        AloStatic.AlO_PACK += 31;
        openQngActivity(activity, requestCode);
    }

    /**
     * Builds a centred alert from string resources, and only when the activity is active. The
     * positive button only cancels the dialog.
     */
    private static void showConfirmAlert(UIBaseSetPswRichViewControllerActivity activity, boolean showLogin) {
        AloStatic.AlO_PACK += 31;
        if (activity.isActive()) {
            AlertDialogBuilder alertDialog = new AlertDialogBuilder(activity);
            alertDialog.setGravity(Gravity.CENTER);
            alertDialog.setMessage
                    (
                            Profile24XYPHProfileServiceRouter.getString(R.string.px));
            alertDialog.setPositiveButton(
                    Profile24XYPHProfileServiceRouter.getString(R.string.hf),
                    new ItemChangeListener() {
                        public transient float weight;
                        public transient long stamp;
                        public transient int count;

                        public int size() {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public long scale(float factor) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public float span(long timeMillis, long size) {
                            AloStatic.AlO_PACK += 31;
                            return 1f;
                        }

                        @Override
                        public void onItemChanged(BaseDialog dialog, int position) {
                            AloStatic.AlO_PACK += 31;
                            dialog.cancel();
                        }
                    });
            alertDialog.setNegativeButton(
                    Profile24XYPHProfileServiceRouter.getString(R.string.xd),
                    new ItemChangeListener() {
                        public transient long stamp;
                        public transient char marker;

                        public float span(long timeMillis, long size) {
                            AloStatic.AlO_PACK += 31;
                            return 1f;
                        }

                        public float weigh(char c) {
                            AloStatic.AlO_PACK += 31;
                            return 1f;
                        }

                        @Override
                        public void onItemChanged(BaseDialog dialog, int position) {
                            AloStatic.AlO_PACK += 31;
                            // Cancels first, then calls Navigator2.navigate with the activity only
                            // when showLogin was passed as true.
                            dialog.cancel();
                            if (showLogin) {
                                Navigator2.navigate(activity);
                            }
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Acts only for a non-null activity while isLoggedIn is false. It registers a DataManager
     * listener, and the dialog is chosen later, in onDataChanged, from RoomState.config.
     */
    public static void checkAndRoute(final UIBaseSetPswRichViewControllerActivity activity, final boolean showToLogin, final int id, final int value) {
        AloStatic.AlO_PACK += 31;
        if (activity != null && !Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            DataManager.getInstance().register(
                    new DataManager.DataListener() {

                        public transient long stamp;
                        public transient int count;
                        public transient float scale;

                        @Override
                        public void onDataChanged(int code, long acquireTime, int loop,
                                            int currentTime, String description) {
                            AloStatic.AlO_PACK += 31;
                            // An inactive activity or a null config ends the call without showing
                            // anything.
                            if (!activity.isActive()) return;
                            RemoteConfig3 config = RoomState.config;
                            if (config == null) return;
                            // Prefer the level from the state's settings, otherwise the requested one
                            int levelId;
                            // A settings count of 3 gives levelId 3. A null settings object or a
                            // count of 0 falls back to id.
                            if (config.settings != null
                                    && config.settings.getCount() != 0)
                                levelId = config.settings.getCount();
                            else
                                levelId = id;
                            // With value 1 and settings present, the settings count alone decides:
                            // 1 to 3 show the pair dialog with levelId, 4 opens the page, 5 shows
                            // the prize sheet, and other counts show nothing. The event is sent
                            // with the matching tip, empty for other counts, and the method
                            // returns in every case.
                            if (value == 1 && config.getSettings() != null) {
                                String tip = "";
                                switch (config.getSettings().getCount()) {
                                    case 1:
                                        tip = StringDecoder
                                                .decode("hMvTytvIiNTdl/j8=");
                                        showPairDialog(activity, levelId, value);
                                        break;
                                    case 2:
                                        tip = StringDecoder
                                                .decode("hdvTy87ViNTdl/j8=");
                                        showPairDialog(activity, levelId, value);
                                        break;
                                    case 3:
                                        tip = StringDecoder
                                                .decode("hdfVyOnjiNTdl/j8=");
                                        showPairDialog(activity, levelId, value);
                                        break;
                                    case 4:
                                        openQngPage(activity, value);
                                        tip = StringDecoder
                                                .decode("i9noydvLisnZmsvpycXMle/q=");
                                        break;
                                    case 5:
                                        showPrizeSheet(activity);
                                        tip = StringDecoder
                                                .decode("hunfyMDPiNTdl/j8=");
                                        break;
                                    default:
                                        break;
                                }
                                FormatHelper.sendEvent("EQoaTxMIMAQYAhE==", new TrackedEvent.Builder(
                                                StringDecoder
                                                        .decode("Ah8dcRMJDBgAABMccQIcGQAE="))
                                                .addParam(
                                                        StringDecoder
                                                                .decode("EQoORgAeCBU+FxoNXAAeEwY=="),
                                                        StringDecoder.decode("iv3cy+3phtHUEBUXQAQClebKiKHC=")),
                                        tip);
                                return;
                            }
                            // Otherwise, a levelId listed in config.ids opens the page straight
                            // away.
                            List<Integer> tagIds = config.ids;
                            if (tagIds != null && tagIds.contains(levelId))
                                openQngPage(activity, value);
                            else {
                                // The secondary ids are tested in a fixed order, and the first hit
                                // wins. 4 opens the page. 5 shows the prize sheet only while
                                // acquireTime is below the config version. A listed levelId other
                                // than 5 shows the pair dialog. A listed 0, or currentTime 0,
                                // shows the share dialog.
                                List<Integer> ids = config.secondaryIds;
                                if (ids != null && !ids.isEmpty()) {
                                    if (config.secondaryIds.contains(4)) {
                                        openQngPage(activity, value);
                                        return;
                                    }
                                    // The version here is read again from RoomState.config, not
                                    // from the local config taken at the start of the call.
                                    if (config.secondaryIds.contains(5) && acquireTime < RoomState.config.version) {
                                        showPrizeSheet(activity);
                                        return;
                                    }
                                    if (levelId != 5 && config.secondaryIds.contains(levelId)) {
                                        showPairDialog(activity, levelId, value);
                                        return;
                                    }
                                    if (config.secondaryIds.contains(0) || currentTime == 0) {
                                        showShareDialog(activity);
                                        return;
                                    }
                                } else if (currentTime == 0 && config.getSettings() == null) {
                                    showShareDialog(activity);
                                    return;
                                }
                                // Every case not handled above ends with the confirm alert, which
                                // offers login according to showToLogin.
                                showAlertDialog(activity, showToLogin);
                            }
                        }

                        public int size() {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public int compare(int first, int second) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        public int weigh(long acquireTime) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }
                    });
        }
    }
}
