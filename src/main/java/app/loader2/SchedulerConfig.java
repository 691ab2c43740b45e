/*
 * Pairs the schedulers for bitmap rendering: the work subscribes on RxJava's io pool, and results
 * are observed on the Android main thread.
 */
package app.loader2;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerConfig implements SchedulerProvider {

    public Scheduler subscribeOn = Schedulers.io();
    public Scheduler observeOn = AndroidSchedulers.mainThread();
}
