package app.core;

import app.common.ObservableOptions;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.services.LinphoneService;

public final class LinphoneServiceHolder {

    public static volatile LinphoneServiceHolder instance;
    /**
     * The connection is created with this holder, so its callbacks write service and bound here.
     */
    public final LinphoneServiceConnection connection = new LinphoneServiceConnection(this);
    public LinphoneService service;
    public boolean bound;
    public MainActivity activity;


    public static final ObservableOptions log = new ObservableOptions();
}
