/*
 * Contract for reading limiter operations from annotations on a class or on a single method.
 */
package site.normedex.coffee.extra.limiter;

import java.lang.reflect.Method;
import java.util.Collection;

public interface LimiterAnnotationParser {

    Collection<LimiterOperation> parseLimiterAnnotations(Class<?> type);

    Collection<LimiterOperation> parseLimiterAnnotations(Method method);
}
