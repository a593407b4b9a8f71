/*
 * Supplies an AutoDispose scope driven by a two-state lifecycle held in a BehaviorSubject. start
 * and stop push STARTED and STOPPED into the subject; lifecycle exposes it, peekLifecycle reads
 * its latest value, and correspondingEvents tells AutoDispose that a subscription made while
 * STARTED ends on STOPPED. requestScope hands all of this to LifecycleScopes, so stop disposes
 * everything bound while started. start must run before stop, or stop throws.
 */
package android.slc.rxlifecycle;

import autodispose2.lifecycle.CorrespondingEventsFunction;
import autodispose2.lifecycle.LifecycleEndedException;
import autodispose2.lifecycle.LifecycleScopeProvider;
import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * 断开连接提供者
 *
 */
public final class SimpleLifecycleScopeProvider implements LifecycleScopeProvider<SimpleLifecycleScopeProvider.SimpleLifecycle> {

    /**
     * 默认状态
     */
    public enum SimpleLifecycle {
        STARTED,
        STOPPED,
    }

    /**
     * 依赖于RxJava3的主题
     */
    private final BehaviorSubject<SimpleLifecycle> lifecycleSubject;

    /**
     * A null initial event yields a subject with no value, so peekLifecycle returns null until
     * start is called.
     */
    private SimpleLifecycleScopeProvider(@Nullable SimpleLifecycle initialEvent) {
        // RxJava 不允许传递null初始化
        if (initialEvent == null) {
            this.lifecycleSubject = BehaviorSubject.create();
        } else {
            this.lifecycleSubject = BehaviorSubject.createDefault(initialEvent);
        }
    }

    /**
     * 创建Lifecycle的提供者
     */
    public static SimpleLifecycleScopeProvider create() {
        return new SimpleLifecycleScopeProvider(null);
    }

    /**
     * 这个相当于默认初始化STARTED状态的
     */
    public static SimpleLifecycleScopeProvider createStart() {
        return new SimpleLifecycleScopeProvider(SimpleLifecycle.STARTED);
    }

    public static SimpleLifecycleScopeProvider createInitial(SimpleLifecycle currentState) {
        return new SimpleLifecycleScopeProvider(currentState);
    }

    @Override
    public Observable<SimpleLifecycle> lifecycle() {
        // hide keeps callers from casting back to the subject and emitting events themselves.
        return lifecycleSubject.hide();
    }

    @Override
    public CorrespondingEventsFunction<SimpleLifecycle> correspondingEvents() {
        //设置断开事件，一般是结束当前的responsibility
        return (SimpleLifecycle state) -> {
            // Example: binding while STARTED maps to STOPPED, so disposal fires on the next
            // STOPPED; binding after STOPPED throws LifecycleEndedException, so resolving the
            // scope fails instead.
            switch (state) {
                case STARTED:
                    //关联结束状态
                    return SimpleLifecycle.STOPPED;
                case STOPPED:
                    throw new LifecycleEndedException();
                default:
                    throw new IllegalStateException("Unknown lifecycle event.");
            }
        };
    }

    @Nullable
    @Override
    public SimpleLifecycle peekLifecycle() {
        return lifecycleSubject.getValue();
    }

    /**
     * 返回可组合Completable 关闭绑定到这样一个管理器的所有订阅
     *
     * @return scope
     */
    @Override
    public CompletableSource requestScope() {
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * Provider的初始化逻辑启动
     */
    public void start() {
        lifecycleSubject.onNext(SimpleLifecycle.STARTED);
    }

    /**
     * 如果 Provider 未处于启动状态, 就会抛出异常.
     */
    public void stop() {
        // Also throws when no value was ever set, as with create(), or after an earlier stop.
        if (lifecycleSubject.getValue() != SimpleLifecycle.STARTED) {
            throw new IllegalStopException("Attempting to stop lifecycle before starting it.");
        }
        lifecycleSubject.onNext(SimpleLifecycle.STOPPED);
    }

    /**
     * 停止Provider的逻辑,并不会出现异常.
     */
    public void tryStop() {
        // Swallows every Exception, including the IllegalStopException from stop, so repeated
        // calls do not throw.
        try {
            this.stop();
        } catch (Exception ignored) {
            // Swallow
        }
    }


}
