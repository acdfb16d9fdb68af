package site.normedex.coffee.extra.limiter;

public class LimiterException extends RuntimeException {

    public LimiterException(String message) {
        super(message);
    }
}
