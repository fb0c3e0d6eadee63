package app.operator.ui;

import android.view.View;

import app.dialog2.ServiceDetailBinding;
import p0.j0_2;

/**
 * binding starts null; nothing in this class assigns it.
 */
public final class PlainItemHolder extends j0_2 {
    public ServiceDetailBinding binding;

    public PlainItemHolder(View view) {
        super(view);
    }
}
