/*
 * Builds the descriptors for the public sign-in API once, at class load, and exposes its client
 * builder and API key. An internal API descriptor and the profile and email scopes are also
 * constructed there.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    public static final SignInClientBuilder clientBuilder;
    public static final Key2 API;

    static {
        Key2.ClientKey apiKey = new Key2.ClientKey<>();
        Key2.ClientKey interapiKey = new Key2.ClientKey<>();
        clientBuilder = new SignInClientBuilder();
        InternalClientBuilder internalFactory = new InternalClientBuilder();
        new Scope("profile");
        new Scope("email");
        API = new Key2<>("SignIn.API", clientBuilder, apiKey);
        new Key2<>("SignIn.INTERNAL_API", internalFactory, interapiKey);
    }
}
