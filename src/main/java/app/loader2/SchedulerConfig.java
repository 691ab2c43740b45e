package app.loader2;

import e.a.f_2;

/**
 * Fields are public and mutable; updatePreview reads both on every render.
 */
public class SchedulerConfig implements SchedulerProvider {

    public f_2 subscribeOn = e.a.l.a_2.a;
    public f_2 observeOn = e.a.g.a.a_2.a();
}
