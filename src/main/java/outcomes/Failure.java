package outcomes;

/**
 * A failed request: the server's message, and whether the session is no longer valid
 * (forceLogout), in which case the message's only button logs the operator out.
 */
public final class Failure extends Outcome {
    public final boolean forceLogout;
    public final String message;

    public Failure(boolean forceLogout, String message) {
        this.forceLogout = forceLogout;
        this.message = message;
    }
}
