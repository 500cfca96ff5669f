package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The app's one-time hints and small switches, kept in shared preferences: each hint shows until
 * it is turned off, the sign-in dialog once a day.
 */
public final class Settings {

    private static final Settings INSTANCE = new Settings();

    private static final String RECHARGE_HINT = "recharge_hint";
    private static final String CONFIRM_RECHARGE = "confirm_recharge";
    private static final String LOGIN_HINT = "login_hint";
    private static final String TIP_ENABLED = "tip_enabled";
    private static final String AD_MANAGER_TIP = "ad_manager_tip";
    private static final String SIGN_DIALOG_DATE = "sign_dialog_date";
    private static final String VARIANT = "variant";

    public static Settings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = Profile24XYPHProfileServiceRouter.getContext();
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean needRechargeNotice() {
        return prefs().getBoolean(RECHARGE_HINT, true);
    }

    public void setRechargeHint(boolean show) {
        prefs().edit().putBoolean(RECHARGE_HINT, show).apply();
    }

    /** Whether a first recharge asks for confirmation first. */
    public boolean shouldConfirmRecharge() {
        return prefs().getBoolean(CONFIRM_RECHARGE, true);
    }

    public boolean needLoginNotice() {
        return prefs().getBoolean(LOGIN_HINT, true);
    }

    public void setLoginHint(boolean show) {
        prefs().edit().putBoolean(LOGIN_HINT, show).apply();
    }

    public boolean isTipEnabled() {
        return prefs().getBoolean(TIP_ENABLED, true);
    }

    public void setTipEnabled(boolean enabled) {
        prefs().edit().putBoolean(TIP_ENABLED, enabled).apply();
    }

    public int getAdManagerTipFlag() {
        return prefs().getInt(AD_MANAGER_TIP, 0);
    }

    public void setAdManagerTipFlag(int flag) {
        prefs().edit().putInt(AD_MANAGER_TIP, flag).apply();
    }

    /** The day (yyyyMMdd) the sign-in dialog was last shown. */
    public void setSignDialogDate(String date) {
        prefs().edit().putString(SIGN_DIALOG_DATE, date).apply();
    }

    /** The sign-in dialog may show: it has not been shown today. */
    public boolean isSignDialogEnabled() {
        return !TimeFormatter.formatDate(System.currentTimeMillis()).equals(prefs().getString(SIGN_DIALOG_DATE, ""));
    }

    /** The layout variant this install was given; 0 is neither variant. */
    public boolean isPrimaryVariant() {
        return prefs().getInt(VARIANT, 0) == 1;
    }

    public boolean isSecondaryVariant() {
        return prefs().getInt(VARIANT, 0) == 2;
    }
}
