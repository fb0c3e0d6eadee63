/*
 * Starts the main screen's background work from one coroutine scope. As a suspend lambda it
 * receives the CoroutineScope, keeps it in scope through create, and in invokeSuspend issues four
 * launch calls, each given the same MainActivity. The children run concurrently under the scope's
 * context. This lambda returns Unit right after launching and does not wait for or keep their
 * Jobs.
 */
package app.badge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ir.cybevik.operator.activity.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainLoadLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object and cast back to CoroutineScope in invokeSuspend; it stays null until create
     * fills it.
     */
    public Object scope;
    public final MainActivity activity;

    public MainLoadLauncher(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MainLoadLauncher mainLoadLauncher = new MainLoadLauncher(this.activity, continuation);
        mainLoadLauncher.scope = scope;
        return mainLoadLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // An argument that is not a CoroutineScope fails here with ClassCastException before any
        // coroutine is launched.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MainLoadLauncher mainLoadLauncher = (MainLoadLauncher) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mainLoadLauncher.invokeSuspend(unit);
        return unit;
    }

    // Starts the four child coroutines of the main screen in the given scope.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainActivity mainActivity = this.activity;
        // EmptyCoroutineContext adds nothing, so each child inherits the scope's dispatcher and
        // Job, and CoroutineStart.DEFAULT schedules it right away; the order of launching is not
        // the order of completion.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchCoroutine(mainActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(mainActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarmupCoroutine(mainActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BadgeUpdateCoroutine(mainActivity, null));
        return Unit.INSTANCE;
    }
}
