/*
 * Resolves limiter operations for a method on a target class; the advisor's pointcut skips empty
 * results.
 */
package site.normedex.coffee.extra.limiter;

import java.lang.reflect.Method;
import java.util.Collection;

public interface LimiterOperationSource {

    Collection<LimiterOperation> getLimiterOperations(Method method, Class<?> targetClass);
}
