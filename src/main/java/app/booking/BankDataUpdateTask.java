package app.booking;

import android.widget.ViewFlipper;

import app.core.ApiUrls;
import app.dialog2.MainBinding;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;
import net.melsatia.HttpRequest;

/**
 * The "yes" action of the wallet's bank-data confirm dialog (SubmitClickListener mode 1): sends
 * the card number, IBAN and account number captured when the dialog was built to the profile
 * endpoint. The reply goes to the fragment's secondCallback (ResultCallback mode 2).
 */
public final class BankDataUpdateTask implements Runnable {
    public final WalletFragment fragment;
    public final String cardNumber;
    public final String iban;
    public final String accountNumber;

    public BankDataUpdateTask(WalletFragment fragment, String cardNumber, String iban, String accountNumber) {
        this.fragment = fragment;
        this.cardNumber = cardNumber;
        this.iban = iban;
        this.accountNumber = accountNumber;
    }

    @Override
    public final void run() {
        WalletFragment walletFragment = this.fragment;
        Intrinsics.checkNotNullParameter(this.cardNumber, "$cardNo");
        Intrinsics.checkNotNullParameter(this.iban, "$iben");
        Intrinsics.checkNotNullParameter(this.accountNumber, "$accountNum");
        MainBinding mainBinding = walletFragment.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Third flipper and third animation: the loading state of the bank-data form.
        ((ViewFlipper) mainBinding.imageExtra).setDisplayedChild(1);
        ((CustomLottieView) mainBinding.imageBottom).showAnimation();
        String str = ApiUrls.profile;
        HttpRequest request = HttpRequest.forUrl(str);
        request.addParam("bankCardNumber", this.cardNumber);
        request.addParam("IBAN", this.iban);
        request.addParam("bankAccountNumber", this.accountNumber);
        request.callback = walletFragment.secondCallback;
        request.executeWithParams();
    }
}
