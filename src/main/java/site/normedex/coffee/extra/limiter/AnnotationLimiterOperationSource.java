package site.normedex.coffee.extra.limiter;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.aop.support.AopUtils;

public class AnnotationLimiterOperationSource implements LimiterOperationSource {
    private final LimiterAnnotationParser parser = new SpringLimiterAnnotationParser();

    // Keeps one operation, and so one rate limiter, per method.
    private final Map<Method, Collection<LimiterOperation>> cache = new ConcurrentHashMap<>();

    @Override
    public Collection<LimiterOperation> getLimiterOperations(Method method, Class<?> targetClass) {
        return cache.computeIfAbsent(AopUtils.getMostSpecificMethod(method, targetClass), m -> {
            Collection<LimiterOperation> operations = parser.parseLimiterAnnotations(m);
            return operations.isEmpty() ? parser.parseLimiterAnnotations(m.getDeclaringClass()) : operations;
        });
    }
}
