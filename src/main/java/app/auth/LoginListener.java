package app.auth;

/**
 * Marks the activity that hosts LoginFragment (MainActivity). LoginFragment.onAttach casts its
 * host to this type and keeps it as its listener; the login flow then reaches MainActivity through it.
 */
public interface LoginListener {
}
