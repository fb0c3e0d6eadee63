package app.badge;

import C3.Continuation;
import E3.SuspendLambda;
import K3.Function2;
import S3.CoroutineLauncher;
import S3.CoroutineScope;
import ir.cybevik.operator.activity.MainActivity;
import v1.ListFactory;
import z3.Unit;

/**
 * Coroutine body that starts the main screen's background work in a scope the caller supplies.
 */
public final class MainLoadLauncher extends SuspendLambda implements Function2 {
    public Object scope;
    public final MainActivity activity;

    public MainLoadLauncher(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        MainLoadLauncher mainLoadLauncher = new MainLoadLauncher(this.activity, continuation);
        // The scope arrives as the first lambda argument and is kept on the new instance for
        // invokeSuspend to read.
        mainLoadLauncher.scope = scope;
        return mainLoadLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MainLoadLauncher mainLoadLauncher = (MainLoadLauncher) this.create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        mainLoadLauncher.invokeSuspend(unit);
        return unit;
    }

    // Starts the four child coroutines of the main screen in the given scope.
    @Override
    public final Object invokeSuspend(Object result) {
        ListFactory.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MainActivity mainActivity = this.activity;
        // The body does not wait on any child; it returns Unit right after the fourth launch call.
        CoroutineLauncher.launch(coroutineScope, null, new PrefetchCoroutine(mainActivity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new RefreshCoroutine(mainActivity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new WarmupCoroutine(mainActivity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new BadgeUpdateCoroutine(mainActivity, null), 3);
        return Unit.INSTANCE;
    }
}
