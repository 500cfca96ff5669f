package unnamed;

/** Told the outcome of a sign-in: result 1 is success; status 0 is a valid session. */
public interface LoginListener {
    void onLoginResult(int result, int status, String message);
}
