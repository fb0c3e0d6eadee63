/*
 * Collects a flow of messages, showing each emitted value in a new MessageDialog. The dialog has
 * one labelled button backed by MainTask(2), and one shared instance serves every collector.
 */
package app.fragments;

import app.badge.MainTask;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MistakeRequestSender implements FlowCollector {
    public static final MistakeRequestSender get = new MistakeRequestSender();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-String emission throws ClassCastException here, before any dialog is built.
        String message = (String) obj;
        MessageDialog builder = new MessageDialog();
        builder.onValueSelected(message);
        MainTask task = new MainTask(2);
        builder.button = new DialogButton(task, "باشه");
        builder.show();
        return Unit.INSTANCE;
    }
}
