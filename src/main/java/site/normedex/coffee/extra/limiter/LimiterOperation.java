package site.normedex.coffee.extra.limiter;

import com.google.common.util.concurrent.RateLimiter;

public class LimiterOperation {
    private final RateLimiter rateLimiter;

    public LimiterOperation(double permitsPerSecond) {
        this.rateLimiter = RateLimiter.create(permitsPerSecond);
    }

    public boolean tryAcquire() {
        return rateLimiter.tryAcquire();
    }
}
