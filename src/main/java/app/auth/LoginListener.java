package app.auth;

/**
 * Marks the activity that hosts LoginFragment (MainActivity). LoginFragment.onAttach casts its
 * host to this type and keeps it as its listener; the login flow then reaches MainActivity through it.
 * VerificationFragment does the same with its host (the code named it VerificationHost too).
 */
public interface LoginListener {
}
