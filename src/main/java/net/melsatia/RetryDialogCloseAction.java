package net.melsatia;

/**
 * The close button of the request-error dialog (ErrorDisplayRunnable). The dialog closes itself
 * before running a button's action; this action then only reads the current request and does
 * nothing further, so closing drops the failed request without retrying it.
 */
public final class RetryDialogCloseAction implements Runnable {
    @Override
    public void run() {
        HttpRequest httpRequest = HttpRequest.instance;
    }
}
