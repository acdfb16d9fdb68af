/*
 * Callbacks for runtime failures against a target and for limited calls.
 */
package site.normedex.coffee.extra.limiter;

public interface LimiterErrorHandler {

    void handleError(RuntimeException exception, Object target);

    void handleOnLimited(LimiterException exception);
}
