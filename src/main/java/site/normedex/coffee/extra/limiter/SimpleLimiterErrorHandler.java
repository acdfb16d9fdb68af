package site.normedex.coffee.extra.limiter;

public class SimpleLimiterErrorHandler implements LimiterErrorHandler {

    @Override
    public void handleError(RuntimeException exception, Object target) {
        throw exception;
    }

    @Override
    public void handleOnLimited(LimiterException exception) {
        throw exception;
    }
}
