/*
 * A sign-in client whose signOut and revokeAccess pass SignInHelper a flag derived from a cached
 * availability code. resolveAvailability computes the code on first use and stores it in the
 * static field. Every later call and instance in the process reuses it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public final class SignInClient extends ApiClient<GoogleSignInOptions> {
    // 1: not resolved yet, 4: services available, 3: fallback module present, 2: otherwise
    public static int cachedAvailability;

    public SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, AuthApis.SIGN_IN, googleSignInOptions, new Settings.Builder().setMapper(new StatusExceptionMapper()).build());
    }

    /**
     * The lookup runs only while the cached code is 1. A checkAvailability result of 0 sets 4.
     * Otherwise the code is 2 when a resolution intent exists or the DynamiteModule.a call returns
     * 0, and 3 only when neither holds.
     */
    private final synchronized int resolveAvailability() {
        int availability = cachedAvailability;
        if (availability == 1) {
            Context context = getContext();
            PlayServicesAvailability apiAvailability = PlayServicesAvailability.getInstance();
            int isGooglePlayServicesAvailable = apiAvailability.checkAvailability(context, 12451000);
            if (isGooglePlayServicesAvailable == 0) {
                availability = 4;
                cachedAvailability = availability;
            } else {
                if (apiAvailability.getResolutionIntent(context, isGooglePlayServicesAvailable, null) != null || DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    availability = 2;
                    cachedAvailability = availability;
                } else {
                    availability = 3;
                    cachedAvailability = availability;
                }
            }
        }
        return availability;
    }

    public ConfigRequest<Void> signOut() {
        // Only code 3 sets the flag; codes 2 and 4 both pass false.
        return ResultConverter.toVoidTask(SignInHelper.signOut(asApiClient(), getContext(), resolveAvailability() == 3));
    }

    public ConfigRequest<Void> revokeAccess() {
        // Uses the same availability flag as signOut.
        return ResultConverter.toVoidTask(SignInHelper.revokeAccess(asApiClient(), getContext(), resolveAvailability() == 3));
    }

    static {
        new SignInClientCompanion(null);
        // Starting value 1 makes the first resolveAvailability call perform the lookup.
        cachedAvailability = 1;
    }
}
