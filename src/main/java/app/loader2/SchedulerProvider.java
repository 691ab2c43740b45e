package app.loader2;

/**
 * The type scheduler settings are held under. It declares no methods; users cast it to
 * SchedulerConfig.
 */
public interface SchedulerProvider {
}
