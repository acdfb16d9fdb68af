package site.normedex.coffee.extra.limiter;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public class SpringLimiterAnnotationParser implements LimiterAnnotationParser {

    @Override
    public Collection<LimiterOperation> parseLimiterAnnotations(Class<?> type) {
        return parse(type.getAnnotation(Limiter.class));
    }

    @Override
    public Collection<LimiterOperation> parseLimiterAnnotations(Method method) {
        return parse(method.getAnnotation(Limiter.class));
    }

    private Collection<LimiterOperation> parse(Limiter limiter) {
        return limiter == null ? List.of() : List.of(new LimiterOperation(limiter.permitsPerSecond()));
    }
}
