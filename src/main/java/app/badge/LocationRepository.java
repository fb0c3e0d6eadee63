package app.badge;

/**
 * MainActivity's repository, held by LocationViewModel. It holds no state; its one request (POST
 * ApiUrls.location with lat and long) is written out in sendLocationCoroutine.
 */
public final class LocationRepository {
}
