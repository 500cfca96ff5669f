/*
 * Runs a Facebook login, then fetches the user's Graph "me" profile. The constructor fills three
 * read permissions, configures the LoginManager and registers a callback with the given
 * CallbackManager; logIn starts the flow. Success and cancel both pass an access token to
 * handleToken, which calls fetchProfile; that sends an async request for FIELDS_VALUE and, when a
 * profile comes back, hands its first two requested fields plus the token string to the
 * TokenCallback set through setListener. Login errors and failed Graph responses log an event and
 * show a toast. Every method body except the constructor's adds 31 to the shared counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginHelper {
    /**
     * Graph request parameter name under which fetchProfile sends FIELDS_VALUE.
     */
    public static final String FIELDS_KEY;
    /**
     * Eight decoded names joined with commas, so names a, b, …, h become "a,b,c,d,e,f,g,h"; the
     * first two are the keys onCompleted reads back.
     */
    public static final String FIELDS_VALUE;
    public transient float scratchFloat;
    public transient char scratchChar;
    public transient long scratchLong;
    public LoginManager loginManager;
    /**
     * Stays null until setListener gets a non-null callback; until then fetched profiles are only
     * stored in profileJson.
     */
    public TokenCallback listener;
    /**
     * Latest Graph result, overwritten on every completion, with null when the request returns no
     * object.
     */
    public JSONObject profileJson;
    /**
     * Filled once in the constructor and passed to every logIn call.
     */
    public final ArrayList<String> permissions = new ArrayList<>();

    /**
     * Called from onCompleted with the values of the first two requested fields (optString gives
     * "" for an absent key) and the raw token string.
     */
    public interface TokenCallback {
        void onTokenReceived(String firstField, String secondField, String accessToken);
    }

    static {
        // Sized to the eight names filled below; TextUtils.join joins every slot in index order.
        String[] fieldNames = new String[8];
        fieldNames[0] = StringDecoder.decode("Cgs==");
        fieldNames[1] = StringDecoder.decode("DQ4ASw===");
        FIELDS_KEY = StringDecoder.decode("BQYIQgUf=");
        fieldNames[2] = StringDecoder.decode("BgIMRw0==");
        fieldNames[3] = StringDecoder.decode("FwYASxsDARU==");
        fieldNames[4] = StringDecoder.decode("EwYOWhQeCg===");
        fieldNames[5] = StringDecoder.decode("BQYfXRUzAREMFw===");
        fieldNames[6] = StringDecoder.decode("BAoDSgQe=");
        fieldNames[7] = StringDecoder.decode("AggIcRMNARcE=");
        FIELDS_VALUE = TextUtils.join(",", fieldNames);
    }

    public FacebookLoginHelper(CallbackManager callbackManager) {
        this.permissions.add(StringDecoder.decode("ExoPQggPMAATHRIQQgQ=="));
        this.permissions.add(StringDecoder.decode("BgIMRw0=="));
        this.permissions.add(StringDecoder.decode("FhwIXD4LCh4FFwY=="));
        // loginManager is still null here, so getLoginManager stores LoginManager.getInstance(),
        // the SDK's shared instance; the audience and behavior set below apply to that shared
        // instance.
        LoginManager manager = getLoginManager();
        this.loginManager = manager;
        manager.setDefaultAudience(DefaultAudience.FRIENDS);
        this.loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        // Login results reach this callback through the CallbackManager passed in, not through
        // logIn's return.
        this.loginManager.registerCallback(callbackManager, new FacebookCallback() {
            public transient int scratchInt;
            public transient float scratchFloat;

            public int tickInt(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long tickLong(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Successful login: the token in the result goes straight to the profile fetch.
            public void handleLoginResult(LoginResult result) {
                AloStatic.AlO_PACK += 31;
                FacebookLoginHelper.handleToken(FacebookLoginHelper.this, result.getAccessToken());
            }

            @Override
            public void onCancel() {
                AloStatic.AlO_PACK += 31;
                EventTracker.track(301);
                // A cancelled login still tries the profile fetch with whatever token the SDK
                // currently holds; with none, fetchProfile only shows the failure toast and sends
                // no request.
                FacebookLoginHelper.handleToken(FacebookLoginHelper.this, AccessToken.getCurrentAccessToken());
                JSONObject eventJson;
                eventJson = new JSONObject();
                // A JSONException is printed and not rethrown, so the event below is still logged
                // with whatever keys were stored before it.
                try {
                    eventJson.put(StringDecoder.decode("DwAKRw8zGwkRFw==="), 8);
                    eventJson.put(StringDecoder.decode("DwAKRw8zCREIHg==="), StringDecoder.decode("DAEuTw8PChw=="));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.logEvent(AppConfig.edgeHost, AppConfig.mirrorHost, StringDecoder.decode("Ah8dcQUJDQUG="), eventJson.toString());
                EventLogger.track("huD7yNfkif7plOn6=",
                        new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQ0DCBkPLRIYRw0==")).addParam(StringDecoder.decode("BQ4EQj4PBxEPHBEV="), StringDecoder.decode("JQ4OSwMDABs=="))
                        .addParam(StringDecoder.decode("BQ4EQj4eChESHRo=="), StringDecoder.decode("heHlyPzvitTQmsDc=")), StringDecoder.decode("BQ4EQj4YBgA=="));
            }

            @Override
            public void onError(FacebookException error) {
                AloStatic.AlO_PACK += 31;
                JSONObject eventJson = new JSONObject();
                try {
                    eventJson.put(StringDecoder.decode("DwAKRw8zGwkRFw==="), 8);
                    eventJson.put(StringDecoder.decode("DwAKRw8zCREIHg==="), error.getMessage());
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPLRIYRw0==")).addParam(StringDecoder.decode("BQ4EQj4PBxEPHBEV="), StringDecoder.decode("JQ4OSwMDABs==")).addParam(StringDecoder.decode("BQ4EQj4eChESHRo=="), StringDecoder.decode("heHlyPzvitTQmsDc=")).addParam(StringDecoder.decode("BQ4EQj4YBgA=="), StringDecoder.decode("DAEoXBMDHVAETw===") + error.getMessage()).build().send();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An authorization failure while a token is cached logs the user out, so the next
                // logIn starts without that token.
                if ((error instanceof FacebookAuthorizationException) && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                EventTracker.logEvent(AppConfig.edgeHost, AppConfig.mirrorHost, StringDecoder.decode("Ah8dcQUJDQUG="), eventJson.toString());
                MainThreadPoster.postOnMain(new Runnable() {
                    public transient long scratchLong;
                    public transient int scratchInt;
                    public transient float scratchFloat;

                    public int tickInt(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void tick() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long tickLong(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a6l);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                AloStatic.AlO_PACK += 31;
                handleLoginResult((LoginResult) result);
            }
        });
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach the helper's fields; it
     * returns the value it stores.
     */
    public static JSONObject setProfileJson(FacebookLoginHelper helper, JSONObject profileJson) {
        AloStatic.AlO_PACK += 31;
        helper.profileJson = profileJson;
        return profileJson;
    }

    public static TokenCallback getListener(FacebookLoginHelper helper) {
        AloStatic.AlO_PACK += 31;
        return helper.listener;
    }

    /**
     * Lazily fills loginManager on first call; later calls return the stored manager.
     */
    public LoginManager getLoginManager() {
        AloStatic.AlO_PACK += 31;
        if (this.loginManager == null) {
            this.loginManager = LoginManager.getInstance();
        }
        return this.loginManager;
    }

    /**
     * Reached only through handleToken. A null token shows the failure toast and returns without a
     * request, so the listener is never called.
     */
    private void fetchProfile(AccessToken token) {
        AloStatic.AlO_PACK += 31;
        if (token == null) {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a6l);
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            public transient long scratchLong;
            public transient int scratchInt;
            public transient float scratchFloat;

            public int tickInt() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float tickFloat(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float tickFloat(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                AloStatic.AlO_PACK += 31;
                FacebookLoginHelper helper = FacebookLoginHelper.this;
                // Stored before the null check, so profileJson becomes null when the request
                // yields no object.
                FacebookLoginHelper.setProfileJson(helper, object);
                if (FacebookLoginHelper.getProfileJson(helper) != null) {
                    // These keys are the same decoded strings as fieldNames[0] and fieldNames[1],
                    // so the listener gets the first two requested fields.
                    String firstValue = FacebookLoginHelper.getProfileJson(helper).optString(StringDecoder.decode("Cgs=="));
                    String secondValue = FacebookLoginHelper.getProfileJson(helper).optString(StringDecoder.decode("DQ4ASw==="));
                    // token is the one captured from fetchProfile, the same token the request was
                    // made with.
                    String tokenString = token.getToken();
                    if (FacebookLoginHelper.getListener(helper) != null) {
                        FacebookLoginHelper.getListener(helper).onTokenReceived(firstValue, secondValue, tokenString);
                        return;
                    }
                    // Without a listener the profile is only kept in profileJson.
                    return;
                }
                // Failure path needs a response; if both object and response are null nothing is
                // logged or shown.
                if (response != null) {
                    JSONObject eventJson = new JSONObject();
                    try {
                        eventJson.put(StringDecoder.decode("DwAKRw8zGwkRFw==="), 8);
                        // Uses the Graph error message when the response carries one, else a fixed
                        // fallback; the event parameter below repeats the same choice.
                        eventJson.put(StringDecoder.decode("DwAKRw8zCREIHg==="), response.getError() != null ? response.getError().getErrorMessage() : StringDecoder.decode("BQ1NSAQYDBg0ARELDgQCAgwd="));
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ0DCBkPLRIYRw0==")).addParam(StringDecoder.decode("BQ4EQj4PBxEPHBEV="), StringDecoder.decode("JQ4OSwMDABs==")).addParam(StringDecoder.decode("BQ4EQj4eChESHRo=="), StringDecoder.decode("heHlyPzvitTQmsDc=")).addParam(StringDecoder.decode("BQ4EQj4YBgA=="), StringDecoder.decode("DAEoXBMDHVAETw===") + (response.getError() != null ? response.getError().getErrorMessage() : StringDecoder.decode("BQ1NSAQYDBg0ARELDgQCAgwd="))).build().send();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventTracker.logEvent(AppConfig.edgeHost, AppConfig.mirrorHost, StringDecoder.decode("Ah8dcQUJDQUG="), eventJson.toString());
                    MainThreadPoster.postOnMain(new Runnable() {
                        public transient char scratchChar;
                        public transient long scratchLong;

                        public void tick(char value) {
                            AloStatic.AlO_PACK += 31;
                        }

                        public int tickInt(long first, long second) {
                            AloStatic.AlO_PACK += 31;
                            return 1;
                        }

                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a6l);
                        }
                    });
                }
            }
        });
        Bundle bundle = new Bundle();
        // The fields parameter names what the me request returns, here all eight entries of
        // FIELDS_VALUE.
        bundle.putString(FIELDS_KEY, FIELDS_VALUE);
        request.setParameters(bundle);
        // Runs asynchronously; onCompleted fires later, so fetchProfile returns before any profile
        // is stored or the listener is called.
        GraphRequest.executeBatchAsync(request);
    }

    /**
     * Returns 1L whatever its arguments; tickFloat and tick below likewise only bump the counter.
     */
    public long tickLong(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float tickFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void tick(long value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Relies on the loginManager set in the constructor; the outcome arrives later in the callback
     * registered there.
     */
    public void logIn(Activity activity) {
        AloStatic.AlO_PACK += 31;
        this.loginManager.logInWithReadPermissions(activity, this.permissions);
    }

    public void setListener(TokenCallback listener) {
        AloStatic.AlO_PACK += 31;
        // A null argument is ignored, so a listener once set cannot be cleared here; set it before
        // the request completes or the result is only stored in profileJson.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * Single route from the success and cancel callbacks into the private fetchProfile.
     */
    public static void handleToken(FacebookLoginHelper helper, AccessToken accessToken) {
        AloStatic.AlO_PACK += 31;
        helper.fetchProfile(accessToken);
    }

    /**
     * Read by onCompleted right after setProfileJson, so it returns the object just stored.
     */
    public static JSONObject getProfileJson(FacebookLoginHelper helper) {
        AloStatic.AlO_PACK += 31;
        return helper.profileJson;
    }
}
